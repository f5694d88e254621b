/*
 * Holds one D200 record as a set of string fields, each tagged with a LayField annotation giving
 * its kind (numeric, alphanumeric or decimal), a qtdDigitos width where one is given, and whether
 * it is required. The record code is a static constant exposed through a static getter, so other
 * code can name the record without an instance. Every other field starts as an empty string and is
 * reached only through plain getters and setters. Those setters store whatever string they are
 * given, null included, without checking it against its annotation.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("serial")
public class RegistroD200 extends Layout {
    
    /**
     * Static and final, so it is shared by every instance and has no setter, yet it still carries
     * a LayField annotation like the other fields.
     */
    @LayField(type=LayField.NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "D200";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String codModelo = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String codSituacao = "";
    /**
     * Along with valorDesc, serie and subSerie are the only fields marked obrigatorio=false, and
     * all three start empty.
     */
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=false)
    private String serie = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=3, obrigatorio=false)
    private String subSerie = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=9, obrigatorio=true)
    private String numDocInicial = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=9, obrigatorio=true)
    private String numDocFinal = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=4, obrigatorio=true)
    private String cfop = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=8, obrigatorio=true)
    private String dtReferencia = "";
    /**
     * The decimal fields give no qtdDigitos, unlike every numeric and alphanumeric field of this
     * record.
     */
    @LayField(type=LayField.DECIMAL, obrigatorio=true)
    private String valorDoc = "";
    @LayField(type=LayField.DECIMAL, obrigatorio=false)
    private String valorDesc = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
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

    public String getDtReferencia() {
        return dtReferencia;
    }

    public void setDtReferencia(String dtReferencia) {
        this.dtReferencia = dtReferencia;
    }

    public String getNumDocFinal() {
        return numDocFinal;
    }

    public void setNumDocFinal(String numDocFinal) {
        this.numDocFinal = numDocFinal;
    }

    public String getNumDocInicial() {
        return numDocInicial;
    }

    public void setNumDocInicial(String numDocInicial) {
        this.numDocInicial = numDocInicial;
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
    
}
