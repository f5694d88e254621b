/*
 * Holds a 0400 record pairing a nature code with its description. equals and hashCode use only
 * codNatureza, so hash collections keep one record per code and ignore differing descriptions.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0400 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0400";
    @LayField(type=LayField.NUMERICO, qtdDigitos=10, obrigatorio=true)
    private String codNatureza = "";
    /**
     * Declared NUMERICO with no qtdDigitos, although it holds the description text set through
     * setDescricaoNatureza.
     */
    @LayField(type=LayField.NUMERICO, obrigatorio=true)
    private String descricaoNatureza = "";

    public static String getCodRegistro() {
        return codRegistro;
    }
    
    public void setCodNatureza(String codNatureza){
        this.codNatureza = codNatureza;
    }
    
    public void setDescricaoNatureza(String descricaoNatureza){
        this.descricaoNatureza = descricaoNatureza;
    }

    @Override
    public boolean equals(Object o) {
    // Casts o to Registro0400 and compares only codNatureza; the description plays no part.
    if(this.codNatureza.equals(((Registro0400)o).getCodNatureza())){
        return true;
    }

    return false;
    }
    
    @Override
    public int hashCode(){
        int hash = 5;
        // Seed 5 and multiplier 19 applied to codNatureza alone, with 0 for null, so records with
        // equal codes get equal hashes.
        hash = 19 * hash + (this.codNatureza != null ? this.codNatureza.hashCode() : 0);
        return hash;
    }

    public String getCodNatureza() {
        return codNatureza;
    }

    public String getDescricaoNatureza() {
        return descricaoNatureza;
    }
          
}
