/*
 * Holds the A010 code as a static constant and a single required 14-digit numeric cnpj, which
 * Exemplo fills through getRegA010().setCnpj.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro A010: Identificacao do estabelecimento
 */
public class RegistroA010 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "A010";
    /**
     * Starts empty and stays "" until set.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = true)
    private String cnpj = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }
}
