/*
 * Assembles block 1 from its opening record 1001 and closing record 1990. The constructor creates
 * both, and the getters recreate either one if a setter cleared it. makeRegistro9900 adds one line
 * for each record present to the block 9 list of the shared file, so it has to run after block 9
 * has prepared that list.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco1;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco1.registros.Registro1001;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco1.registros.Registro1990;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Bloco 1: Informações Complementares. Registro 1001 abertura do Bloco 1,
 * Registro 1990 encerramento do Bloco 1
 *
 */
public class Bloco1 extends Layout {

    @LayField
    private Registro1001 reg1001 = null; //Abertura
    @LayField
    private Registro1990 reg1990 = null; //Encerramento
    private final ArquivoSPEDPisCofins arquivo;

    /**
     * Construtor padrao com arquivo
     *
     * @param arquivo
     */
    public Bloco1(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
        reg1001 = new Registro1001();
        // The closing record keeps the same file reference so it can read this block's 1001 when
        // it counts lines.
        reg1990 = new Registro1990(arquivo);
    }

    /**
     * @return the reg1001
     */
    public Registro1001 getReg1001() {
        // Recreating the record here means the getter never returns null, even after
        // setReg1001(null).
        if (reg1001 == null) {
            reg1001 = new Registro1001();
        }
        return reg1001;
    }

    /**
     * @param reg1001 the reg1001 to set
     */
    public void setReg1001(Registro1001 reg1001) {
        this.reg1001 = reg1001;
    }

    /**
     * @return the reg1990
     */
    public Registro1990 getReg1990() {
        if (reg1990 == null) {
            reg1990 = new Registro1990(arquivo);
        }
        return reg1990;
    }

    /**
     * @param reg1990 the reg1990 to set
     */
    public void setReg1990(Registro1990 reg1990) {
        this.reg1990 = reg1990;
    }

    /**
     * Cria registros 9900 para os registros 1001 e 1990
     */
    public void makeRegistro9900() {
        Registro9900 registro9900 = null;
        // Reads the fields directly rather than through the getters, so a record set to null gets
        // no 9900 line and is not recreated here.
        if (reg1001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(Registro1001.getCodRegistro());
            // Each of these records appears once in the block, so the count is fixed at "1".
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (reg1990 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(Registro1990.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
    }
}
