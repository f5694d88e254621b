/*
 * Holds the fields of one 0005 record as strings. Each field is annotated with LayField to declare
 * its kind, its digit count where one is given, and whether it is required. Plain getters and
 * setters read and write the fields, and the record code is a static constant exposed through a
 * static getter.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0005: Dados complementares da entidade
 */
public class Registro0005 extends Layout {

    /**
     * The code is static and final, so every instance shares "0005" and no setter exists for it.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0005";
    /**
     * Every field starts as an empty string, so an unset optional field holds "" rather than null.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String fantasia = "";
    /**
     * cep is the only NUMERICO field in this class, declared with eight digits.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = true)
    private String cep = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String endereco = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 10, obrigatorio = false)
    private String numero = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String complemento = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String bairro = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 11, obrigatorio = false)
    private String fone = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 11, obrigatorio = false)
    private String fax = "";
    /**
     * email carries no qtdDigitos, unlike every other field in this class.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String email = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getFantasia() {
        return fantasia;
    }

    /**
     * Setters store the value as given, and nothing in this class checks length, digits or null.
     */
    public void setFantasia(String fantasia) {
        this.fantasia = fantasia;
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
}
