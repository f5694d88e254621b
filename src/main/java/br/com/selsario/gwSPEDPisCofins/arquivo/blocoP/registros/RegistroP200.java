/*
 * Holds the P200 consolidation record, with amounts kept as Strings. The total contribution is
 * recomputed on every read as the apurado total minus the reduction adjustments plus the addition
 * adjustments. That result replaces whatever setValorTotalContribuicao stored, while the other
 * getters return their stored values as set.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/** 
 * Todos os parâmetros Double são recebidos como <code>String</code>.Para mostrar o valor de forma correta deve ser usado <code>Apoio.parseDouble</code>. 
 */
public class RegistroP200 extends Layout {

  //Registros P200
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "P200";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 6, obrigatorio = true)
    private String periodoReferencia = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorTotalApuradoContribuicao = "";
    /**
     * Optional, like the addition total below it, and both feed getValorTotalContribuicao.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorTotalAjusteReducao = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = false)
    private String valorTotalAjusteAcrescimo = "";
    /**
     * Annotated as required, but its getter always derives it from the three amounts above.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorTotalContribuicao = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 6, obrigatorio = true)
    private String codReceita = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Static, so a new code applies to every RegistroP200.
     */
    public static void setCodRegistro(String codRegistro) {
        RegistroP200.codRegistro = codRegistro;
    }

    public String getPeriodoReferencia() {
        return periodoReferencia;
    }

    public void setPeriodoReferencia(String periodoReferencia) {
        this.periodoReferencia = periodoReferencia;
    }

    public String getValorTotalApuradoContribuicao() {
        return valorTotalApuradoContribuicao;
    }

    public void setValorTotalApuradoContribuicao(String valorTotalApuradoContribuicao) {
        this.valorTotalApuradoContribuicao = valorTotalApuradoContribuicao;
    }

    public String getValorTotalAjusteReducao() {
        return valorTotalAjusteReducao;
    }

    public void setValorTotalAjusteReducao(String valorTotalAjusteReducao) {
        this.valorTotalAjusteReducao = valorTotalAjusteReducao;
    }

    public String getValorTotalAjusteAcrescimo() {
        return valorTotalAjusteAcrescimo;
    }

    public void setValorTotalAjusteAcrescimo(String valorTotalAjusteAcrescimo) {
        this.valorTotalAjusteAcrescimo = valorTotalAjusteAcrescimo;
    }

    public String getValorTotalContribuicao() {
        // There is no clamp here, unlike the base in RegistroP100, so the result can be negative.
        // Example: 1000 - 100 + 50 gives "950.0", and 100 - 300 + 0 gives "-200.0".
        valorTotalContribuicao = Double.toString((Apoio.parseDouble(this.getValorTotalApuradoContribuicao()) - Apoio.parseDouble(this.getValorTotalAjusteReducao())) + Apoio.parseDouble(this.getValorTotalAjusteAcrescimo()));
        return valorTotalContribuicao;
    }

    public void setValorTotalContribuicao(String valorTotalContribuicao) {
        // The next getValorTotalContribuicao call overwrites this, so a value set here is not what
        // that getter returns.
        this.valorTotalContribuicao = valorTotalContribuicao;
    }

    public String getCodReceita() {
        return codReceita;
    }

    public void setCodReceita(String codReceita) {
        this.codReceita = codReceita;
    }
}
