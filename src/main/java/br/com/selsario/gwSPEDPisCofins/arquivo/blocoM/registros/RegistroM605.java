/*
 * Holds the fields of one M605 record: a field number, a receipt code that starts as "217201" and
 * a debit value, each declared through @LayField with its type, width and required flag. Apart
 * from the static record code, each value is a plain string that is set and read through its own
 * accessors, with no computation.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM605 extends Layout {


	@LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
	private static String codRegistro = "M605";

	
	
	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = true)
	private String numCampo = "";
	
	@LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 6, obrigatorio = true)
	private String codRec = "217201";
	
	@LayField(type = LayField.DECIMAL, obrigatorio = true)
	private String vlDebito = "";

	
	
	
	
	
	public static String getCodRegistro() {
		return codRegistro;
	}

	

	/**
	 * The record code is a static field, so setting it changes what getCodRegistro returns for
	 * every RegistroM605.
	 */
	public static void setCodRegistro(String codRegistro) {
		RegistroM605.codRegistro = codRegistro;
	}
	
	
	


	public String getNumCampo() {
		return numCampo;
	}


	public void setNumCampo(String numCampo) {
		this.numCampo = numCampo;
	}


	public String getCodRec() {
		return codRec;
	}


	public void setCodRec(String codRec) {
		this.codRec = codRec;
	}


	public String getVlDebito() {
		return vlDebito;
	}


	public void setVlDebito(String vlDebito) {
		this.vlDebito = vlDebito;
	}


	
	
}
