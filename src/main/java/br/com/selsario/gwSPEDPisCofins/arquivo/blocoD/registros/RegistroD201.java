/*
 * Holds one D201 record of PIS values as strings tagged with LayField settings, with plain getters
 * and setters. Equality and hashing use cstPis alone, so a hash-based collection keeps at most one
 * D201 per cstPis value and ignores every other field.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("serial")
public class RegistroD201 extends Layout {
    
    @LayField(type=LayField.NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "D201";
    /**
     * cstPis and valorItem start as "1" rather than empty like the rest, so an untouched record
     * already has values in those two required fields.
     */
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String cstPis = "1";
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorItem = "1";
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorBaseCalculoPis = "";
    /**
     * The only field in this record with qtdCasasDecimais set, here to four places.
     */
    @LayField(type=LayField.DECIMAL, obrigatorio=true, qtdCasasDecimais=4)
    private String aliquotaPis = "";
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorPis = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=60, obrigatorio=false)
    private String codCTA = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodCTA() {
        return codCTA;
    }

    public void setCodCTA(String codCTA) {
        this.codCTA = codCTA;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public String getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(String valorAliquotaPis) {
        this.aliquotaPis = valorAliquotaPis;
    }

    public String getValorBaseCalculoPis() {
        return valorBaseCalculoPis;
    }

    public void setValorBaseCalculoPis(String valorBaseCalculoPis) {
        this.valorBaseCalculoPis = valorBaseCalculoPis;
    }

    public String getValorItem() {
        return valorItem;
    }

    public void setValorItem(String valorItem) {
        this.valorItem = valorItem;
    }

    public String getValorPis() {
        return valorPis;
    }

    public void setValorPis(String valorPis) {
        this.valorPis = valorPis;
    }
    
    @Override
    public boolean equals(Object o){
        // Casts without an instanceof check, so a null argument throws NullPointerException and an
        // object of another class throws ClassCastException; a null cstPis on this record also
        // throws.
        if (this.cstPis.equals(((RegistroD201)o).getCstPis())){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Example: cstPis "01" hashes to 1537 (48*31+49), so the result is 97*3+1537 = 1828, while
        // a null cstPis gives 291.
        hash = 97 * hash + (this.cstPis != null ? this.cstPis.hashCode() : 0);
        return hash;
    }

    
}
