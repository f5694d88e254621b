/*
 * Builds block 9, which closes the file with the opening 9001, a list of 9900 lines counting each
 * record type, and the closing 9990 and 9999 records, all sharing the ArquivoSPEDPisCofins
 * reference. makeRegistro9900 clears the list and asks every other non-null block to append its
 * 9900 lines. It then appends the lines for block 9's own records. toString runs that method
 * first, so every rendering rebuilds the counts from the file's current contents.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco9;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9001;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9990;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9999;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * BLOCO 9: CONTROLE E ENCERRAMENTO DO ARQUIVO DIGITAL
 *
 *
 */
public class Bloco9 extends Layout {

    @LayField
    private Registro9001 reg9001 = null; //ABERTURA
    /**
     * Starts null and is created on first use by getRegistrosArquivo, or replaced wholesale by
     * makeRegistro9900. Other blocks add to it through arquivo.getBloco9().
     */
    @LayField
    private Collection<Registro9900> registrosArquivo = null;
    @LayField
    private Registro9990 reg9990 = null; //ENCERRAMENTO BLOCO 9
    @LayField
    private Registro9999 reg9999 = null; //ENCERRAMENTO ARQUIVO DIGITAL
    private final ArquivoSPEDPisCofins arquivo;

    public Bloco9(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
        this.reg9001 = new Registro9001();
        // Both closing records receive the file reference, while 9001 is built without arguments.
        this.reg9990 = new Registro9990(arquivo);
        this.reg9999 = new Registro9999(arquivo);

    }

    /**
     * @return the reg9001
     */
    public Registro9001 getReg9001() {
        if (reg9001 == null) {
            reg9001 = new Registro9001();
        }
        return reg9001;
    }

    /**
     * @param reg9001 the reg9001 to set
     */
    public void setReg9001(Registro9001 reg9001) {
        this.reg9001 = reg9001;
    }

    /**
     * @return the reg9990
     */
    public Registro9990 getReg9990() {
        if (reg9990 == null) {
            reg9990 = new Registro9990(arquivo);
        }
        return reg9990;
    }

    /**
     * @param reg9990 the reg9990 to set
     */
    public void setReg9990(Registro9990 reg9990) {
        this.reg9990 = reg9990;
    }

    /**
     * @return the reg9999
     */
    public Registro9999 getReg9999() {
        if (reg9999 == null) {
            reg9999 = new Registro9999(arquivo);
        }
        return reg9999;
    }

    /**
     * @param reg9999 the reg9999 to set
     */
    public void setReg9999(Registro9999 reg9999) {
        this.reg9999 = reg9999;
    }

    /**
     * @return the registrosArquivo
     */
    public Collection<Registro9900> getRegistrosArquivo() {
        // Other blocks append through this getter, so it must not return null; an empty ArrayList
        // is created on first access.
        if (registrosArquivo == null) {
            registrosArquivo = new ArrayList<>();
        }
        return registrosArquivo;
    }

    /**
     * @param registrosArquivo the registrosArquivo to set
     */
    public void setRegistrosArquivo(Collection<Registro9900> registrosArquivo) {
        this.registrosArquivo = registrosArquivo;
    }

    /**
     * Gera os registros 9900 de todos os blocos do arquivo e do proprio bloco 9
     */
    public void makeRegistro9900() {
        Registro9900 registro9900 = null;
        // Replacing the list first keeps repeated calls, such as two toString calls, from piling
        // up duplicate 9900 lines, provided arquivo.getBloco9() returns this block.
        registrosArquivo = new ArrayList<>();

        // The order of these calls fixes the order of the 9900 lines: blocks 0, A, C, D, F, M, P
        // and 1, then block 9's own.
        if (arquivo.getBloco0() != null) {
            arquivo.getBloco0().makeRegistro9900();
        }

        if (arquivo.getBlocoA() != null) {
            arquivo.getBlocoA().makeRegistro9900();
        }
        if (arquivo.getBlocoC() != null) {
            arquivo.getBlocoC().makeRegistro9900();
        }
        if (arquivo.getBlocoD() != null) {
            arquivo.getBlocoD().makeRegistro9900();
        }

        if (arquivo.getBlocoF() != null) {
            arquivo.getBlocoF().makeRegistro9900();
        }
        if (arquivo.getBlocoM() != null) {
            arquivo.getBlocoM().makeRegistro9900();
        }
        if (arquivo.getBlocoP() != null) {
            arquivo.getBlocoP().makeRegistro9900();
        }
        if (arquivo.getBloco1() != null) {
            arquivo.getBloco1().makeRegistro9900();
        }

        // Entries for block 9 are added only after every other block, because the 9900 count below
        // depends on how many lines the list already holds.
        if (reg9001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(Registro9001.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }

        if (registrosArquivo != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(Registro9900.getCodRegistro());
            // soma os 9900 ainda a incluir: este, o do 9990 e o do 9999
            registro9900.setQtdTotalRegistros(Integer.toString(registrosArquivo.size() + 3));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }

        if (reg9990 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(Registro9990.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }

        if (reg9999 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(Registro9999.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
    }

    @Override
    public String toString() {
        // Regenerates the 9900 lines before delegating to Layout.toString, so the output reflects
        // the records the file holds at that moment.
        makeRegistro9900();
        return super.toString();
    }
}
