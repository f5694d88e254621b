/*
 * Derives the block F line count each time getQtdLinhaF is called, from the file's F001 movement
 * indicator, its establishments and their F100 lists. The file passed to the constructor must
 * already hold block F with its F001 record.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroF990 extends Layout {

	@LayField(type=LayField.NUMERICO,qtdDigitos=4,obrigatorio=true)
	private static String codRegistro = "F990";
	
		
	@LayField(type=LayField.NUMERICO,obrigatorio=true)
	private String qtdLinhaF = "";

	private ArquivoSPEDPisCofins arquivo;
	
	public RegistroF990(ArquivoSPEDPisCofins arquivo) {
		this.arquivo = arquivo;
	}

	public static String getCodRegistro() {
		return codRegistro;
	}
	
	public String getQtdLinhaF() {
		
		int qtdDefault = 2;
		int qtdExtra = 0;
		
		// Only indicator "0" adds lines: one per establishment plus one per F100 entry. For
		// example, two establishments, one with three F100 records and one with a null list, give
		// 2 + 2 + 3 = 7.
		if (this.arquivo.getBlocoF().getRegF001().getIdMovimento().equals("0")) {
			
			// Uma linha por estabelecimento
			qtdExtra = this.arquivo.getBlocoF().getEstabelecimentos().size();
			
			for (Estabelecimento estabelecimento : this.arquivo.getBlocoF().getEstabelecimentos()) {
				
			    // Verifica se existe o registro FILHO
			    if (estabelecimento.getRegF100() != null && estabelecimento.getRegF100().size() > 0) {
					
			    	// Soma as linhas dos registros F100 do estabelecimento.
					qtdExtra += estabelecimento.getRegF100().size();
					
			    }
			}

		}
		
		return Integer.toString((qtdDefault + qtdExtra)); 
	}

	/**
	 * getQtdLinhaF recomputes its result, so the value stored here is not what it returns.
	 */
	public void setQtdLinhaF(String qtdLinha) {
		this.qtdLinhaF = qtdLinha;
	}

}
