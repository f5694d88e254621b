/*
 * Holds one participant record as annotated string fields with plain accessors. equals and
 * hashCode are overridden to depend only on codParticipante, so Java collections treat two records
 * with the same code as the same participant even when their names or documents differ. Every
 * field starts as "", and codParticipante, nome, codPais and endereco are the fields marked
 * required.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0150: Tabela de cadastro do participante
 */
public class Registro0150 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0150";
    /**
     * codParticipante is the key used by equals and hashCode below, and it is the value documents
     * cite when they name a participant, as with "1" in Exemplo.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String codParticipante = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 100, obrigatorio = true)
    private String nome = "";
    /**
     * codPais is required and numeric with five digits.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 5, obrigatorio = true)
    private String codPais = "";
    /**
     * cnpj and cpf are both optional, so the annotations require neither one, and the choice of
     * which to fill is left to the caller.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String cnpj = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 11, obrigatorio = false)
    private String cpf = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String inscricaoEstadual = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = false)
    private String codMunicipio = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 9, obrigatorio = false)
    private String inscricaoSuframa = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String endereco = "";
    /**
     * numero has no qtdDigitos, unlike the address fields around it.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String numero = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String complemento = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String bairro = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodParticipante() {
        return codParticipante;
    }

    /**
     * Because the hash depends on this code, changing it while the record sits in a hash-based
     * collection leaves the record filed under its old hash.
     */
    public void setCodParticipante(String codParticipante) {
        this.codParticipante = codParticipante;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCodPais() {
        return codPais;
    }

    public void setCodPais(String codPais) {
        this.codPais = codPais;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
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

    public void setCodMunicipio(String codMunicipio) {
        this.codMunicipio = codMunicipio;
    }

    public String getInscricaoSuframa() {
        return inscricaoSuframa;
    }

    public void setInscricaoSuframa(String inscricaoSuframa) {
        this.inscricaoSuframa = inscricaoSuframa;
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

    /**
     * For example, two records both coded "1" but with different names return true, while codes
     * "1" and "2" return false whatever the other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        // Iguais quando codParticipante coincide; os demais campos nao sao comparados.
        if (this.codParticipante.equals(((Registro0150) o).getCodParticipante())) {
            return true;
        }
        return false;
    }

    /**
     * For example, codParticipante "1" has a String hash of 49, so the result is 97 * 7 + 49 =
     * 728; a null code gives 679.
     */
    @Override
    public int hashCode() {
        // Somente codParticipante entra no hash, coerente com equals.
        int hash = 7;
        hash = 97 * hash + (this.codParticipante != null ? this.codParticipante.hashCode() : 0);
        return hash;
    }
}
