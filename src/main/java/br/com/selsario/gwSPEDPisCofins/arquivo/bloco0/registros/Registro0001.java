/*
 * Holds the 0001 record: the shared static code "0001" and an idMovimento that starts as "1" and
 * can be replaced through its setter. Both fields are annotated as required, with idMovimento
 * numeric and one digit wide.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0001 extends Layout {
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0001";   
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=true)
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
