/*
 * Holds the opening register of block 9: a register code shared by all instances, and a one-digit
 * movement flag that defaults to "0" and is read by Registro9990 when it counts block 9 lines.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("FieldMayBeFinal")
public class Registro9001 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "9001";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String idMovimento = "0";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getIdMovimento() {
        return idMovimento;
    }

    public void setIdMovimento(String idMovimento) {
        this.idMovimento = idMovimento;
    }
}
