/*
 * Holds one D100 record as 22 annotated string fields plus a static record code, each field read
 * and written only through a plain getter and setter. Nine fields are marked required:
 * tipoOperacao, tipoEmissao, codModelo, codSituacao, numDoc, dtEmissao, valorDoc, tipoFrete and
 * valorServico. Every other field is optional, and every field starts as "". Amounts are decimals
 * with two declared places but are stored as text, so the caller formats them before setting.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro D100: Nota fiscal de servico de transporte e conhecimentos de transporte
 */
public class RegistroD100 extends Layout {

    /**
     * Static and final, so it is shared by every instance and has no setter.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "D100";
    /**
     * tipoOperacao and tipoEmissao are both required single alphanumeric characters.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoOperacao = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoEmissao = "";
    /**
     * codParticipante is optional and declared with 60 characters, the same width as
     * codParticipante in Registro0150.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codParticipante = "";
    /**
     * codModelo is alphanumeric with two characters, while codSituacao below is numeric with two
     * digits.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String codModelo = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String codSituacao = "";
    /**
     * serie (4 characters) and subSerie (3 characters) are both optional alphanumeric fields.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private String serie = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String subSerie = "";
    /**
     * numDoc is required with nine numeric digits.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 9, obrigatorio = true)
    private String numDoc = "";
    /**
     * chaveCTe and chaveCTeReferencia below are both optional 44-digit numeric fields.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 44, obrigatorio = false)
    private String chaveCTe = "";
    /**
     * dtEmissao is required and dtAquisicaoPrestacao is optional, and both are declared with eight
     * numeric digits.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = true)
    private String dtEmissao = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String dtAquisicaoPrestacao = "";
    /**
     * tipoCTe is optional and holds a single numeric digit.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = false)
    private String tipoCTe = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 44, obrigatorio = false)
    private String chaveCTeReferencia = "";
    /**
     * valorDoc is required while valorDesc below is optional; both are decimals with two places
     * and no qtdDigitos.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorDoc = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorDesc = "";
    /**
     * tipoFrete is a required single character.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoFrete = "";
    /**
     * valorServico is required, and the three value fields after it are optional decimals.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorServico = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorBCICMS = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorICMS = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorNaoTributado = "";
    /**
     * codInformacao is optional with six characters, and codCTA below is optional with 60.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 6, obrigatorio = false)
    private String codInformacao = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codCTA = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(String tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public String getTipoEmissao() {
        return tipoEmissao;
    }

    public void setTipoEmissao(String tipoEmissao) {
        this.tipoEmissao = tipoEmissao;
    }

    public String getCodParticipante() {
        return codParticipante;
    }

    public void setCodParticipante(String codParticipante) {
        this.codParticipante = codParticipante;
    }

    public String getCodModelo() {
        return codModelo;
    }

    public void setCodModelo(String codModelo) {
        this.codModelo = codModelo;
    }

    public String getCodSituacao() {
        return codSituacao;
    }

    public void setCodSituacao(String codSituacao) {
        this.codSituacao = codSituacao;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getSubSerie() {
        return subSerie;
    }

    public void setSubSerie(String subSerie) {
        this.subSerie = subSerie;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    public String getChaveCTe() {
        return chaveCTe;
    }

    public void setChaveCTe(String chaveCTe) {
        this.chaveCTe = chaveCTe;
    }

    public String getDtEmissao() {
        return dtEmissao;
    }

    public void setDtEmissao(String dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public String getDtAquisicaoPrestacao() {
        return dtAquisicaoPrestacao;
    }

    public void setDtAquisicaoPrestacao(String dtAquisicaoPrestacao) {
        this.dtAquisicaoPrestacao = dtAquisicaoPrestacao;
    }

    public String getTipoCTe() {
        return tipoCTe;
    }

    public void setTipoCTe(String tipoCTe) {
        this.tipoCTe = tipoCTe;
    }

    public String getChaveCTeReferencia() {
        return chaveCTeReferencia;
    }

    public void setChaveCTeReferencia(String chaveCTeReferencia) {
        this.chaveCTeReferencia = chaveCTeReferencia;
    }

    public String getValorDoc() {
        return valorDoc;
    }

    /**
     * Stores the text unchanged; nothing here parses it or enforces two decimal places.
     */
    public void setValorDoc(String valorDoc) {
        this.valorDoc = valorDoc;
    }

    public String getValorDesc() {
        return valorDesc;
    }

    public void setValorDesc(String valorDesc) {
        this.valorDesc = valorDesc;
    }

    public String getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(String tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public String getValorServico() {
        return valorServico;
    }

    public void setValorServico(String valorServico) {
        this.valorServico = valorServico;
    }

    public String getValorBCICMS() {
        return valorBCICMS;
    }

    public void setValorBCICMS(String valorBCICMS) {
        this.valorBCICMS = valorBCICMS;
    }

    public String getValorICMS() {
        return valorICMS;
    }

    public void setValorICMS(String valorICMS) {
        this.valorICMS = valorICMS;
    }

    public String getValorNaoTributado() {
        return valorNaoTributado;
    }

    public void setValorNaoTributado(String valorNaoTributado) {
        this.valorNaoTributado = valorNaoTributado;
    }

    public String getCodInformacao() {
        return codInformacao;
    }

    public void setCodInformacao(String codInformacao) {
        this.codInformacao = codInformacao;
    }

    public String getCodCTA() {
        return codCTA;
    }

    /**
     * Like every setter in this class, this one assigns without checking width, type or null, so
     * the annotation is the only place the 60-character limit is stated.
     */
    public void setCodCTA(String codCTA) {
        this.codCTA = codCTA;
    }
}
