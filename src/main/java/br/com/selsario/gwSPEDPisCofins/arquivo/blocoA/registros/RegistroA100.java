/*
 * Carries one service-invoice record of block A as plain string fields. Each field is annotated
 * with LayField metadata giving its type, an optional digit width and whether it is required. The
 * constructor sets every field to the empty string except tipoEmissao, which starts at "0", so no
 * getter returns null unless a setter is given null. Setters store values exactly as passed, with
 * no format or width check, except setCodParticipante, which normalizes its input through
 * Apoio.fillZero. The record code is a static constant shared by all instances and read through
 * the static getCodRegistro.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Nota Fiscal de Serviços
 *
 */
public class RegistroA100 extends Layout {

    /**
     * Constant "A100" for every instance. Because it is static, callers read it through
     * getCodRegistro rather than from an object.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private static final String codRegistro = "A100";
    /**
     * Flagged as required but starts empty, so the caller has to supply it through
     * setTipoOperacao.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoOperacao;
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoEmissao;
    /**
     * Declared 60 wide, while setCodParticipante passes non-empty input to Apoio.fillZero with
     * width 10.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codParticipante;
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String codSituacao;
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private String serie;
    @LayField(type = LayField.NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String subSerie;
    /**
     * Required nine-digit document number. The setter neither trims it nor checks it against that
     * width.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 9, obrigatorio = true)
    private String numDoc;
    /**
     * Optional 44-digit key that stays empty unless set.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 44, obrigatorio = false)
    private String chaveNFSe;
    /**
     * Eight-digit dates held as strings. Their setters do not parse or reformat them.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = true)
    private String dtEmissao;
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String dtExecucao;
    /**
     * Decimal amounts are kept as strings with no width in their annotation. Nothing here checks
     * their format or relates them to one another.
     */
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorDoc;
    /**
     * Required numeric indicator with no width in its annotation. It starts empty.
     */
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String tipoPagamento;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorDesc;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCPis;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorPis;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCCofins;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorCofins;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorPisRetido;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorCofinsRetido;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorISS;

    /**
     * Empty-string defaults keep every getter non-null for a freshly built record.
     */
    public RegistroA100() {

        tipoOperacao = "";
        // This is the only field with a non-empty default.
        tipoEmissao = "0";
        codParticipante = "";
        codSituacao = "";
        serie = "";
        subSerie = "";
        numDoc = "";
        chaveNFSe = "";
        dtEmissao = "";
        dtExecucao = "";
        valorDoc = "";
        tipoPagamento = "";
        valorDesc = "";
        valorBCPis = "";
        valorPis = "";
        valorBCCofins = "";
        valorCofins = "";
        valorPisRetido = "";
        valorCofinsRetido = "";
        valorISS = "";
    }

    public static String getCodRegistro() {

        return codRegistro;
    }

    public String getChaveNFSe() {

        return chaveNFSe;
    }

    public void setChaveNFSe(String chaveNFSe) {

        this.chaveNFSe = chaveNFSe;
    }

    public String getCodParticipante() {

        return codParticipante;
    }

    public void setCodParticipante(String codParticipante) {

        // Null and "" both collapse to "", so this setter never leaves the field null. Any other
        // value goes through Apoio.fillZero with width 10.
        this.codParticipante = codParticipante != null && !codParticipante.equals("") ? Apoio.fillZero(codParticipante, 10) : "";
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

    public String getDtExecucao() {

        return dtExecucao;
    }

    public void setDtExecucao(String dtExecucao) {

        this.dtExecucao = dtExecucao;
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

    public String getSubSerie() {

        return subSerie;
    }

    public void setSubSerie(String subSerie) {

        this.subSerie = subSerie;
    }

    public String getTipoEmissao() {

        return tipoEmissao;
    }

    public void setTipoEmissao(String tipoEmissao) {

        this.tipoEmissao = tipoEmissao;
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

    public String getValorBCCofins() {

        return valorBCCofins;
    }

    public void setValorBCCofins(String valorBCCofins) {

        this.valorBCCofins = valorBCCofins;
    }

    public String getValorBCPis() {

        return valorBCPis;
    }

    public void setValorBCPis(String valorBCPis) {

        this.valorBCPis = valorBCPis;
    }

    public String getValorCofins() {

        return valorCofins;
    }

    public void setValorCofins(String valorCofins) {

        this.valorCofins = valorCofins;
    }

    public String getValorCofinsRetido() {

        return valorCofinsRetido;
    }

    public void setValorCofinsRetido(String valorCofinsRetido) {

        this.valorCofinsRetido = valorCofinsRetido;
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

    public String getValorISS() {

        return valorISS;
    }

    public void setValorISS(String valorISS) {

        this.valorISS = valorISS;
    }

    public String getValorPis() {

        return valorPis;
    }

    public void setValorPis(String valorPis) {

        this.valorPis = valorPis;
    }

    public String getValorPisRetido() {

        return valorPisRetido;
    }

    public void setValorPisRetido(String valorPisRetido) {

        this.valorPisRetido = valorPisRetido;
    }
}
