/*
 * Holds one chart-of-accounts record: a fixed "0500" code plus string fields, each tagged with a
 * LayField type, width and mandatory flag for the Layout base class. Values are set through plain
 * setters and read back unchanged. Identity for equals and hashCode rests only on
 * codigoContaAnalitica, so a hash-based set of these records keeps one entry per account code.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0500 - Plano de Contas Contábeis
 *
 */
public class Registro0500 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0500";
    /**
     * Stored exactly as given; the annotation declares eight digits, but the setter does not
     * enforce that width.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = true)
    private String dataAlteracaoInclusao = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String codigoNatureza = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String tipoConta = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 5, obrigatorio = true)
    private String nivel = "";
    /**
     * This account code is the only field that equals and hashCode use, so changing it on a record
     * already held in a hash-based collection leaves the record filed under its old hash.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String codigoContaAnalitica = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 100, obrigatorio = true)
    private String nomeContaAnalitica = "";
    /**
     * Only this field and cnpjEstabelecimento are marked obrigatorio = false; every other
     * annotated field, including the static record code, is marked mandatory.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codigoContaRelacionada = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String cnpjEstabelecimento = "";

    
    /**
     * construtor padrao
     */
    public Registro0500() {

    }

    /**
     * Define o codigo do registro
     *
     * @return código do registro
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodigoContaAnalitica() {
        return codigoContaAnalitica;
    }

    public void setCodigoContaAnalitica(String codigoContaAnalitica) {
        this.codigoContaAnalitica = codigoContaAnalitica;
    }

    public String getCodigoNatureza() {
        return codigoNatureza;
    }

    public void setCodigoNatureza(String codigoNatureza) {
        this.codigoNatureza = codigoNatureza;
    }

    public String getDataAlteracaoInclusao() {
        return dataAlteracaoInclusao;
    }

    public void setDataAlteracaoInclusao(String dataAlteracaoInclusao) {
        this.dataAlteracaoInclusao = dataAlteracaoInclusao;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public String getTipoConta() {
        return tipoConta;
    }

    public void setTipoConta(String tipoConta) {
        this.tipoConta = tipoConta;
    }

    public String getCnpjEstabelecimento() {
        return cnpjEstabelecimento;
    }

    public void setCnpjEstabelecimento(String cnpjEstabelecimento) {
        this.cnpjEstabelecimento = cnpjEstabelecimento;
    }

    public String getCodigoContaRelacionada() {
        return codigoContaRelacionada;
    }

    public void setCodigoContaRelacionada(String codigoContaRelacionada) {
        this.codigoContaRelacionada = codigoContaRelacionada;
    }

    public String getNomeContaAnalitica() {
        return nomeContaAnalitica;
    }

    public void setNomeContaAnalitica(String nomeContaAnalitica) {
        this.nomeContaAnalitica = nomeContaAnalitica;
    }

    /**
     * Matches when both records have the same codigoContaAnalitica; all other fields are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        // A record with codigoContaAnalitica "1.01" equals any other 0500 record holding "1.01",
        // even when date, level, type or name differ.
        if (this.codigoContaAnalitica.equals(((Registro0500) o).getCodigoContaAnalitica())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With an empty codigoContaAnalitica the hash is 19 * 3 + 0 = 57; otherwise it is 57
        // plus the string's hashCode.
        int hash = 3;
        // The null guard makes a null code hash to 0, the same as an empty string, so both give
        // 57.
        hash = 19 * hash + (this.codigoContaAnalitica != null ? this.codigoContaAnalitica.hashCode() : 0);
        return hash;
    }
}
