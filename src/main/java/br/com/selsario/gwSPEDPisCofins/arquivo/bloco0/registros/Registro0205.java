/*
 * Holds a 0205 record with the same field names as Registro0200, all stored and returned unchanged
 * by plain getters and setters. Unlike Registro0200, setCodItem keeps the code exactly as passed,
 * and the class declares no equals or hashCode of its own, so comparison falls back to whatever
 * Layout provides. Several annotations also differ: undMedida is required here, and codNCM, codGen
 * and codLST are declared NUMERICO instead of ALFA_NUMERICO.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0205 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0205";
    /**
     * Required and numeric with 60 digits; starts as the empty string until setCodItem runs.
     */
    @LayField(type=LayField.NUMERICO, qtdDigitos=60, obrigatorio=true)
    private String codItem = "";
    @LayField(type=LayField.ALFA_NUMERICO, obrigatorio=true)
    private String descricaoItem = "";
    @LayField(type=LayField.NUMERICO, obrigatorio=false)
    private String codBarraProduto = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=60, obrigatorio=false)
    private String codAntItem = "";
    /**
     * Marked required here, while the same field in Registro0200 is optional.
     */
    @LayField(type=LayField.NUMERICO, qtdDigitos=6, obrigatorio=true)
    private String undMedida = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String tipoItem = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=8, obrigatorio=false)
    private String codNCM = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=3, obrigatorio=false)
    private String exIPI = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=false)
    private String codGen = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=4, obrigatorio=false)
    private String codLST = "";
    /**
     * Described with qtdDigitos=6 instead of a decimal-places attribute, matching Registro0200.
     */
    @LayField(type=LayField.DECIMAL, qtdDigitos=6, obrigatorio=false)
    private String aliqICMS = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getAliqICMS() {
        return aliqICMS;
    }

    public void setAliqICMS(String aliqICMS) {
        this.aliqICMS = aliqICMS;
    }

    public String getCodAntItem() {
        return codAntItem;
    }

    public void setCodAntItem(String codAntItem) {
        this.codAntItem = codAntItem;
    }

    public String getCodBarraProduto() {
        return codBarraProduto;
    }

    public void setCodBarraProduto(String codBarraProduto) {
        this.codBarraProduto = codBarraProduto;
    }

    public String getCodGen() {
        return codGen;
    }

    public void setCodGen(String codGen) {
        this.codGen = codGen;
    }

    public String getCodItem() {
        return codItem;
    }

    public void setCodItem(String codItem) {
        // Stores the code unchanged, so the same input may end up different from the zero-filled
        // form that Registro0200.setCodItem stores.
        this.codItem = codItem;
    }

    public String getCodLST() {
        return codLST;
    }

    public void setCodLST(String codLST) {
        this.codLST = codLST;
    }

    public String getCodNCM() {
        return codNCM;
    }

    public void setCodNCM(String codNCM) {
        this.codNCM = codNCM;
    }

    public String getDescricaoItem() {
        return descricaoItem;
    }

    public void setDescricaoItem(String descricaoItem) {
        this.descricaoItem = descricaoItem;
    }

    public String getExIPI() {
        return exIPI;
    }

    public void setExIPI(String exIPI) {
        this.exIPI = exIPI;
    }

    public String getTipoItem() {
        return tipoItem;
    }

    public void setTipoItem(String tipoItem) {
        this.tipoItem = tipoItem;
    }

    public String getUndMedida() {
        return undMedida;
    }

    public void setUndMedida(String undMedida) {
        // Accepts any string, including one longer than the six digits declared for this field.
        this.undMedida = undMedida;
    }
    

}
