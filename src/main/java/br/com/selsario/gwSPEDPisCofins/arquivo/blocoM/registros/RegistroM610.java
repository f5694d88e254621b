/*
 * Holds the fields of an M610 record as decimal strings with @LayField layout rules, and derives
 * three of them. getVlBaseCalculoContAjus adds the increase adjustment to vlBaseCalculoCont and
 * subtracts the reduction adjustment. getVlTotContSocialApurada applies the percentage rate to
 * that adjusted base. getVlContribuicaoPeriodo then adds the increase adjustment and the amount
 * deferred from earlier periods, and subtracts the reduction and this period's deferral. Each
 * derived getter calls the previous one on every call, so results follow the current inputs and
 * the setters can be called in any order.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM610 extends Layout {

	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
	private static final String codRegistro = "M610";
	
	@LayField(type = LayField.ALFA_NUMERICO, obrigatorio = true)
	private String codCont = "";
	
	/**
	 * The value fields start at "0", so the derived getters have a number to work with before any
	 * setter runs; aliquotaReais alone starts empty.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlReceitaBruta = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlBaseCalculoCont = "0";  // vl_bc_cont
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlAjusAcresBaseCalculoAjustCofins = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlAjusReducBaseCalculoAjustCofins = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlBaseCalculoContAjus = "0"; // vl_bc_cont_ajus
	
	/**
	 * The rate is the only field here declared with four decimal places. It is read as a
	 * percentage and divided by 100 in getVlTotContSocialApurada.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = false, qtdCasasDecimais = 4)
	private String aliquota = "0";      // 'alíq_contrib' 
	
	/**
	 * Like the rate, the quantity base and the rate in reais are marked as not required.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = false)
	private String qtdBaseCalculo = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = false)
	private String aliquotaReais = "";      // 'alíq_contrib_reais' 
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotContSocialApurada = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlAjusteAcrescimo = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlAjusteReducao = "0";
	
	/**
	 * Both deferral fields are optional and feed getVlContribuicaoPeriodo: the earlier-period
	 * amount is added there and this period's amount is subtracted.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = false)
	private String vlContDefPeriodo = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = false)
	private String vlContDefAnterior = "0";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlContribuicaoPeriodo = "0";



	public static String getCodRegistro() {
		return codRegistro;
	}

	/**
	 * Alíquota da contribuição, em percentual.
	 */
	public String getAliquota() {
		// getVlTotContSocialApurada reads this field directly, so a value stored through
		// setAliquota changes the computed contribution.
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

	/**
	 * Quantidade de unidade de produto utilizada na Base de Cálculo.
	 */
	public String getQtdBaseCalculo() {
		return qtdBaseCalculo;
	}

	public void setQtdBaseCalculo(String qtdBaseCalculo) {
		this.qtdBaseCalculo = qtdBaseCalculo;
	}

	/**
	 * Valor total dos ajustes de acréscimo na contribuição.
	 */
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

	/**
	 * Valor da base de cálculo da contribuição.
	 */
	public String getVlBaseCalculoCont() {
		return vlBaseCalculoCont;
	}

	public void setVlBaseCalculoCont(String vlBaseCalculoCont) {
		this.vlBaseCalculoCont = vlBaseCalculoCont;
	}
		
	
	/**
	 * Valor da contribuição cuja exigibilidade foi diferida em períodos anteriores.
	 */
	public String getVlContDefAnterior() {
		return vlContDefAnterior;
	}

	public void setVlContDefAnterior(String vlContDefAnterior) {
		this.vlContDefAnterior = vlContDefAnterior;
	}

	/**
	 * Valor da contribuição com exigibilidade diferida nas operações do período.
	 */
	public String getVlContDefPeriodo() {
		return vlContDefPeriodo;
	}

	public void setVlContDefPeriodo(String vlContDefPeriodo) {
		this.vlContDefPeriodo = vlContDefPeriodo;
	}

	/**
	 * Valor da contribuição apurada nas operações do período.
	 * 
	 * @return (VLR_TOT_CONT_SOCIAL + VL_AJUSTES_ACRESCIMO + VL_CONT_DEF_ANTERIOR) -
	 *         (VL_AJUSTES_REDUCAO + VL_CONT_DEF_PERIODO )
	 */
	public String getVlContribuicaoPeriodo() {
		// Worked example: apurada 760, acréscimo 10, deferred from earlier 5, redução 20 and
		// deferred this period 15 give 760 + 10 + 5 - 20 - 15 = "740.0". The text comes from
		// Double.toString, so totals of ten million or more come out in exponent form, such as
		// "1.0E7".
		return Double.toString(Apoio.parseDouble(getVlTotContSocialApurada()) + Apoio.parseDouble(getVlAjusteAcrescimo())
				+ Apoio.parseDouble(getVlContDefAnterior()) - Apoio.parseDouble(getVlAjusteReducao())
				- Apoio.parseDouble(getVlContDefPeriodo()));
	}

	public String getVlReceitaBruta() {
		return vlReceitaBruta;
	}

	public void setVlReceitaBruta(String vlReceitaBruta) {
		this.vlReceitaBruta = vlReceitaBruta;
	}

	
	/**
	 * <vl_tot_cont_social_apurada> = <vl_bc_cont_ajus> x <aliq_contrib> / 100
	 */
	public String getVlTotContSocialApurada() {
		// Example: an adjusted base of 10000 at 7.6 gives 10000 * 7.6 / 100 = "760.0". Changing
		// the base, its adjustments or the rate also changes getVlContribuicaoPeriodo.
		return Double.toString(Apoio.parseDouble(getVlBaseCalculoContAjus())*Apoio.parseDouble(aliquota)/100);
	}

	public void setVlTotContSocialApurada(String vlTotContSocialApurada) {
		this.vlTotContSocialApurada = vlTotContSocialApurada;
	}

	public String getVlAjusAcresBaseCalculoAjustCofins() {
		return vlAjusAcresBaseCalculoAjustCofins;
	}

	public void setVlAjusAcresBaseCalculoAjustCofins(String vlAjusAcresBaseCalculoAjustCofins) {
		this.vlAjusAcresBaseCalculoAjustCofins = vlAjusAcresBaseCalculoAjustCofins;
	}

	public String getVlAjusReducBaseCalculoAjustCofins() {
		return vlAjusReducBaseCalculoAjustCofins;
	}

	public void setVlAjusReducBaseCalculoAjustCofins(String vlAjusReducBaseCalculoAjustCofins) {
		this.vlAjusReducBaseCalculoAjustCofins = vlAjusReducBaseCalculoAjustCofins;
	}

	/**
	 * @return vl_bc_cont_ajus = vl_bc_cont + vl_ajus_acres_base_calculo_cofins - vl_ajus_reduc_base_calculo_cofins
	 */
	public String getVlBaseCalculoContAjus() {
		// Example: a base of 9500, plus an increase of 800, minus a reduction of 300 gives
		// "10000.0", which getVlTotContSocialApurada then multiplies by the rate. The result can
		// be negative when the reduction exceeds the base plus the increase.
		return Double.toString(Apoio.parseDouble(getVlBaseCalculoCont())
				+ Apoio.parseDouble(getVlAjusAcresBaseCalculoAjustCofins())
				- Apoio.parseDouble(getVlAjusReducBaseCalculoAjustCofins()));
	}

	public void setVlBaseCalculoContAjus(String vlBaseCalculoContAjus) {
		this.vlBaseCalculoContAjus = vlBaseCalculoContAjus;
	}

}
