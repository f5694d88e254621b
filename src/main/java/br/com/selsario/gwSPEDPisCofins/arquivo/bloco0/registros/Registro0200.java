/*
 * Holds one 0200 item record as strings annotated with @LayField. setCodItem is the only setter
 * that alters its input, passing it through Apoio.fillZero with 10 before storing it. Equality and
 * hashing rely solely on the stored codItem, so a set or map of these records keeps one entry per
 * item code and treats later records with the same code as duplicates, even if their other fields
 * differ.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0200 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0200";
    @LayField(type=LayField.NUMERICO, qtdDigitos=60, obrigatorio=true)
    private String codItem = "";
    @LayField(type=LayField.ALFA_NUMERICO, obrigatorio=true)
    private String descricaoItem = "";
    /**
     * codBarraProduto and descricaoItem give no qtdDigitos, unlike the other fields.
     */
    @LayField(type=LayField.NUMERICO, obrigatorio=false)
    private String codBarraProduto = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=60, obrigatorio=false)
    private String codAntItem = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=6, obrigatorio=false)
    private String undMedida = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String tipoItem = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=8, obrigatorio=false)
    private String codNCM = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=3, obrigatorio=false)
    private String exIPI = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=2, obrigatorio=false)
    private String codGen = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=false)
    private String codLST = "";
    /**
     * A DECIMAL field described by qtdDigitos=6 rather than the qtdCasasDecimais attribute that
     * Registro0145 uses.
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
        // Stores the result of Apoio.fillZero(codItem, 10) instead of the raw value, so
        // getCodItem, equals and hashCode all see the converted form, and two inputs that convert
        // to the same string count as the same item.
        this.codItem = Apoio.fillZero(codItem, 10);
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
        this.undMedida = undMedida;
    }

    @Override
    public boolean equals(Object o) {
        // Casts o to Registro0200 and compares only the stored codItem strings; descriptions and
        // other fields are ignored.
        if(this.codItem.equals(((Registro0200)o).getCodItem())){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Hashes the same single field that equals uses, with 0 for null, so records equal by
        // codItem share a hash bucket.
        hash = 97 * hash + (this.codItem != null ? this.codItem.hashCode() : 0);
        return hash;
    }

}
