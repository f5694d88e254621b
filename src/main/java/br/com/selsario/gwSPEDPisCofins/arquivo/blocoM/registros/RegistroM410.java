/*
 * Carries one M410 line as four instance String fields and a static record code, each tagged with
 * LayField metadata for its kind, its length where given and whether it is required. The class
 * does no calculation; each getter returns the value its setter stored.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM410 extends Layout {

    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true )
    private static final String codRegistro = "M410";
    /**
     * The annotation limits this code to exactly three characters.
     */
    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true )
    private String codigoNatureza = "";
    /**
     * This required decimal defaults to an empty string rather than "0" until setVlReceita is
     * called.
     */
    @LayField( type = LayField.DECIMAL, obrigatorio = true )
    private String vlReceita = "";
    /**
     * Optional, with a length limit of 60 characters; descricaoComplementar below has no length
     * limit.
     */
    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false )
    private String codCta = "";
    @LayField( type = LayField.ALFA_NUMERICO, obrigatorio = false )
    private String descricaoComplementar = "";

     /**
      * The record code is static and can be read without an instance.
      */
     public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodCta() {
        return codCta;
    }

    public void setCodCta(String codCta) {
        this.codCta = codCta;
    }

    public String getCodigoNatureza() {
        return codigoNatureza;
    }

    public void setCodigoNatureza(String codigoNatureza) {
        this.codigoNatureza = codigoNatureza;
    }

    public String getDescricaoComplementar() {
        return descricaoComplementar;
    }

    public void setDescricaoComplementar(String descricaoComplementar) {
        this.descricaoComplementar = descricaoComplementar;
    }

    public String getVlReceita() {
        return vlReceita;
    }

    public void setVlReceita(String vlReceita) {
        this.vlReceita = vlReceita;
    }

    
}
