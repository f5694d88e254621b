/*
 * Checked exception whose message wraps the given field name in a fixed required-field sentence.
 */
package br.com.selsario.gwSPEDPisCofins.excecao;

@SuppressWarnings("serial")
public class ExcecaoFieldObrigatorio extends Exception {
	
	public ExcecaoFieldObrigatorio(String message) {
		super("Campo obrigatorio: " + message + " não informado.");
	}

}
