/*
 * Models block A of the file: an opening A001 register, a set of establishments each holding
 * service notes and their items, and a closing A990 register. Both registers are created in the
 * constructor, and their getters create them again if they were set to null. makeRegistro9900
 * walks this structure and appends totalling entries to block 9 of the shared file, which the
 * block 9 line counts later read, so it must run after the establishments and notes are filled.
 * Establishments with the same CNPJ collapse into one through Estabelecimento's equality.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA001;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA010;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA990;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Collection;
import java.util.HashSet;

public class BlocoA extends Layout {

    @LayField
    private RegistroA001 regA001 = null;
    @LayField
    private Collection<Estabelecimento> estabelecimentos = null;
    @LayField
    private RegistroA990 regA990 = null;
    /**
     * The shared file object through which this block reaches block 9 and from which RegistroA990
     * is built.
     */
    private final ArquivoSPEDPisCofins arquivo;

    public BlocoA(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
        regA001 = new RegistroA001();
        regA990 = new RegistroA990(arquivo);
    }

    public ArquivoSPEDPisCofins getArquivo() {
        return arquivo;
    }

    /**
     * @return the regA001
     */
    public RegistroA001 getRegA001() {
        if (regA001 == null) {
            regA001 = new RegistroA001();
        }
        return regA001;
    }

    /**
     * @param regA001 the regA001 to set
     */
    public void setRegA001(RegistroA001 regA001) {
        this.regA001 = regA001;
    }

    /**
     * @return the regA990
     */
    public RegistroA990 getRegA990() {
         if (regA990 == null) {
            regA990 = new RegistroA990(arquivo);
        }
        return regA990;
    }

    /**
     * @param regA990 the regA990 to set
     */
    public void setRegA990(RegistroA990 regA990) {
        this.regA990 = regA990;
    }

    /**
     * Cria os registros de totalização (9900) sobre os registros criados no
     * bloco.
     */
    public void makeRegistro9900() {
        // Each call appends new entries to block 9's list without clearing it, so calling it twice
        // counts every register twice.
        int qtdNotas = 0;
        int qtdItens = 0;
        Registro9900 registro9900 = null;
        // faz registro 9900 para A001
        if (regA001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroA001.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // faz registro 9900 para os registros A010
        if (regA001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroA010.getCodRegistro());
            registro9900.setQtdTotalRegistros(
                    Integer.toString(arquivo.getBlocoA().getEstabelecimentos().size()));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // faz registro 9900 para os registros A100
        for (Estabelecimento estabelecimento : getEstabelecimentos()) {
            qtdNotas += estabelecimento.getNotas().size();
            for (NotaServico notaServico : estabelecimento.getNotas()) {
                qtdItens += notaServico.getItens().size();
            }
        }
        // A100 and A170 entries are emitted only for a nonzero count, whereas A001, A010 and A990
        // depend only on a register object being non-null.
        if (qtdNotas > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroA100.getCodRegistro());
            registro9900.setQtdTotalRegistros(
                    Integer.toString(qtdNotas));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // faz registro 9900 para os registros A170
        if (qtdItens > 0) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroA170.getCodRegistro());
            registro9900.setQtdTotalRegistros(
                    Integer.toString(qtdItens));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // faz registro 9900 para A990
        if (regA990 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroA990.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
    }

    /**
     * @return the estabelecimentos
     */
    public Collection<Estabelecimento> getEstabelecimentos() {
        // The setter also takes a HashSet, so any non-null collection here deduplicates through
        // Estabelecimento's CNPJ-based equals and hashCode.
        if (estabelecimentos == null) {
            estabelecimentos = new HashSet<Estabelecimento>();
        }
        return estabelecimentos;
    }

    /**
     * @param estabelecimentos the estabelecimentos to set
     */
    public void setEstabelecimentos(HashSet<Estabelecimento> estabelecimentos) {
        this.estabelecimentos = estabelecimentos;
    }

    /**
     * Retorna o objeto estabelecimento com base no CNPJ.
     *
     * @param cnpj Número do CNPJ.
     * @return O objeto estabelecimento.
     */
    public Estabelecimento getEstabelecimento(String cnpj) {
        // Linear search comparing each establishment's A010 CNPJ with the argument; it returns the
        // first match in the set's iteration order, or null when none matches.
        for (Estabelecimento estabelecimento : getEstabelecimentos()) {
            if (estabelecimento.getRegA010().getCnpj().equals(cnpj)) {
                return estabelecimento;
            }
        }
        return null;
    }
}
