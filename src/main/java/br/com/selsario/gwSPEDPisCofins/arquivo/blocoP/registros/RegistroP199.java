/*
 * Holds the P199 record, made of a twenty-character process number and a one-character process
 * indicator, both required and both starting empty.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroP199 extends Layout{
  //Registros P199 
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro = "P199";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=20, obrigatorio=true)
    private String numeroProcesso = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String indicadorProcesso = "";

    /**
     * The code has a getter but no setter, so nothing in this class changes it from "P199", unlike
     * the other records here that expose setCodRegistro.
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getNumeroProcesso() {
        return numeroProcesso;
    }

    public void setNumeroProcesso(String numeroProcesso) {
        this.numeroProcesso = numeroProcesso;
    }

    public String getIndicadorProcesso() {
        return indicadorProcesso;
    }

    public void setIndicadorProcesso(String indicadorProcesso) {
        this.indicadorProcesso = indicadorProcesso;
    }
}
