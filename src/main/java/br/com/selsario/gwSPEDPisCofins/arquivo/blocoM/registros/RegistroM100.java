/*
 * Models one M100 record, with each value kept as a string and tagged with LayField metadata.
 * Several getters do more than return a field: they recompute the credit found, the credit
 * available, the credit discounted and the balance from other fields on every call and write the
 * result back, replacing anything set earlier. Base and rate give the credit found. That value,
 * with the adjustments and the deferred amount, gives the credit available, which in turn feeds
 * the discounted value and the balance. Equality and hashing depend only on the credit type code.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM100 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=4,obrigatorio=true)
    private static final String codRegistro = "M100";
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=3,obrigatorio=true)
    private String codigoTipoCredito = "";
    @LayField(type=LayField.NUMERICO,qtdDigitos=1,obrigatorio=true)
    private String indicadorCredito = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String valorBaseCalculoPis = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String aliquotaPis = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false,qtdCasasDecimais=3)
    private String quantidadeBaseCalculoPis = "0";
    @LayField(type=LayField.DECIMAL,qtdCasasDecimais=4,obrigatorio=false)
    private String quantidadeAliquotaPis = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String valorCreditoApurado = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String valorAjusteAcrecimo = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String valorAjusteReducao = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String valorCreditoDiferido = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String valorCreditoDisponivel = "";
    @LayField(type=LayField.NUMERICO,qtdDigitos=1,obrigatorio=true)
    private String indicadorCreditoDisponivel = "";
    @LayField(type=LayField.DECIMAL,qtdDigitos=1,obrigatorio=true)
    private String valorCreditoDescontado = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String saldoCredito = "";

    /**
     * Returns a literal equal to the static field's value rather than reading the field.
     */
    public static String getCodRegistro() {
        return "M100";
    }

    public String getAliquotaPis() {
        return aliquotaPis;
    }

    public void setAliquotaPis(String aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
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

    /**
     * Copies the stored credit-available string into this field and returns it, so a value passed
     * to the setter is lost; the stored value is whatever getValorCreditoDisponivel or its setter
     * last left there.
     */
    public String getValorCreditoDescontado() {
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

    public String getQuantidadeAliquotaPis() {
        return quantidadeAliquotaPis;
    }

    public void setQuantidadeAliquotaPis(String quantidadeAliquotaPis) {
        this.quantidadeAliquotaPis = quantidadeAliquotaPis;
    }

    public String getQuantidadeBaseCalculoPis() {
        return quantidadeBaseCalculoPis;
    }

    public void setQuantidadeBaseCalculoPis(String quantidadeBaseCalculoPis) {
        this.quantidadeBaseCalculoPis = quantidadeBaseCalculoPis;
    }

    /**
     * The left operand runs first and recomputes and stores the credit available. The right
     * operand then copies that same stored string, so both sides parse the same text before the
     * difference is turned into a string.
     */
    public String getSaldoCredito() {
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

    public String getValorBaseCalculoPis() {
        return valorBaseCalculoPis;
    }

    public void setValorBaseCalculoPis(String valorBaseCalculoPis) {
        this.valorBaseCalculoPis = valorBaseCalculoPis;
    }
    
    /**
     * Computes base times rate over 100 (base 1000.00 and rate 1.65 give 16.5), rounds it to two
     * places with Apoio.roundABNT and stores it; if rounding throws, the unrounded value is stored
     * instead.
     */
    public String getValorCreditoApurado(){
        double valorCreditoApurado = 0.0;
        valorCreditoApurado = Apoio.parseDouble(this.valorBaseCalculoPis) * Apoio.parseDouble(this.aliquotaPis) / 100.0;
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

    /**
     * Reads the stored credit-found field, not its getter, so getValorCreditoApurado must run
     * first for the computed value to count; for example, found 16.5, increase 2, reduction 0.5
     * and deferred 3 give "15.0".
     */
    public String getValorCreditoDisponivel() {
        valorCreditoDisponivel = Double.toString(Apoio.parseDouble(this.valorCreditoApurado)
                                                    +Apoio.parseDouble(this.valorAjusteAcrecimo)
                                                    -Apoio.parseDouble(this.valorAjusteReducao)
                                                    -Apoio.parseDouble(this.valorCreditoDiferido));
        return valorCreditoDisponivel;
    }

    public void setValorCreditoDisponivel(String valorCreditoDisponivel) {
        this.valorCreditoDisponivel = valorCreditoDisponivel;
    }

   @Override
   public boolean equals(Object o){
       if(this.codigoTipoCredito.equals(((RegistroM100)o).getCodigoTipoCredito()))
           return true;
       return false;
   }

   @Override
   public int hashCode(){
       // Gives 77 plus the code's hash, or 77 when the code is null.
       int hash = 7;
        hash = 11 * hash + (this.codigoTipoCredito != null ? this.codigoTipoCredito.hashCode() : 0);        
        return hash;
   }

}
