/*
 * Models the C171 record as @LayField-tagged strings: a static four-digit code, a three-character
 * tank number and a numeric quantity, all marked obrigatorio, with plain getters and setters.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroC171 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "C171";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true)
    private String numTanque = "";
    /**
     * NUMERICO without qtdDigitos, so the annotation fixes no width; like numTanque, it starts as
     * an empty string.
     */
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String quantiade = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getNumTanque() {
        return numTanque;
    }

    public void setNumTanque(String numTanque) {
        this.numTanque = numTanque;
    }

    public String getQuantiade() {
        return quantiade;
    }

    public void setQuantiade(String quantiade) {
        this.quantiade = quantiade;
    }
}
