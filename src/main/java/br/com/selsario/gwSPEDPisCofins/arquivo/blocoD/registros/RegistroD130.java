/*
 * Holds one D130 register as text fields, each tagged with a LayField annotation that gives its
 * kind (numeric, alphanumeric or decimal), its digit count or decimal places, and whether it is
 * required. Callers fill an instance through the setters and read it back through the getters. The
 * register code is a static constant shared by every instance.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro D130: Complemento do conhecimento rodoviario de cargas
 */
public class RegistroD130 extends Layout {

    /**
     * The code is static and final but annotated like the data fields, so it is the same for all
     * instances and cannot be set. getCodRegistro reads it without an instance.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "D130";
    /**
     * Both participant codes are optional and allow up to 60 characters. Like every field here,
     * they start as "", so a field that is never set is empty rather than null.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codParticipanteConsignatario = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codParticipanteRedespacho = "";
    /**
     * This is a required single character, unlike the two optional codes above it.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoFreteRedespacho = "";
    /**
     * Origin and destination are required numeric codes of 7 digits each; the same pair appears
     * with the same sizes in D160.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = true)
    private String codMunicipioOrigem = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = true)
    private String codMunicipioDestino = "";
    /**
     * Both vehicle fields, this one and ufVeiculo with its 2 characters, are optional
     * alphanumerics.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 7, obrigatorio = false)
    private String idVeiculo = "";
    /**
     * Decimal fields give only the decimal places, here 2, and no digit count. Values are kept as
     * text, so nothing in this class checks that a setter received a number.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorLiquidoFrete = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorSecCat = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorDespacho = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorPedagio = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorOutros = "";
    /**
     * Only valorLiquidoFrete and valorFrete are required among the money fields; the four values
     * between them are optional.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorFrete = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String ufVeiculo = "";

    /**
     * This is static like the field it returns, so the code can be read before any register
     * exists.
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodParticipanteConsignatario() {
        return codParticipanteConsignatario;
    }

    /**
     * Each setter stores its argument as given, including null, which replaces the "" default.
     */
    public void setCodParticipanteConsignatario(String codParticipanteConsignatario) {
        this.codParticipanteConsignatario = codParticipanteConsignatario;
    }

    public String getCodParticipanteRedespacho() {
        return codParticipanteRedespacho;
    }

    public void setCodParticipanteRedespacho(String codParticipanteRedespacho) {
        this.codParticipanteRedespacho = codParticipanteRedespacho;
    }

    public String getTipoFreteRedespacho() {
        return tipoFreteRedespacho;
    }

    public void setTipoFreteRedespacho(String tipoFreteRedespacho) {
        this.tipoFreteRedespacho = tipoFreteRedespacho;
    }

    public String getCodMunicipioOrigem() {
        return codMunicipioOrigem;
    }

    public void setCodMunicipioOrigem(String codMunicipioOrigem) {
        this.codMunicipioOrigem = codMunicipioOrigem;
    }

    public String getCodMunicipioDestino() {
        return codMunicipioDestino;
    }

    public void setCodMunicipioDestino(String codMunicipioDestino) {
        this.codMunicipioDestino = codMunicipioDestino;
    }

    public String getIdVeiculo() {
        return idVeiculo;
    }

    public void setIdVeiculo(String idVeiculo) {
        this.idVeiculo = idVeiculo;
    }

    public String getValorLiquidoFrete() {
        return valorLiquidoFrete;
    }

    public void setValorLiquidoFrete(String valorLiquidoFrete) {
        this.valorLiquidoFrete = valorLiquidoFrete;
    }

    public String getValorSecCat() {
        return valorSecCat;
    }

    public void setValorSecCat(String valorSecCat) {
        this.valorSecCat = valorSecCat;
    }

    public String getValorDespacho() {
        return valorDespacho;
    }

    public void setValorDespacho(String valorDespacho) {
        this.valorDespacho = valorDespacho;
    }

    public String getValorPedagio() {
        return valorPedagio;
    }

    public void setValorPedagio(String valorPedagio) {
        this.valorPedagio = valorPedagio;
    }

    public String getValorOutros() {
        return valorOutros;
    }

    public void setValorOutros(String valorOutros) {
        this.valorOutros = valorOutros;
    }

    public String getValorFrete() {
        return valorFrete;
    }

    public void setValorFrete(String valorFrete) {
        this.valorFrete = valorFrete;
    }

    public String getUfVeiculo() {
        return ufVeiculo;
    }

    public void setUfVeiculo(String ufVeiculo) {
        this.ufVeiculo = ufVeiculo;
    }
}
