/*
 * Holds the fields of one 0100 record as strings. Each field has a LayField annotation giving its
 * kind, width where stated, and whether it is required. Among the data fields only nome, cpf and
 * crc are marked required; the remaining eleven are optional. Every field starts as "" and is
 * changed only through its plain setter, while the record code stays a static constant read
 * through a static getter.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0100: Dados do contabilista
 */
public class Registro0100 extends Layout {

    /**
     * Static and final, so it is shared by every instance and has no setter.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0100";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 100, obrigatorio = true)
    private String nome = "";
    /**
     * cpf is numeric with 11 digits and required, while cnpj below is numeric with 14 digits and
     * optional.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 11, obrigatorio = true)
    private String cpf = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 15, obrigatorio = true)
    private String crc = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String cnpj = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String cep = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String endereco = "";
    /**
     * numero has no qtdDigitos here, whereas Registro0005 declares its numero with 10.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String numero = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String complemento = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String bairro = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 11, obrigatorio = false)
    private String fone = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 11, obrigatorio = false)
    private String fax = "";
    /**
     * email likewise has no qtdDigitos.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String email = "";
    /**
     * codMunicipio is optional here with seven numeric digits, but Registro0140 marks its
     * codMunicipio as required.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = false)
    private String codMunicipio = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    /**
     * Stores the string as given, without checking it against the declared 11 digits or for null.
     */
    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getFone() {
        return fone;
    }

    public void setFone(String fone) {
        this.fone = fone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCodMunicipio() {
        return codMunicipio;
    }

    public void setCodMunicipio(String codMunicipio) {
        this.codMunicipio = codMunicipio;
    }
}
