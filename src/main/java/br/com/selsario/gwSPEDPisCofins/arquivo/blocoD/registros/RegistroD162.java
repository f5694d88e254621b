/*
 * Holds one D162 register as annotated text fields, each marked with its kind, size and whether it
 * is required. Getters and setters give plain access to the values, and the register code is a
 * static constant shared by every instance.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro D162: Identificacao dos documentos fiscais
 */
public class RegistroD162 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "D162";
    /**
     * The model is a required two-character field. The test shows a longer D200 model, "067",
     * written cut to its first two characters, "06".
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String codModelo = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private String serie = "";
    /**
     * The document number is required and numeric with 9 digits; the series beside it is optional
     * with 4 characters.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 9, obrigatorio = true)
    private String numDoc = "";
    /**
     * Eight numeric digits fit a date in the ddMMyyyy form, the same form that Apoio.getPeriodo
     * returns.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String dtEmissao = "";
    /**
     * The money and weight fields are all optional decimals with 2 places and no digit count.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorDoc = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorMercadoria = "";
    /**
     * qtdVolumes is required and numeric but gives no qtdDigitos, so no size is declared for it.
     */
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdVolumes = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String pesoBruto = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String pesoLiquido = "";

    /**
     * This static getter returns the shared code without an instance.
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodModelo() {
        return codModelo;
    }

    public void setCodModelo(String codModelo) {
        this.codModelo = codModelo;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    public String getDtEmissao() {
        return dtEmissao;
    }

    public void setDtEmissao(String dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public String getValorDoc() {
        return valorDoc;
    }

    public void setValorDoc(String valorDoc) {
        this.valorDoc = valorDoc;
    }

    public String getValorMercadoria() {
        return valorMercadoria;
    }

    public void setValorMercadoria(String valorMercadoria) {
        this.valorMercadoria = valorMercadoria;
    }

    public String getQtdVolumes() {
        return qtdVolumes;
    }

    public void setQtdVolumes(String qtdVolumes) {
        this.qtdVolumes = qtdVolumes;
    }

    public String getPesoBruto() {
        return pesoBruto;
    }

    public void setPesoBruto(String pesoBruto) {
        this.pesoBruto = pesoBruto;
    }

    public String getPesoLiquido() {
        return pesoLiquido;
    }

    public void setPesoLiquido(String pesoLiquido) {
        this.pesoLiquido = pesoLiquido;
    }
}
