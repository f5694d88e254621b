/*
 * Holds the F010 record: a fixed four-digit code and a required 14-digit CNPJ that starts empty.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroF010 extends Layout {

	@LayField(type=LayField.NUMERICO,qtdDigitos=4,obrigatorio=true)
	private static final String codRegistro = "F010";
	
	@LayField(type=LayField.NUMERICO,qtdDigitos=14,obrigatorio=true)
	private String cnpj = "";

	public static String getCodRegistro() {
		return codRegistro;
	}

	public String getCnpj() {
		return cnpj;
	}

	/**
	 * Stores the value as given; the annotation's 14-digit rule is not checked here.
	 */
	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}
	
	
	
}
