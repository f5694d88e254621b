/*
 * Holds the F001 record: a fixed four-digit code and a required one-digit movement indicator.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroF001 extends Layout {

	@LayField(type=LayField.NUMERICO,qtdDigitos=4,obrigatorio=true)
	private static String codRegistro = "F001";
	

	/**
	 * Defaults to "1"; RegistroF990 adds establishment and F100 lines only when this equals "0".
	 */
	@LayField(type=LayField.NUMERICO,qtdDigitos=1,obrigatorio=true)
	private String idMovimento = "1";
	
	public static String getCodRegistro() {
		return codRegistro;
	}

	public String getIdMovimento() {
		return idMovimento;
	}

	public void setIdMovimento(String idMovimento) {
		this.idMovimento = idMovimento;
	}
}
