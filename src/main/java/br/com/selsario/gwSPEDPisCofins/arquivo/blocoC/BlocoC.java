/*
 * Holds block C of a SPED PIS/COFINS file as a tree: an opening C001 record, a set of
 * establishments that each own notes, and a closing C990 record. Notes in turn hold item and
 * analytic records. makeRegistro9900 walks this tree, counts each record code and appends the
 * counts as Registro9900 entries to the owning file's block 9 list. Lazy getters create an empty
 * record or set on first access, so reads through them never return null. Each call to
 * makeRegistro9900 appends a new set of entries and nothing here removes earlier ones.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC001;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC010;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC190;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC990;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Collection;
import java.util.HashSet;

public class BlocoC extends Layout {

    @LayField
    private RegistroC001 regC001 = null;
    /**
     * getEstabelecimentos creates this as a HashSet, so iteration order, and with it the order
     * getEstabelecimento searches, is not the order of insertion.
     */
    @LayField
    private Collection<Estabelecimento> estabelecimentos = null;
    @LayField
    private RegistroC990 regC990 = null;
    /**
     * Owning file, used for its block 9 list in makeRegistro9900 and passed to RegistroC990; being
     * final, it ties this block to one file.
     */
    private final ArquivoSPEDPisCofins arquivo;

    /**
     * C001 and C990 are built here rather than lazily, so a fresh block already reports both in
     * makeRegistro9900.
     */
    public BlocoC(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
        regC001 = new RegistroC001();
        this.regC990 = new RegistroC990(arquivo);
    }

    public RegistroC001 getRegC001() {
        if (this.regC001 == null) {
            this.regC001 = new RegistroC001();
        }
        return this.regC001;
    }

    public void setRegC001(RegistroC001 regC001) {
        this.regC001 = regC001;
    }

    public RegistroC990 getRegC990() {
        if (this.regC990 == null) {
            this.regC990 = new RegistroC990(arquivo);
        }
        return this.regC990;
    }

    public void setRegC990(RegistroC990 regC990) {
        this.regC990 = regC990;
    }

    /**
     * Counts are summed over every establishment and note, then appended in the order C001, C010,
     * C100, C170, C190, C990, skipping the middle codes whose count is zero. For example, two
     * establishments with three notes in all, carrying five items and four C190 records, give
     * C001=1, C010=2, C100=3, C170=5, C190=4 and C990=1.
     */
    public void makeRegistro9900() {
        Registro9900 registro9900 = null;
        int qtdNotas = 0;
        int qtdItens = 0;
        int qtdRegistrosAnaliticos = 0;

        // Reads the field directly, not the getter, so after setRegC001(null) no C001 count is
        // written and no new record is made.
        if (regC001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroC001.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");

            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }

        // The getter turns a null set into an empty one, and notes or lists that are null or empty
        // add nothing to the totals.
        for (Estabelecimento estabelecimento : this.getEstabelecimentos()) {
            if (estabelecimento.getNotas() != null && estabelecimento.getNotas().size() > 0) {
                qtdNotas += estabelecimento.getNotas().size();

                for (NotaFiscal notaFiscal : estabelecimento.getNotas()) {
                    if (notaFiscal.getItens() != null && notaFiscal.getItens().size() > 0) {
                        qtdItens += notaFiscal.getItens().size();
                    }
                    if (notaFiscal.getRegistrosAnaliticos() != null && notaFiscal.getRegistrosAnaliticos().size() > 0) {
                        qtdRegistrosAnaliticos += notaFiscal.getRegistrosAnaliticos().size();
                    }
                }
            }
        }
        
        // Establishments are counted even when they hold no notes, so the C010 count equals the
        // set size.
        if (this.getEstabelecimentos().size() > 0){
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroC010.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(this.getEstabelecimentos().size()));

            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

        }

        if (qtdNotas > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroC100.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdNotas));

            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

        }

        if (qtdItens > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroC170.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdItens));

            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

        }

        if (qtdRegistrosAnaliticos > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroC190.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(qtdRegistrosAnaliticos));

            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

        }

        // C990 is always counted once, whether or not regC990 is null.
        registro9900 = new Registro9900();
        registro9900.setCodRegistroTotalizado(RegistroC990.getCodRegistro());
        registro9900.setQtdTotalRegistros("1");

        this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

    }

    public Collection<Estabelecimento> getEstabelecimentos() {
        if (this.estabelecimentos == null) {
            this.estabelecimentos = new HashSet<Estabelecimento>();
        }
        return this.estabelecimentos;
    }

    /**
     * Linear scan that compares the given CNPJ with each establishment's C010 CNPJ through equals,
     * returning the first match in set order or null when none match. An establishment with no
     * C010 yet gets an empty one from getEstabelecimento during the scan.
     */
    public Estabelecimento getEstabelecimento(String cnpj) {
        for (Estabelecimento estabelecimento : this.getEstabelecimentos()) {
            if (estabelecimento.getEstabelecimento().getCnpj().equals(cnpj)) {
                return estabelecimento;
            }
        }
        return null;
    }

    public void setEstabelecimentos(Collection<Estabelecimento> estabelecimentos) {
        this.estabelecimentos = estabelecimentos;
    }

    /**
     * @return the arquivo
     */
    public ArquivoSPEDPisCofins getArquivo() {
        return arquivo;
    }

}
