/*
 * Carries one M400 line as four instance String fields and a static record code, each tagged with
 * LayField metadata for its kind, its length where one is given and whether it is required. The
 * class only stores and returns values; it does no calculation.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM400 extends Layout {

    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true )
    private static final String codRegistro = "M400";
    /**
     * The annotation limits this code to three characters.
     */
    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true )
    private String codigoCst = "";
    @LayField( type = LayField.DECIMAL, obrigatorio = true )
    private String vlTotReceita = "";
    /**
     * The account code allows up to 60 characters and is not required.
     */
    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false )
    private String codCta = "";
    @LayField( type = LayField.ALFA_NUMERICO, obrigatorio = false )
    private String descricaoComplementar = "";

    /**
     * It is static, so the record code can be read without building a record.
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

    public String getCodigoCst() {
        return codigoCst;
    }

    public void setCodigoCst(String codigoCst) {
        this.codigoCst = codigoCst;
    }

    public String getDescricaoComplementar() {
        return descricaoComplementar;
    }

    public void setDescricaoComplementar(String descricaoComplementar) {
        this.descricaoComplementar = descricaoComplementar;
    }

    public String getVlTotReceita() {
        return vlTotReceita;
    }

    public void setVlTotReceita(String vlTotReceita) {
        this.vlTotReceita = vlTotReceita;
    }

    
}
