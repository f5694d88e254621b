package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.BlocoM;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Summary row of block M. Regime-dependent getters read the file regime through the BlocoM given
 * at construction. Derived amounts are recomputed on every call and returned via Double.toString,
 * so 950 comes out as "950.0" and amounts of ten million or more in exponent form, such as
 * "1.0E7".
 */
public class RegistroM600 extends Layout {

	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
	private static final String codRegistro = "M600";

	/*
	 * <vl_tot_cont_nc_per>: valor total de contribuições não cumulativas
	 * devidas, relativas às operações do período.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotContNcPer = "0";

	// vl_tot_cred_desc
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotCredDesc = "0";

	// vl_tot_cred_desc_ant
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotCredDescAnt = "0";

	// vl_tot_cred_nao_cumulativa
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotCredNaoCumulativa = "0";

	// vl_retido_nao_cumulativo_periodo
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlRetidoNaoCumulativoPeriodo = "0";

	// vl_outras_ded_nao_cumulativas
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlOutrasDeducoesNaoCumulativas = "0";

	// vl_cont_nao_cumulativa_rec_pag
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlContribuicaoNaoCumulativoRecPag = "0";

	// vl_tot_cont_cumulativo_rec_pag
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotContribuicaoCumulativoRecPag = "0";

	// vl_retido_deduzido_periodo
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlRetidoDeduzidoPeriodo = "0";

	// vl_outras_ded_cumulativas
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlOutrasDeducoesCumulativas = "0";

	// vl_cont_cumulativa_rec_pag
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlContribuicaoCumulativaRecPag = "0";

	// vl_tot_cont_cumulativa_rec_pag
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotContribuicaoCumulativaRecPag = "0";

	private BlocoM blocoM;
	

	/**
	 * blocoM and its getArquivo() must be non-null before any regime-dependent getter or derived
	 * total is read, since each one dereferences them.
	 */
	public RegistroM600(BlocoM blocoM) {
		this.blocoM = blocoM;
	}

	public static String getCodRegistro() {
		return codRegistro;
	}

	/*
	 * <vl_cont_cumulativa_rec_pag>: Contribuição cumulativa apurada a recolher.
	 * <vl_cont_cumulativa_rec_pag> = <vl_tot_cont_cumulativo_rec_pag> -
	 * <vl_retido_deduzido_periodo> - <vl_outras_ded_cumulativas>, nunca menor que zero.
	 */
	public String getVlContribuicaoCumulativaRecPag() {
		// Example: a total of 1000, 0 withheld and 50 of other deductions gives "950.0". A
		// negative result is reported as "0.0".
		double valor = Apoio.parseDouble(getVlTotContribuicaoCumulativoRecPag())
				- Apoio.parseDouble(getVlRetidoDeduzidoPeriodo()) - Apoio.parseDouble(getVlOutrasDeducoesCumulativas());
		return Double.toString((valor < 0) ? 0 : valor);
	}

	/**
	 * @return <vl_tot_cred_nao_cumulativa> - <vl_retido_nao_cumulativo_periodo> -
	 *         <vl_outras_ded_nao_cumulativas>
	 */
	public String getVlContribuicaoNaoCumulativoRecPag() {
		// Unlike the cumulative amount, this one is not floored at zero. 500 - 100 - 50 gives
		// "350.0", and deductions above the credit total give a negative string.
		return Double.toString(Apoio.parseDouble(getVlTotCredNaoCumulativa()) - Apoio.parseDouble(getVlRetidoNaoCumulativoPeriodo()) - Apoio.parseDouble(getVlOutrasDeducoesNaoCumulativas()));		
	}

	/**
	 * Preenchimento condicionado ao Regime de Apuração CUMULATIVO.
	 * 
	 * @return 0 se Não Cumulativo
	 */
	public String getVlOutrasDeducoesCumulativas() {
		// Values are stored whatever the regime and only filtered on read, so a setter called
		// under the other regime has no effect on the output.
		if (blocoM.getArquivo().isCumulativo())
			return vlOutrasDeducoesCumulativas;
		else
			return "0";
	}

	public void setVlOutrasDeducoesCumulativas(String vlOutrasDeducoesCumulativas) {
		this.vlOutrasDeducoesCumulativas = vlOutrasDeducoesCumulativas;
	}

	public String getVlOutrasDeducoesNaoCumulativas() {
		if (blocoM.getArquivo().isNaoCumulativo())
			return vlOutrasDeducoesNaoCumulativas;
		else
			return "0";
	}

	public void setVlOutrasDeducoesNaoCumulativas(String vlOutrasDeducoesNaoCumulativas) {
		this.vlOutrasDeducoesNaoCumulativas = vlOutrasDeducoesNaoCumulativas;
	}

	/**
	 * Preenchimento condicionado ao Regime de Apuração CUMULATIVO.
	 * VL_RETIDO_DEDUZIDO_PERIODO = Valores de contribuições retidas descontadas no
	 * período.
	 */
	public String getVlRetidoDeduzidoPeriodo() {
		if(blocoM.getArquivo().isCumulativo())
			return vlRetidoDeduzidoPeriodo;
		else
			return "0";
	}

	public void setVlRetidoDeduzidoPeriodo(String vlRetidoDeduzidoPeriodo) {
		this.vlRetidoDeduzidoPeriodo = vlRetidoDeduzidoPeriodo;
	}

	/**
	 * Preenchimento condicionado ao Regime de Apuração NÃO CUMULATIVO.
	 * vl_retido_nao_cumulativo_periodo = Valores de contribuições retidas descontadas 
	 * no período.
	 */
	public String getVlRetidoNaoCumulativoPeriodo() {
		if(blocoM.getArquivo().isNaoCumulativo())
			return vlRetidoNaoCumulativoPeriodo;
		else
			return "0";
	}

	public void setVlRetidoNaoCumulativoPeriodo(String vlRetidoNaoCumulativoPeriodo) {
		this.vlRetidoNaoCumulativoPeriodo = vlRetidoNaoCumulativoPeriodo;
	}

	/**
	 * Preenchimento condicionado ao Regime de Apuração NÃO CUMULATIVO.
	 */
	public String getVlTotContNcPer() {
		if(blocoM.getArquivo().isNaoCumulativo())
			return vlTotContNcPer;
		else
			return "0";
	}

	public void setVlTotContNcPer(String vlTotContNcPer) {
		this.vlTotContNcPer = vlTotContNcPer;
	}
	
	
	/**
	 * <vl_tot_cont_cumulativa_rec_pag>: Total da Contribuição do período.
	 * Corresponde à soma das contribuições não cumulativas e cumulativas.
	 * Campo de preenchimento automático
	 */
	public String getVlTotContribuicaoCumulativaRecPag() {		
		// Adds the two derived amounts, so it changes whenever any of their inputs or the file
		// regime changes. The vlTotContribuicaoCumulativaRecPag field has no setter and is never
		// read here.
		return Double.toString(Apoio.parseDouble(getVlContribuicaoNaoCumulativoRecPag())
				+ Apoio.parseDouble(getVlContribuicaoCumulativaRecPag()));		
	}	
	
	public String getVlTotContribuicaoCumulativoRecPag() {
		return vlTotContribuicaoCumulativoRecPag;
	}

	public void setVlTotContribuicaoCumulativoRecPag(String vlTotContribuicaoCumulativoRecPag) {
		this.vlTotContribuicaoCumulativoRecPag = vlTotContribuicaoCumulativoRecPag;
	}

	/**
	 * vl_tot_cred_desc = Valor acumulado dos créditos descontados
	 */
	public String getVlTotCredDesc() {
		return vlTotCredDesc;
	}

	public void setVlTotCredDesc(String vlTotCredDesc) {
		this.vlTotCredDesc = vlTotCredDesc;
	}

	/**
	 * vl_tot_cred_desc_ant = Valor dos créditos apurados em período de apuração
	 * anterior
	 * Preenchimento condicionado ao Regime de Apuração NÃO CUMULATIVO.
	 */
	public String getVlTotCredDescAnt() {
		// Unlike the other regime checks, this one tests isCumulativo, so the stored value is
		// returned whenever the file is not flagged cumulative.
		if(blocoM.getArquivo().isCumulativo())
			return "0";
		else
			return vlTotCredDescAnt;		
	}

	public void setVlTotCredDescAnt(String vlTotCredDescAnt) {
		this.vlTotCredDescAnt = vlTotCredDescAnt;
	}

	/**
	 * <vl_tot_cred_nao_cumulativa>: Total de Créditos apurados no período em regime
	 * não cumulativo. <vl_tot_cred_nao_cumulativa> = <vl_tot_cont_nc_per> -
	 * <vl_tot_cred_desc> - <vl_tot_cred_desc_ant>
	 */
	public String getVlTotCredNaoCumulativa() {
		// Feeds getVlContribuicaoNaoCumulativoRecPag. Example: 2000 - 300 - 200 gives "1500.0".
		// Outside the non-cumulative regime the first operand reads as "0", so any discounted
		// credits make the total negative.
		return Double.toString(Apoio.parseDouble(getVlTotContNcPer()) - Apoio.parseDouble(getVlTotCredDesc()) - Apoio.parseDouble(getVlTotCredDescAnt()));
	}	
}
