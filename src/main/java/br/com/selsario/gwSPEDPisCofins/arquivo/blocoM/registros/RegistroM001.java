/*
 * Holds the M001 record, which has two values tagged with LayField metadata: a static record code
 * read through a static getter, and a one-digit idMovimento that starts as "1" and can be replaced
 * through its setter.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM001 extends Layout{
    @LayField(type=LayField.NUMERICO,qtdDigitos=4,obrigatorio=true)
    private static String codRegistro = "M001";
    @LayField(type=LayField.NUMERICO,qtdDigitos=1,obrigatorio=true)
    private String idMovimento = "1";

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
