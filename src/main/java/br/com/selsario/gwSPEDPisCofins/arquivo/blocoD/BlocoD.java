/*
 * Holds block D of the file: the D001 opening record, a set of establishments carrying their
 * documents and summaries, and the D990 closing record. The constructor creates D001 and D990, and
 * their getters recreate them when absent; the establishment set and each establishment's D010
 * record and lists are also created on demand. makeRegistro9900 walks this tree, counts each
 * record type present and appends one Registro9900 per type to block 9 of the shared file object.
 * It should therefore run only after block D is fully filled.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD001;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD010;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD130;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD160;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD162;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD190;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD201;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD205;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD990;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class BlocoD extends Layout {

    @LayField
    private RegistroD001 regD001 = null;
    @LayField
    private Set<Estabelecimento> estabelecimentos = null;
    @LayField
    private RegistroD990 regD990 = null;
    /**
     * Shared with RegistroD990 and used by makeRegistro9900 to reach block 9.
     */
    private final ArquivoSPEDPisCofins arquivo;

    public BlocoD(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
        regD001 = new RegistroD001();
        regD990 = new RegistroD990(arquivo);
    }

    /**
     * Creates an empty HashSet on first use. The return casts the field to HashSet, so a set
     * passed to setEstabelecimentos must be a HashSet or this throws ClassCastException.
     */
    public Collection<Estabelecimento> getEstabelecimentos() {
        if (estabelecimentos == null) {
            estabelecimentos = new HashSet<>();
        }
        return (HashSet) estabelecimentos;
    }

    /**
     * Scans the establishments in set order and returns the first whose D010 CNPJ equals the
     * argument, or null when none matches.
     */
    public Estabelecimento getEstabelecimento(String cnpj) {
        for (Estabelecimento estabelecimento : getEstabelecimentos()) {
            if (estabelecimento.getRegD010().getCnpj().equals(cnpj)) {
                return estabelecimento;
            }
        }
        return null;
    }

    public void setEstabelecimentos(Set<Estabelecimento> estabelecimentos) {
        this.estabelecimentos = estabelecimentos;
    }

    public RegistroD001 getRegD001() {
        if (regD001 == null) {
            regD001 = new RegistroD001();
        }
        return regD001;
    }

    public void setRegD001(RegistroD001 regD001) {
        this.regD001 = regD001;
    }

    public RegistroD990 getRegD990() {
        if (regD990 == null) {
            regD990 = new RegistroD990(arquivo);
        }
        return regD990;
    }

    public void setRegD990(RegistroD990 regD990) {
        this.regD990 = regD990;
    }

    /**
     * Each call appends new entries, so a second call lists every type twice in block 9. Entries
     * go out in the order D001, D010, D100, D130, D160, D162, D190, D200, D201, D205, D990.
     */
    public void makeRegistro9900() {
        Registro9900 registro9900 = null;
        Collection<DocumentoFiscal> documentos = null;
        int qtdReg100 = 0;
        int qtdReg130 = 0;
        int qtdReg160 = 0;
        int qtdReg162 = 0;
        int qtdReg190 = 0;
        int qtdReg200 = 0;
        int qtdReg201 = 0;
        int qtdReg205 = 0;
        // D001 and D990 are each reported as one record whenever their fields are not null.
        if (regD001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD001.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // This tests the field, not the getter, so a set that was never created gives no D010
        // entry, while an empty set gives a count of "0".
        if (estabelecimentos != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD010.getCodRegistro());
            registro9900.setQtdTotalRegistros((estabelecimentos.size() + ""));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // The getter creates the set here if it was null.
        for (Estabelecimento estabelecimento : getEstabelecimentos()) {
            documentos = estabelecimento.getDocumentos();
            if (documentos != null) {
                for (DocumentoFiscal documento : documentos) {
                    // One D100, D130, D160 or D162 is counted per document that holds it, while
                    // D190 adds the size of each document's analytic list. For three documents,
                    // each with a D100 and two D190: qtdReg100 = 3 and qtdReg190 = 6.
                    if (documento.getRegsD100() != null) {
                        qtdReg100++;
                    }
                    if (documento.getRegD130() != null) {
                        qtdReg130++;
                    }
                    if (documento.getRegD160() != null) {
                        qtdReg160++;
                    }
                    if (documento.getRegD162() != null) {
                        qtdReg162++;
                    }
                    if (documento.getRegistroAnalitico() != null) {
                        qtdReg190 += documento.getRegistroAnalitico().size();
                    }
                }
                // Summaries are read only inside the documents branch. D200 adds the size of each
                // daily set. getTotPis and getTotCofins create their record when it is absent, so
                // every summary counts one D201 and one D205.
                for (ResumoDocumentos resumo : estabelecimento.getResumos()) {
                    if (resumo.getResumoDiario() != null && resumo.getResumoDiario().size() > 0) {
                        qtdReg200 += resumo.getResumoDiario().size();
                    }
                    if (resumo.getTotPis() != null) {
                        qtdReg201++;
                    }
                    if (resumo.getTotCofins() != null) {
                        qtdReg205++;
                    }
                }
            }
        }
        // The D130, D160, D162 and D190 entries sit inside this branch, so they are reported only
        // when at least one document has a D100.
        if (qtdReg100 > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD100.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdReg100));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

            if (qtdReg130 > 0) {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroD130.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(qtdReg130));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
            if (qtdReg160 > 0) {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroD160.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(qtdReg160));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
            if (qtdReg162 > 0) {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroD162.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(qtdReg162));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
            if (qtdReg190 > 0) {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroD190.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(qtdReg190));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
        }
        // D200, D201 and D205 are reported independently of D100, each only when its count is
        // above zero.
        if (qtdReg200 > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD200.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdReg200));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (qtdReg201 > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD201.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdReg201));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (qtdReg205 > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD205.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdReg205));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (regD990 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroD990.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
    }

}
