/*
 * Models the C010 record as annotated string fields: a static four-digit register code, a 14-digit
 * CNPJ and a one-digit bookkeeping indicator, all marked obrigatorio in their @LayField.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroC010 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "C010";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = true)
    private String cnpj = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String indicadorEscrituracao = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getIndicadorEscrituracao() {
        return indicadorEscrituracao;
    }

    public void setIndicadorEscrituracao(String indicadorEscrituracao) {
        this.indicadorEscrituracao = indicadorEscrituracao;
    }
}
