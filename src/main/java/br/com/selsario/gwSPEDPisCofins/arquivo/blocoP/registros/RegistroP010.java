/*
 * Carries the P010 record code and a CNPJ, and bases equality and hashing on the CNPJ alone, so
 * two instances with the same CNPJ match.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroP010 extends Layout{
  //Registros P010  
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro = "P010";
    @LayField(type=LayField.NUMERICO, qtdDigitos=14, obrigatorio=true)
    private String cnpj = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public static void setCodRegistro(String codRegistro) {
        RegistroP010.codRegistro = codRegistro;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null CNPJ contributes 0, giving 83 * 7 = 581, and the empty-string default gives the
        // same because "".hashCode() is 0.
        hash = 83 * hash + (this.cnpj != null ? this.cnpj.hashCode() : 0);
        return hash;
    }
    
     @Override
    public boolean equals(Object obj) {
        // Compares only the CNPJ, which keeps equals in line with hashCode.
        if(this.cnpj.equals(((RegistroP010) obj).getCnpj())){
            return true;
        }
        return false;
    }
}
