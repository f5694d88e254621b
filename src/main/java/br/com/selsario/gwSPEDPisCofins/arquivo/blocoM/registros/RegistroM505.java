/*
 * Holds one M505 line as annotated String fields and keeps the file object passed to its only
 * constructor, which it uses to split the total base between the cumulative and non-cumulative
 * values. getValorBaseCalculoCofinsCumulativo asks that file whether it is non-cumulative and
 * returns either the whole total or zero. getValorBaseCalculoCofinsNaoCumulativo calls it and
 * returns what remains of the total, so the whole total lands in one of the two. Both getters
 * store their result in the field before returning it, so a value set through either setter is
 * replaced on the next read.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM505 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "M505";

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true)
    private String codigoBaseCalculo = "";

    /**
     * The annotation makes the CST a required two-digit numeric field.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String cstCofins = "";

    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBaseCalculoCofinsTotal = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBaseCalculoCofinsCumulativo = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBaseCalculoCofinsNaoCumulativo = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBaseCalculoCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String qtdBaseCalculoCofinsTotal = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String qtdBaseCalculoCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String descricaoCredito = "";
    /**
     * Unlike the record's fields, it has no LayField annotation. It must be non-null whenever the
     * split getters run, because they call arquivo.isNaoCumulativo().
     */
    private ArquivoSPEDPisCofins arquivo;

    /**
     * The file object is required here because the regime split depends on it; the class has no
     * other constructor.
     */
    public RegistroM505(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodigoBaseCalculo() {
        return codigoBaseCalculo;
    }

    public void setCodigoBaseCalculo(String codigoBaseCalculo) {
        this.codigoBaseCalculo = codigoBaseCalculo;
    }

    public String getCstCofins() {
        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {
        this.cstCofins = cstCofins;
    }

    public String getDescricaoCredito() {
        return descricaoCredito;
    }

    public void setDescricaoCredito(String descricaoCredito) {
        this.descricaoCredito = descricaoCredito;
    }

    public String getQtdBaseCalculoCofins() {
        return qtdBaseCalculoCofins;
    }

    public void setQtdBaseCalculoCofins(String qtdBaseCalculoCofins) {
        this.qtdBaseCalculoCofins = qtdBaseCalculoCofins;
    }

    public String getQtdBaseCalculoCofinsTotal() {
        return qtdBaseCalculoCofinsTotal;
    }

    public void setQtdBaseCalculoCofinsTotal(String qtdBaseCalculoCofinsTotal) {
        this.qtdBaseCalculoCofinsTotal = qtdBaseCalculoCofinsTotal;
    }

    public String getValorBaseCalculoCofins() {
        return valorBaseCalculoCofins;
    }

    public void setValorBaseCalculoCofins(String valorBaseCalculoCofins) {
        this.valorBaseCalculoCofins = valorBaseCalculoCofins;
    }

    // The whole total is cumulative only when the file is not in the non-cumulative regime
    public String getValorBaseCalculoCofinsCumulativo() {
        // For example, with a total of "500", this stores "500.0" when isNaoCumulativo() is false
        // and "0.0" when it is true.
        valorBaseCalculoCofinsCumulativo = Double.toString(!arquivo.isNaoCumulativo()
                ? Apoio.parseDouble(this.getValorBaseCalculoCofinsTotal())
                : 0);
        return valorBaseCalculoCofinsCumulativo;
    }

    public void setValorBaseCalculoCofinsCumulativo(String valorBaseCalculoCofinsCumulativo) {
        this.valorBaseCalculoCofinsCumulativo = valorBaseCalculoCofinsCumulativo;
    }

    public String getValorBaseCalculoCofinsNaoCumulativo() {
        // Calls getValorBaseCalculoCofinsCumulativo, which refreshes that field, and subtracts its
        // result from the total. With a total of "500", this gives "0.0" for a cumulative file and
        // "500.0" for a non-cumulative one.
        this.valorBaseCalculoCofinsNaoCumulativo = Double.toString(
                Apoio.parseDouble(this.getValorBaseCalculoCofinsTotal())
                - Apoio.parseDouble(this.getValorBaseCalculoCofinsCumulativo()));
        return valorBaseCalculoCofinsNaoCumulativo;
    }

    public void setValorBaseCalculoCofinsNaoCumulativo(String valorBaseCalculoCofinsNaoCumulativo) {
        this.valorBaseCalculoCofinsNaoCumulativo = valorBaseCalculoCofinsNaoCumulativo;
    }

    /**
     * Returns the value exactly as set (empty by default), and both split getters parse this
     * string.
     */
    public String getValorBaseCalculoCofinsTotal() {
        return valorBaseCalculoCofinsTotal;
    }

    public void setValorBaseCalculoCofinsTotal(String valorBaseCalculoCofinsTotal) {
        this.valorBaseCalculoCofinsTotal = valorBaseCalculoCofinsTotal;
    }
}
