/*
 * Holds the fields of an M800 record as plain strings annotated with @LayField: a three-character
 * COFINS CST code, a required decimal total revenue, an optional account code of up to 60
 * characters and an optional free description. Each accessor only reads or writes its field,
 * without computing or checking anything.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM800 extends Layout {

	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
	private static final String codRegistro = "M800";

	
	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true)
	private String codigoCstCofins = "";  // cód_cst_cofins
	
	/**
	 * Unlike the M600 and M610 values, the total starts empty rather than "0", so it carries no
	 * amount until setVlTotReceita is called.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlTotReceita = "";     // vl_tot_rec
	
	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 60, obrigatorio = false)
	private String codCta = "";     // cod_cta
	
	@LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
	private String descricaoComplementar = "";


	public static String getCodRegistro() {
		return codRegistro;
	}


	public String getCodCta() {
		return codCta;
	}


	public void setCodCta(String codCta) {
		this.codCta = codCta;
	}


	public String getCodigoCstCofins() {
		return codigoCstCofins;
	}


	public void setCodigoCstCofins(String codigoCstCofins) {
		this.codigoCstCofins = codigoCstCofins;
	}


	public String getDescricaoComplementar() {
		return descricaoComplementar;
	}


	public void setDescricaoComplementar(String descricaoComplementar) {
		this.descricaoComplementar = descricaoComplementar;
	}


	public String getVlTotReceita() {
		return vlTotReceita;
	}


	public void setVlTotReceita(String vlTotReceita) {
		this.vlTotReceita = vlTotReceita;
	}
	
	
	
}
