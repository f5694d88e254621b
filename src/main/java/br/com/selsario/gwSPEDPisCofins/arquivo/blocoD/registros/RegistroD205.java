/*
 * Holds one D205 record of COFINS values as strings tagged with LayField settings, laid out field
 * for field like the PIS record D201. Equality and hashing look only at cstCofins, so two D205
 * records with the same cstCofins are one element in a hash-based set whatever their amounts.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("serial")
public class RegistroD205 extends Layout{
    
    @LayField(type=LayField.NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "D205";
    /**
     * cstCofins and valorItem default to "1" while the other fields start empty.
     */
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String cstCofins = "1";
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorItem = "1";
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorBaseCalculoCofins = "";
    /**
     * Four decimal places are set here through qtdCasasDecimais, which the other decimal fields
     * leave unset.
     */
    @LayField(type=LayField.DECIMAL, obrigatorio=true, qtdCasasDecimais=4)
    private String aliquotaCofins = "";
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorCofins = "";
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

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public String getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(String valorAliquotaCofins) {
        this.aliquotaCofins = valorAliquotaCofins;
    }

    public String getValorBaseCalculoCofins() {
        return valorBaseCalculoCofins;
    }

    public void setValorBaseCalculoCofins(String valorBaseCalculoCofins) {
        this.valorBaseCalculoCofins = valorBaseCalculoCofins;
    }

    public String getValorItem() {
        return valorItem;
    }

    public void setValorItem(String valorItem) {
        this.valorItem = valorItem;
    }

    public String getValorCofins() {
        return valorCofins;
    }

    public void setValorCofins(String valorCofins) {
        this.valorCofins = valorCofins;
    }
    
    @Override
    public boolean equals(Object o){
        // There is no type check before the cast. Passing null throws NullPointerException,
        // passing a non-D205 throws ClassCastException, and a null cstCofins on this record throws
        // as well.
        if (this.cstCofins.equals(((RegistroD205)o).getCstCofins())){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Example: the default cstCofins "1" hashes to 49, so the result is 89*3+49 = 316, while a
        // null cstCofins gives 267.
        hash = 89 * hash + (this.cstCofins != null ? this.cstCofins.hashCode() : 0);
        return hash;
    }
        
}
