/*
 * Holds the fields of an M810 record as plain strings annotated with @LayField: a three-character
 * revenue nature code, a required decimal revenue value, an optional account code of up to 60
 * characters and an optional description. The accessors only store and return these strings, with
 * no derived value or check.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM810 extends Layout {

	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
	private static final String codRegistro = "M810";

	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = true)
	private String codigoNatureza = "";  // cód_nat_rec
	
	/**
	 * The revenue value starts empty, not "0", so it stays blank in the record until setVlReceita
	 * supplies a number.
	 */
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlReceita = "";     // vl_receita
	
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


	public String getCodigoNatureza() {
		return codigoNatureza;
	}


	public void setCodigoNatureza(String codigoNatureza) {
		this.codigoNatureza = codigoNatureza;
	}


	public String getDescricaoComplementar() {
		return descricaoComplementar;
	}


	public void setDescricaoComplementar(String descricaoComplementar) {
		this.descricaoComplementar = descricaoComplementar;
	}


	public String getVlReceita() {
		return vlReceita;
	}


	public void setVlReceita(String vlReceita) {
		this.vlReceita = vlReceita;
	}
	
	
	
}
