/*
 * Holds one validation error as three strings set only in the constructor, and joins them into one
 * Portuguese sentence for display.
 */
package br.com.selsario.gwSPEDPisCofins.excecao;

import java.io.Serializable;

public class ErroValidacao implements Serializable {

	private String container;
	private String campo;
	private String mensagem;

	public ErroValidacao(String container, String campo, String mensagem) {
		this.container = container;
		this.campo = campo;
		this.mensagem = mensagem;
	}

	public String getContainer() {
		return container;
	}

	public String getCampo() {
		return campo;
	}

	public String getMensagem() {
		return mensagem;
	}
	
	@Override
	public String toString() {
		// A null part prints as "null", and single spaces are the only separators between the
		// field name and the message.
		return "No(a) " + container + " o campo " + campo + " " + mensagem;
	}
	
}
