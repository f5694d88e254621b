/*
 * Models one M205 record holding numCampo, codRec with a preset default, and vlDebito, each kept
 * as a string and tagged with LayField metadata; the record code itself is static.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM205 extends Layout{
    @LayField(type=LayField.NUMERICO,qtdDigitos=4,obrigatorio=true)
    private static String codRegistro = "M205";
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=2,obrigatorio=true)
    private String numCampo = "";
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=6,obrigatorio=true)
    private String codRec = "810902";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlDebito = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Changes the code for all instances at once, including records already built.
     */
    public static void setCodRegistro(String codRegistro) {
        RegistroM205.codRegistro = codRegistro;
    }

    public String getNumCampo() {
        return numCampo;
    }

    public void setNumCampo(String numCampo) {
        this.numCampo = numCampo;
    }

    

    public String getCodRec() {
        return codRec;
    }

    public void setCodRec(String codRec) {
        this.codRec = codRec;
    }

    public String getVlDebito() {
        return vlDebito;
    }

    public void setVlDebito(String vlDebito) {
        this.vlDebito = vlDebito;
    }

    

}
