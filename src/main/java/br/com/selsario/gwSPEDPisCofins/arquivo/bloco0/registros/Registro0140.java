/*
 * Holds one 0140 establishment record as annotated string fields with plain accessors. nome, cnpj,
 * uf and codMunicipio are marked required, and the other four data fields are optional. Each field
 * starts as "" until a caller sets it, as Exemplo does before passing the record to an
 * Estabelecimento.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0140: Tabela de cadastro de estabelecimento
 */
public class Registro0140 extends Layout {

    /**
     * Static and final, so it is shared by every instance and has no setter.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0140";
    /**
     * codEstabelecimento is optional, and Exemplo never sets it, so there it stays "".
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codEstabelecimento = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 100, obrigatorio = true)
    private String nome = "";
    /**
     * cnpj is required with 14 numeric digits, and Exemplo passes the same string it gives
     * Registro0000.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = true)
    private String cnpj = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String uf = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String inscricaoEstadual = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = true)
    private String codMunicipio = "";
    /**
     * inscricaoMunicipal is the only field here without a qtdDigitos.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String inscricaoMunicipal = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 9, obrigatorio = false)
    private String inscricaoSuframa = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodEstabelecimento() {
        return codEstabelecimento;
    }

    public void setCodEstabelecimento(String codEstabelecimento) {
        this.codEstabelecimento = codEstabelecimento;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getCodMunicipio() {
        return codMunicipio;
    }

    /**
     * Stores the value as given, and the seven-digit NUMERICO declaration is not enforced here.
     */
    public void setCodMunicipio(String codMunicipio) {
        this.codMunicipio = codMunicipio;
    }

    public String getInscricaoMunicipal() {
        return inscricaoMunicipal;
    }

    public void setInscricaoMunicipal(String inscricaoMunicipal) {
        this.inscricaoMunicipal = inscricaoMunicipal;
    }

    public String getInscricaoSuframa() {
        return inscricaoSuframa;
    }

    public void setInscricaoSuframa(String inscricaoSuframa) {
        this.inscricaoSuframa = inscricaoSuframa;
    }
}
