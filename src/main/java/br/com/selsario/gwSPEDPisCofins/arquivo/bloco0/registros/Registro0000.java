/*
 * Holds the values of the 0000 record as strings, each annotated with @LayField to give its type,
 * qtdDigitos and obrigatorio setting. The constructor keeps the ArquivoSPEDPisCofins it receives,
 * and getCodVersao reads the version from that object instead of from the codVersao field that
 * setCodVersao writes. The two date getters pass the stored value through Apoio.getPeriodo, with 1
 * for the start date and 2 for the end date, and write the result back into the field before
 * returning it. Every other getter and setter reads or writes its field directly.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0000 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro    = "0000";
    @LayField(type=LayField.NUMERICO, qtdDigitos=3, obrigatorio=true)
    private String codVersao             = "" ;
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String tipoEscrituracao      = "0";
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=false)
    private String indicadorSituacao     = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=41, obrigatorio=false)
    private String numeroReciboAnterior = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=8, obrigatorio=true)
    private String dtInicial             = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=8, obrigatorio=true)
    private String dtFinal               = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=100, obrigatorio=true)
    private String nome                  = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=14)
    private String cnpj                  = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String uf                    = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=11)
    private String codMunicipio          = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=9, obrigatorio=false)
    private String inscricaoSuframa      = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=false)
    private String idNaturezaJuridica    = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String idAtividadePredominante = "";
    /**
     * Set once by the constructor and dereferenced by getCodVersao, so a record built with a null
     * arquivo throws NullPointerException when the version is read.
     */
    private ArquivoSPEDPisCofins arquivo    = null;

    
    public Registro0000(ArquivoSPEDPisCofins arquivo){
        super();
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCodVersao() {
        // Returns the version held by arquivo; whatever setCodVersao stored in codVersao is not
        // consulted here.
        return arquivo.getVersao();
    }

    public void setCodVersao(String codVersao) {
        this.codVersao = codVersao;
    }

    public String getDtFinal() {
        // Replaces dtFinal with the result of Apoio.getPeriodo(dtFinal, 2), so a second call works
        // on the already converted value rather than on what setDtFinal stored.
        dtFinal = Apoio.getPeriodo(dtFinal, 2);
        return dtFinal;
    }

    public void setDtFinal(String dtFinal) {
        this.dtFinal = dtFinal;
    }

    public String getDtInicial() {
        // Same write-back as getDtFinal but with 1, so repeated calls feed the previous result
        // into Apoio.getPeriodo again.
        dtInicial = Apoio.getPeriodo(dtInicial, 1);
        return dtInicial;
    }

    public void setDtInicial(String dtInicial) {
        this.dtInicial = dtInicial;
    }

    public String getIdAtividadePredominante() {
        return idAtividadePredominante;
    }

    public void setIdAtividadePredominante(String idAtividadePredominante) {
        this.idAtividadePredominante = idAtividadePredominante;
    }

    public String getIdNaturezaJuridica() {
        return idNaturezaJuridica;
    }

    public void setIdNaturezaJuridica(String idNaturezaJuridica) {
        this.idNaturezaJuridica = idNaturezaJuridica;
    }

    public String getIndicadorSituacao() {
        return indicadorSituacao;
    }

    public void setIndicadorSituacao(String indicadorSituacao) {
        this.indicadorSituacao = indicadorSituacao;
    }

    public String getInscricaoSuframa() {
        return inscricaoSuframa;
    }

    public void setInscricaoSuframa(String inscricaoSuframa) {
        this.inscricaoSuframa = inscricaoSuframa;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNumeroReciboAnterior() {
        return numeroReciboAnterior;
    }

    public void setNumeroReciboAnterior(String numeroReciboAnterior) {
        this.numeroReciboAnterior = numeroReciboAnterior;
    }

    public String getTipoEscrituracao() {
        return tipoEscrituracao;
    }

    public void setTipoEscrituracao(String tipoEscrituracao) {
        this.tipoEscrituracao = tipoEscrituracao;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    /**
     * @return the codMunicipio
     */
    public String getCodMunicipio() {
        return codMunicipio;
    }

    /**
     * @param codMunicipio the codMunicipio to set
     */
    public void setCodMunicipio(String codMunicipio) {
        this.codMunicipio = codMunicipio;
    }
    

}
