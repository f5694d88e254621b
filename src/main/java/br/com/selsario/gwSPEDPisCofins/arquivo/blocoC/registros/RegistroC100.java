/*
 * Models the C100 document record as a flat set of String fields, each tagged with @LayField
 * giving its kind (numeric, alphanumeric or decimal), its width where one applies, and whether it
 * is required. Setters store values as given, except setCodParticipante, which transforms its
 * input. The two ICMS base setters use names that differ from their fields and getters. The
 * register code is a static constant read through a static getter, while every other field belongs
 * to the instance.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroC100 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private static final String codRegistro = "C100";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = false)
    private String tipoOperacao = "";
    /**
     * tipoEmissao is the only field here with a non-empty default, "0"; all the others start as
     * empty strings until set.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = false)
    private String tipoEmissao = "0";
    /**
     * Declared 60 wide, but setCodParticipante passes non-empty input to Apoio.fillZero with a
     * length of 10, so the stored value is shaped by that call rather than by this width.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codParticipante = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String codModelo = "";
    /**
     * codSituacao is NUMERICO with width 2, while codModelo beside it is ALFA_NUMERICO with width
     * 2; both are set verbatim.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String codSituacao = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private String serie = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 9, obrigatorio = false)
    private String numDoc = "";
    /**
     * The access key is alphanumeric and 44 wide, and nothing here ties it to codModelo or checks
     * its form.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 44, obrigatorio = false)
    private String chaveNFe = "";
    /**
     * Both dates are numeric 8-digit fields held as plain strings; their setters store whatever
     * text is passed, without checking its form.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String dtEmissao = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String dtEntradaSaida = "";
    /**
     * DECIMAL fields carry no qtdDigitos, so the annotation fixes no width for them; all the
     * monetary values here are kept as unparsed strings.
     */
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorDoc = "";
    /**
     * tipoPagamento and tipoFrete are the only fields in this record marked obrigatorio = true,
     * yet both default to an empty string.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoPagamento = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorDesc = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorAbatimento = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorMercadoria = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoFrete = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorFrete = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorSeguro = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorOutros = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCICMS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorICMS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCICMSST = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorICMSST = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorIPI = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorPIS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorCOFINS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorPISST = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorCOFINSST = "";


    /**
     * Static, so the register code can be read without an instance.
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public String getCodModelo() {
        return codModelo;
    }

    public void setCodModelo(String codModelo) {
        this.codModelo = codModelo;
    }

    public String getCodParticipante() {
        return codParticipante;
    }

    public void setCodParticipante(String codParticipante) {
        // Null and empty input both end as an empty string, so this setter never leaves the field
        // null. Any other value goes to Apoio.fillZero with a length of 10. For example, null
        // gives "" and "" gives "", while "123" is stored as fillZero("123", 10).
        this.codParticipante = (codParticipante != null && !codParticipante.equals("")) ? Apoio.fillZero(codParticipante, 10) : "";
    }

    public String getCodSituacao() {
        return codSituacao;
    }

    public void setCodSituacao(String codSituacao) {
        this.codSituacao = codSituacao;
    }

    public String getDtEmissao() {
        return dtEmissao;
    }

    public void setDtEmissao(String dtEmissao) {
        this.dtEmissao = dtEmissao;
    }

    public String getDtEntradaSaida() {
        return dtEntradaSaida;
    }

    public void setDtEntradaSaida(String dtEntradaSaida) {
        this.dtEntradaSaida = dtEntradaSaida;
    }

    public String getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(String numDoc) {
        this.numDoc = numDoc;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getTipoEmissao() {
        return tipoEmissao;
    }

    public void setTipoEmissao(String tipoEmissao) {
        this.tipoEmissao = tipoEmissao;
    }

    public String getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(String tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public String getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(String tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public String getTipoPagamento() {
        return tipoPagamento;
    }

    public void setTipoPagamento(String tipoPagamento) {
        this.tipoPagamento = tipoPagamento;
    }

    public String getValorAbatimento() {
        return valorAbatimento;
    }

    public void setValorAbatimento(String valorAbatimento) {
        this.valorAbatimento = valorAbatimento;
    }

    public String getValorBCICMS() {
        return valorBCICMS;
    }

    /**
     * Writes valorBCICMS even though the setter name says Base rather than BC; the matching getter
     * is getValorBCICMS.
     */
    public void setValorBaseICMS(String valorBaseICMS) {
        this.valorBCICMS = valorBaseICMS;
    }

    public String getValorBCICMSST() {
        return valorBCICMSST;
    }

    /**
     * Same naming split as above: this writes valorBCICMSST, which getValorBCICMSST reads back.
     */
    public void setValorBaseICMSST(String valorBaseICMSST) {
        this.valorBCICMSST = valorBaseICMSST;
    }

    public String getValorCOFINS() {
        return valorCOFINS;
    }

    /**
     * Stores into valorCOFINS as given; unlike in C170, no amount here is computed from a base and
     * a rate.
     */
    public void setValorCOFINS(String valorCOFINS) {
        this.valorCOFINS = valorCOFINS;
    }

    public String getValorCOFINSST() {
        return valorCOFINSST;
    }

    public void setValorCOFINSST(String valorCOFINSST) {
        this.valorCOFINSST = valorCOFINSST;
    }

    public String getValorDesc() {
        return valorDesc;
    }

    public void setValorDesc(String valorDesc) {
        this.valorDesc = valorDesc;
    }

    public String getValorDoc() {
        return valorDoc;
    }

    public void setValorDoc(String valorDoc) {
        this.valorDoc = valorDoc;
    }

    public String getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(String valorFrete) {
        this.valorFrete = valorFrete;
    }

    public String getValorICMS() {
        return valorICMS;
    }

    public void setValorICMS(String valorICMS) {
        this.valorICMS = valorICMS;
    }

    public String getValorICMSST() {
        return valorICMSST;
    }

    public void setValorICMSST(String valorICMSST) {
        this.valorICMSST = valorICMSST;
    }

    public String getValorIPI() {
        return valorIPI;
    }

    public void setValorIPI(String valorIPI) {
        this.valorIPI = valorIPI;
    }

    public String getValorMercadoria() {
        return valorMercadoria;
    }

    public void setValorMercadoria(String valorMercadoria) {
        this.valorMercadoria = valorMercadoria;
    }

    public String getValorOutros() {
        return valorOutros;
    }

    public void setValorOutros(String valorOutros) {
        this.valorOutros = valorOutros;
    }

    public String getValorPIS() {
        return valorPIS;
    }

    /**
     * Like every other value setter in this class, this stores the string unchanged, null
     * included.
     */
    public void setValorPIS(String valorPIS) {
        this.valorPIS = valorPIS;
    }

    public String getValorPISST() {
        return valorPISST;
    }

    public void setValorPISST(String valorPISST) {
        this.valorPISST = valorPISST;
    }

    public String getValorSeguro() {
        return valorSeguro;
    }

    public void setValorSeguro(String valorSeguro) {
        this.valorSeguro = valorSeguro;
    }
}
