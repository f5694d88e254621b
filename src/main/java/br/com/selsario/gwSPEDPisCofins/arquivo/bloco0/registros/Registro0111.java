/*
 * Declares the 0111 record's code and two required one-character fields that start empty; only the
 * static code has an accessor, and the class has no setters for the two values.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0111 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0111";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String receitaBrutaNaoCumulativaTributada = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String receitaBrutaNaoCumulativaNaoTributada = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    
    
}
