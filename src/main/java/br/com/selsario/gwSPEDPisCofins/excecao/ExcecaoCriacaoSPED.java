/*
 * Checked exception whose message puts a fixed SPED-generation error line before the given detail.
 */
package br.com.selsario.gwSPEDPisCofins.excecao;

@SuppressWarnings("serial")
public class ExcecaoCriacaoSPED extends Exception {

	public ExcecaoCriacaoSPED(String msg){
		super("Erro ao tentar gerar o arquivo SPED.\n" + msg);
	}
	
}
