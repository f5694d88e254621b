/*
 * Holds one M210 line as String fields, each tagged with LayField metadata giving its kind
 * (alphanumeric or decimal), whether it is required and, for some, its length or decimal places,
 * with the record code kept in a static constant. Three getters compute their value instead of
 * returning their field. getVlBaseCalculoContAjus applies the base adjustments,
 * getVlTotContSocialApurada applies the percentage rate to that adjusted base, and
 * getVlContribuicaoPeriodo combines that result with the value adjustments and deferrals. Because
 * each derived getter calls the one before it, a caller can set the inputs in any order and then
 * read the final value.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM210 extends Layout {

    /**
     * The record code is a static constant, limited to four characters by its annotation, and
     * getCodRegistro returns it without needing an instance.
     */
    @LayField( type = LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true )
    private static final String codRegistro = "M210";
    @LayField( type = LayField.ALFA_NUMERICO, obrigatorio=true )
    private String codCont = "";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlReceitaBruta = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlBaseCalculoCont = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlAjusAcresBaseCalculoAjustPis = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlAjusReducBaseCalculoAjustPis = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlBaseCalculoContAjus = "0";
    /**
     * This is the only field here with four decimal places. It holds a percentage, which
     * getVlTotContSocialApurada divides by 100, and it defaults to an empty string instead of "0".
     */
    @LayField( type = LayField.DECIMAL, obrigatorio=false, qtdCasasDecimais=4 )
    private String aliquota = "";
    /**
     * qtdBaseCalculo and aliquotaReais are only stored and returned; none of the derived getters
     * reads them.
     */
    @LayField( type = LayField.DECIMAL, obrigatorio=false )
    private String qtdBaseCalculo = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=false )
    private String aliquotaReais = "";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlTotContSocialApurada = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlAjusteAcrescimo = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlAjusteReducao = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=false )
    private String vlContDefPeriodo = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=false )
    private String vlContDefAnterior = "0";
    @LayField( type = LayField.DECIMAL, obrigatorio=true )
    private String vlContribuicaoPeriodo = "0";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getAliquota() {
        return aliquota;
    }

    public void setAliquota(String aliquota) {
        this.aliquota = aliquota;
    }

    public String getAliquotaReais() {
        return aliquotaReais;
    }

    public void setAliquotaReais(String aliquotaReais) {
        this.aliquotaReais = aliquotaReais;
    }

    public String getCodCont() {
        return codCont;
    }

    public void setCodCont(String codCont) {
        this.codCont = codCont;
    }

    public String getQtdBaseCalculo() {
        return qtdBaseCalculo;
    }

    public void setQtdBaseCalculo(String qtdBaseCalculo) {
        this.qtdBaseCalculo = qtdBaseCalculo;
    }

    public String getVlAjusteAcrescimo() {
        return vlAjusteAcrescimo;
    }

    public void setVlAjusteAcrescimo(String vlAjusteAcrescimo) {
        this.vlAjusteAcrescimo = vlAjusteAcrescimo;
    }

    public String getVlAjusteReducao() {
        return vlAjusteReducao;
    }

    public void setVlAjusteReducao(String vlAjusteReducao) {
        this.vlAjusteReducao = vlAjusteReducao;
    }

    public String getVlBaseCalculoCont() {
        return vlBaseCalculoCont;
    }

    public void setVlBaseCalculoCont(String vlBaseCalculoCont) {
        this.vlBaseCalculoCont = vlBaseCalculoCont;
    }

    public String getVlContDefAnterior() {
        return vlContDefAnterior;
    }

    public void setVlContDefAnterior(String vlContDefAnterior) {
        this.vlContDefAnterior = vlContDefAnterior;
    }

    public String getVlContDefPeriodo() {
        return vlContDefPeriodo;
    }

    public void setVlContDefPeriodo(String vlContDefPeriodo) {
        this.vlContDefPeriodo = vlContDefPeriodo;
    }

    /**
     * Recomputes from other fields and ignores the stored vlContribuicaoPeriodo: apurada +
     * acréscimo + amount deferred from earlier - redução - amount deferred this period. For
     * example, 16.5 + 2 + 1 - 0.5 - 3 gives "16.0". Its first term is itself derived, so changing
     * the base, its adjustments or the rate also changes this result.
     */
    public String getVlContribuicaoPeriodo() {
        return Double.toString( 
                    Apoio.parseDouble( getVlTotContSocialApurada() ) +
                    Apoio.parseDouble( getVlAjusteAcrescimo() ) +
                    Apoio.parseDouble( getVlContDefAnterior() ) -
                    Apoio.parseDouble( getVlAjusteReducao() ) -
                    Apoio.parseDouble( getVlContDefPeriodo() ) );
    }

    public String getVlReceitaBruta() {
        return vlReceitaBruta;
    }

    public void setVlReceitaBruta(String vlReceitaBruta) {
        this.vlReceitaBruta = vlReceitaBruta;
    }

    public String getVlTotContSocialApurada() {
        // Adjusted base times percentage rate, so base 1000 at aliquota 1.65 gives "16.5".
        // Double.toString gives no fixed number of decimals and uses exponent form from 10^7 up,
        // e.g. "1.0E7".
        return Double.toString( Apoio.parseDouble(getVlBaseCalculoContAjus()) * Apoio.parseDouble(aliquota) / 100 );
    }

    /**
     * getVlTotContSocialApurada computes its own value, so a value set here is not what that
     * getter returns.
     */
    public void setVlTotContSocialApurada(String vlTotContSocialApurada) {
        this.vlTotContSocialApurada = vlTotContSocialApurada;
    }

    public String getVlAjusAcresBaseCalculoAjustPis() {
        return vlAjusAcresBaseCalculoAjustPis;
    }

    public void setVlAjusAcresBaseCalculoAjustPis(String vlAjusAcresBaseCalculoAjustPis) {
        this.vlAjusAcresBaseCalculoAjustPis = vlAjusAcresBaseCalculoAjustPis;
    }

    public String getVlAjusReducBaseCalculoAjustPis() {
        return vlAjusReducBaseCalculoAjustPis;
    }

    public void setVlAjusReducBaseCalculoAjustPis(String vlAjusReducBaseCalculoAjustPis) {
        this.vlAjusReducBaseCalculoAjustPis = vlAjusReducBaseCalculoAjustPis;
    }

    /**
     * Returns base + base acréscimo - base redução instead of the stored field. For example, 1000
     * + 50 - 30 gives "1020.0", and getVlTotContSocialApurada parses that string again.
     */
    public String getVlBaseCalculoContAjus() {
        return Double.toString(Apoio.parseDouble(getVlBaseCalculoCont()) + Apoio.parseDouble(getVlAjusAcresBaseCalculoAjustPis()) - Apoio.parseDouble(getVlAjusReducBaseCalculoAjustPis()));
    }

    /**
     * getVlBaseCalculoContAjus derives its value from three other fields, so setting it here does
     * not change what that getter returns.
     */
    public void setVlBaseCalculoContAjus(String vlBaseCalculoContAjus) {
        this.vlBaseCalculoContAjus = vlBaseCalculoContAjus;
    }

    
}
