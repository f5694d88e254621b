/*
 * Holds one M500 line as annotated String fields and derives a chain of credit values in its
 * getters, each of which writes its result back into its field before returning it.
 * getValorCreditoApurado applies the percentage rate to the base and rounds the result to two
 * places. getValorCreditoDisponivel reads the stored valorCreditoApurado field rather than calling
 * that getter, so getValorCreditoApurado (or setValorCreditoApurado) must run first for the
 * computed credit to count. getValorCreditoDescontado copies the stored available value, and
 * getSaldoCredito refreshes the available value before subtracting the discounted one. Equality
 * and hashing depend only on codigoTipoCredito.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM500 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "M500";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true)
    private String codigoTipoCredito = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String indicadorCredito = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBaseCalculoCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false, qtdCasasDecimais = 3)
    private String quantidadeBaseCalculoCofins = "";
    @LayField( type = LayField.DECIMAL, qtdCasasDecimais = 4, obrigatorio = false )
    private String quantidadeAliquotaCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String valorCreditoApurado = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String valorAjusteAcrecimo = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String valorAjusteReducao = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String valorCreditoDiferido = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String valorCreditoDisponivel = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String indicadorCreditoDisponivel = "";
    @LayField(type = LayField.DECIMAL, qtdDigitos = 1, obrigatorio = true)
    private String valorCreditoDescontado = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String saldoCredito = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getAliquotaCofins() {
        return aliquotaCofins;
    }

    public void setAliquotaCofins(String aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public String getCodigoTipoCredito() {
        return codigoTipoCredito;
    }

    public void setCodigoTipoCredito(String codigoTipoCredito) {
        this.codigoTipoCredito = codigoTipoCredito;
    }

    public String getIndicadorCredito() {
        return indicadorCredito;
    }

    public void setIndicadorCredito(String indicadorCredito) {
        this.indicadorCredito = indicadorCredito;
    }

    // The whole available credit is reported as discounted
    public String getValorCreditoDescontado() {
        // Copies the field rather than calling getValorCreditoDisponivel(), so the result is
        // whatever the last call to that getter or its setter stored.
        valorCreditoDescontado = valorCreditoDisponivel;
        return valorCreditoDescontado;
    }

    public void setValorCreditoDescontado(String valorCreditoDescontado) {
        this.valorCreditoDescontado = valorCreditoDescontado;
    }

    public String getIndicadorCreditoDisponivel() {
        return indicadorCreditoDisponivel;
    }

    public void setIndicadorCreditoDisponivel(String indicadorCreditoDisponivel) {
        this.indicadorCreditoDisponivel = indicadorCreditoDisponivel;
    }

    public String getQuantidadeAliquotaCofins() {
        return quantidadeAliquotaCofins;
    }

    public void setQuantidadeAliquotaCofins(String quantidadeAliquotaCofins) {
        this.quantidadeAliquotaCofins = quantidadeAliquotaCofins;
    }

    public String getQuantidadeBaseCalculoCofins() {
        return quantidadeBaseCalculoCofins;
    }

    public void setQuantidadeBaseCalculoCofins(String quantidadeBaseCalculoCofins) {
        this.quantidadeBaseCalculoCofins = quantidadeBaseCalculoCofins;
    }

    public String getSaldoCredito() {
        // getValorCreditoDisponivel runs first and refreshes the field that
        // getValorCreditoDescontado then copies, so both operands come from the same string. For
        // example, an available value of "50.0" gives 50.0 - 50.0 = "0.0".
        saldoCredito = Double.toString(Apoio.parseDouble(getValorCreditoDisponivel()) - Apoio.parseDouble(getValorCreditoDescontado()));
        return saldoCredito;
    }

    public void setSaldoCredito(String saldoCredito) {
        this.saldoCredito = saldoCredito;
    }

    public String getValorAjusteAcrecimo() {
        return valorAjusteAcrecimo;
    }

    public void setValorAjusteAcrecimo(String valorAjusteAcrecimo) {
        this.valorAjusteAcrecimo = valorAjusteAcrecimo;
    }

    public String getValorAjusteReducao() {
        return valorAjusteReducao;
    }

    public void setValorAjusteReducao(String valorAjusteReducao) {
        this.valorAjusteReducao = valorAjusteReducao;
    }

    public String getValorBaseCalculoCofins() {
        return valorBaseCalculoCofins;
    }

    public void setValorBaseCalculoCofins(String valorBaseCalculoCofins) {
        this.valorBaseCalculoCofins = valorBaseCalculoCofins;
    }

    public String getValorCreditoApurado() {
        double valorCreditoApurado = 0;
        // The base is multiplied by the percentage rate and divided by 100. For example, 1000 at
        // 7.6 gives 76.0 before rounding.
        valorCreditoApurado = Apoio.parseDouble(this.valorBaseCalculoCofins) * Apoio.parseDouble(aliquotaCofins) / 100;
  
        // Apoio.roundABNT rounds the value to two places. If it throws, the unrounded product is
        // stored instead, so the method returns a value either way and also updates the field that
        // getValorCreditoDisponivel reads.
        try {
            this.valorCreditoApurado = Double.toString(Apoio.roundABNT(valorCreditoApurado, 2));
        } catch (Exception ex) {
            this.valorCreditoApurado = Double.toString(valorCreditoApurado);
        }
        return this.valorCreditoApurado;
    }

    public void setValorCreditoApurado(String valorCreditoApurado) {
        this.valorCreditoApurado = valorCreditoApurado;
    }

    public String getValorCreditoDiferido() {
        return valorCreditoDiferido;
    }

    public void setValorCreditoDiferido(String valorCreditoDiferido) {
        this.valorCreditoDiferido = valorCreditoDiferido;
    }

    public String getValorCreditoDisponivel() {
        // Reads the stored valorCreditoApurado field, not getValorCreditoApurado(), then adds
        // acréscimo and subtracts redução and diferido. For example, "76.0" + 4 - 10 - 20 gives
        // "50.0".
        this.valorCreditoDisponivel = Double.toString(Apoio.parseDouble(valorCreditoApurado) + Apoio.parseDouble(valorAjusteAcrecimo) - Apoio.parseDouble(valorAjusteReducao) - Apoio.parseDouble(valorCreditoDiferido));
        return valorCreditoDisponivel;
    }

    public void setValorCreditoDisponivel(String valorCreditoDisponivel) {
        this.valorCreditoDisponivel = valorCreditoDisponivel;
    }

    @Override
    public boolean equals(Object o) {
        // Casts without a type check, so the argument must be a RegistroM500: any other type
        // throws ClassCastException and null throws NullPointerException. Two records with the
        // same codigoTipoCredito are equal whatever their other values, so a set keeps only one
        // record per code.
        if (this.codigoTipoCredito.equals(((RegistroM500) o).getCodigoTipoCredito())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses only codigoTipoCredito, matching equals, so equal records always get the same hash.
        // A null code contributes 0, which gives 11 * 7 = 77.
        hash = 11 * hash + (this.codigoTipoCredito != null ? this.codigoTipoCredito.hashCode() : 0);
        return hash;
    }

    
}
