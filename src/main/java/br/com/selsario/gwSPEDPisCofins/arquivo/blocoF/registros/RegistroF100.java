/*
 * Holds one F100 operation record as string fields, each tagged with its type, digit or decimal
 * count and required flag. Most fields are plain get/set pairs. The PIS and COFINS amounts instead
 * are recomputed from their base and rate fields each time their getters run, so setting the base
 * and rate is enough, and any stored amount is overwritten on read.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroF100 extends Layout {

	/**
	 * Static and not final, so setCodRegistro changes the code for every instance.
	 */
	@LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=4,obrigatorio=true)
	private static String codRegistro = "F100";
	
	@LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=1,obrigatorio=true)
	private String indOperecao = "0";

	/**
	 * Unlike the other fields, these two start null and carry a bare annotation with no type, size
	 * or required flag.
	 */
	@LayField
	private String participantes = null;
	
	@LayField
	private String itens = null;
	
	@LayField(type=LayField.NUMERICO,qtdDigitos=8,obrigatorio=true)
	private String dtOperecao = ""; 
	
	@LayField(type=LayField.DECIMAL,qtdCasasDecimais=2,obrigatorio=true)
	private String vlOperecao = "";

	/**
	 * cstPis is required, while cstConfins below is not.
	 */
	@LayField(type=LayField.NUMERICO,qtdDigitos=2,obrigatorio=true)
	private String cstPis = "";
	
	@LayField(type=LayField.DECIMAL,qtdCasasDecimais=4)
	private String vlBcPis = "";

	/**
	 * Annotated with eight digits and four decimal places, unlike the base fields, which give only
	 * a decimal count.
	 */
	@LayField(type=LayField.DECIMAL,qtdDigitos=8,qtdCasasDecimais=4)
	private String aliqPisPasep = "";

	@LayField(type=LayField.DECIMAL,qtdCasasDecimais=2)
	private String vlPis = "";

	@LayField(type=LayField.NUMERICO,qtdDigitos=2)
	private String cstConfins = "";
	
	@LayField(type=LayField.DECIMAL,qtdCasasDecimais=4)
	private String vlBcConfins = "";

	@LayField(type=LayField.DECIMAL,qtdDigitos=8,qtdCasasDecimais=4)
	private String aliqConfins = "";

	@LayField(type=LayField.DECIMAL,qtdCasasDecimais=2)
	private String vlConfins = "";

	@LayField(type=LayField.NUMERICO,qtdDigitos=2)
	private String natBcCred = "";

	@LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=60)
	private String indiceOrigemCred = "";

	@LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=60)
	private String codCta = "";
	
	@LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=60)
	private String codCcus = "";
	
	/**
	 * No digit count is given for this text field, unlike the 60-character fields above.
	 */
	@LayField(type=LayField.ALFA_NUMERICO)
	private String descCodOperacao = "";

	public static String getCodRegistro() {
		return codRegistro;
	}

	/**
	 * Writes the shared static code, so all RegistroF100 objects see the change and it outlasts
	 * this instance.
	 */
	public static void setCodRegistro(String aCodRegistro) {
		codRegistro = aCodRegistro;
	}

	public String getIndOperecao() {
		return indOperecao;
	}

	public void setIndOperecao(String indOperecao) {
		this.indOperecao = indOperecao;
	}

	public String getDtOperecao() {
		return dtOperecao;
	}

	public void setDtOperecao(String dtOperecao) {
		this.dtOperecao = dtOperecao;
	}

	public String getVlOperecao() {
		return vlOperecao;
	}

	public void setVlOperecao(String vlOperecao) {
		this.vlOperecao = vlOperecao;
	}

	public String getParticipantes() {
		return participantes;
	}

	public void setParticipantes(String participantes) {
		this.participantes = participantes;
	}

	public String getItens() {
		return itens;
	}

	public void setItens(String itens) {
		this.itens = itens;
	}

	public String getCstPis() {
		return cstPis;
	}

	public void setCstPis(String cstPis) {
		this.cstPis = cstPis;
	}

	public String getVlBcPis() {
		return vlBcPis;
	}

	public void setVlBcPis(String vlBcPis) {
		this.vlBcPis = vlBcPis;
	}

	public String getAliqPisPasep() {
		return aliqPisPasep;
	}

	public void setAliqPisPasep(String aliqPisPasep) {
		this.aliqPisPasep = aliqPisPasep;
	}

	/**
	 * Ignores any value set through setVlPis: each call parses vlBcPis and aliqPisPasep with
	 * Apoio.parseDouble, multiplies them, divides by 100 to apply the rate as a percentage, and
	 * stores the text back into vlPis.
	 */
	public String getVlPis() {
		
		double valor_pis = Apoio.parseDouble(vlBcPis) * Apoio.parseDouble(aliqPisPasep) / 100.0;
		// String.valueOf gives Java's double text: base 200.0 at rate 1.5 gives 200.0 * 1.5 /
		// 100.0 = 3.0, returned as "3.0".
		vlPis = String.valueOf(valor_pis);
		
		return vlPis;
		
	}

	/**
	 * The stored value lasts only until the next getVlPis call recomputes it.
	 */
	public void setVlPis(String vlPis) {
		this.vlPis = vlPis;
	}

	public String getCstConfins() {
		return cstConfins;
	}

	public void setCstConfins(String cstConfins) {
		this.cstConfins = cstConfins;
	}

	public String getVlBcConfins() {
		return vlBcConfins;
	}

	public void setVlBcConfins(String vlBcConfins) {
		this.vlBcConfins = vlBcConfins;
	}

	public String getAliqConfins() {
		return aliqConfins;
	}

	public void setAliqConfins(String aliqConfins) {
		this.aliqConfins = aliqConfins;
	}

	/**
	 * Same computation as getVlPis, using the COFINS base and rate: base 400.0 at rate 7.5 gives
	 * 3000.0 / 100.0 = 30.0, returned as "30.0".
	 */
	public String getVlConfins() {

		double valor_confins = Apoio.parseDouble(vlBcConfins) * Apoio.parseDouble(aliqConfins) / 100.0;
		vlConfins = String.valueOf(valor_confins);
		
		return vlConfins;

	}

	/**
	 * Overwritten by the next getVlConfins call.
	 */
	public void setVlConfins(String vlConfins) {
		this.vlConfins = vlConfins;
	}

	public String getNatBcCred() {
		return natBcCred;
	}

	public void setNatBcCred(String natBcCred) {
		this.natBcCred = natBcCred;
	}

	public String getCodCta() {
		return codCta;
	}

	public void setCodCta(String codCta) {
		this.codCta = codCta;
	}

	public String getCodCcus() {
		return codCcus;
	}

	public void setCodCcus(String codCcus) {
		this.codCcus = codCcus;
	}

	public String getDescCodOperacao() {
		return descCodOperacao;
	}

	public void setDescCodOperacao(String descCodOperacao) {
		this.descCodOperacao = descCodOperacao;
	}

	public String getIndiceOrigemCred() {
		return indiceOrigemCred;
	}

	public void setIndiceOrigemCred(String indiceOrigemCred) {
		this.indiceOrigemCred = indiceOrigemCred;
	}
	
	
	
}
