/*
 * Data holder for the P001 record, with a record code shared by all instances and a movement
 * indicator kept per instance.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroP001 extends Layout{ 
    //Registros P001
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro = "P001";
    /**
     * RegistroP990.getQtdLinhaP adds the block's child records to its count only when this value
     * is "0", so the default "1" leaves that count at 2.
     */
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String idMovimento = "1";

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Static, so a new code applies to every RegistroP001 at once.
     */
    public static void setCodRegistro(String codRegistro) {
        RegistroP001.codRegistro = codRegistro;
    }

    public String getIdMovimento() {
        return idMovimento;
    }

    public void setIdMovimento(String idMovimento) {
        this.idMovimento = idMovimento;
    }
    
}
