/*
 * Produces the closing line count of block M. getQtdLinhaM walks the file's block M and starts
 * from a base of 2. When M001 reports movement, it adds one line for each credit, consolidation
 * and exempt-revenue record, plus the sizes of their child lists. The count is recomputed on every
 * read, so it reflects whatever block M holds at that moment.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.CreditoCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.CreditoPisPasep;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.ReceitaIsentaCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.ReceitaIsentaPisPasep;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM990 extends Layout {


	@LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
	private static String codRegistro = "M990";

	/*
	 * QTD_LIN_M: quantidade de linhas do bloco M.
	 * Valor numérico relativo à totalidade de linhas do bloco.
	 * Preenchimento automático.
	 */
	@LayField(type = LayField.NUMERICO, obrigatorio = true)
	private String qtdLinhaM = "";

	/**
	 * The file passed to the constructor is the only source the count reads block M and its M001
	 * record from.
	 */
	private ArquivoSPEDPisCofins arquivo;

	public RegistroM990(ArquivoSPEDPisCofins arquivo) {
		this.arquivo = arquivo;
	}

	public static String getCodRegistro() {
		return codRegistro;
	}

	public String getQtdLinhaM() {
		// a soma só é realizada quando o M001 indica bloco com dados ("0").
		int qtdDefault = 2;
		int qtdExtra = 0;
		// Any other movement indicator leaves the result at "2".
		if (arquivo.getBlocoM().getRegM001().getIdMovimento().equals("0")) {
			qtdExtra += arquivo.getBlocoM().getCreditosPisPasep().size();
			for (CreditoPisPasep creditoPisPasep : arquivo.getBlocoM().getCreditosPisPasep()) {
				qtdExtra += creditoPisPasep.getDetalhamentos().size();
			}
			// The PIS/PASEP consolidation counts as one line itself, plus one line for each
			// revenue-code detail and each PIS detail.
			if (arquivo.getBlocoM().getConsolidacaoPisPasep() != null)
				qtdExtra++;
			if (arquivo.getBlocoM().getConsolidacaoPisPasep() != null)
				qtdExtra += arquivo.getBlocoM().getConsolidacaoPisPasep().getDetalhesCodReceita().size();
			if (arquivo.getBlocoM().getConsolidacaoPisPasep() != null)
				qtdExtra += arquivo.getBlocoM().getConsolidacaoPisPasep().getDetalhesPisPasep().size();
			qtdExtra += arquivo.getBlocoM().getCreditosCofins().size();
			for (CreditoCofins creditoCofins : arquivo.getBlocoM().getCreditosCofins()) {
				qtdExtra += creditoCofins.getDetalhamentos().size();
			}
			if (arquivo.getBlocoM().getConsolidacaoCofins() != null
					&& arquivo.getBlocoM().getConsolidacaoCofins().getDetalhesCofins().size() > 0)
				qtdExtra += arquivo.getBlocoM().getConsolidacaoCofins().getDetalhesCofins().size();
			if (arquivo.getBlocoM().getConsolidacaoCofins() != null
					&& arquivo.getBlocoM().getConsolidacaoCofins().getDetalhesCodReceita() != null
					&& arquivo.getBlocoM().getConsolidacaoCofins().getDetalhesCodReceita().size() > 0)
				qtdExtra += arquivo.getBlocoM().getConsolidacaoCofins().getDetalhesCodReceita().size();			
			if (arquivo.getBlocoM().getReceitasIsentasPisPasep() != null
					&& arquivo.getBlocoM().getReceitasIsentasPisPasep().size() > 0)
				qtdExtra += arquivo.getBlocoM().getReceitasIsentasPisPasep().size();
			for (ReceitaIsentaPisPasep receitaIsenta : arquivo.getBlocoM().getReceitasIsentasPisPasep()) {
				qtdExtra += receitaIsenta.getReceitas().size();
			}
			// The COFINS consolidation adds its own line here, whether or not it has details.
			if (arquivo.getBlocoM().getConsolidacaoCofins() != null)
				qtdExtra++;
			if (arquivo.getBlocoM().getReceitasIsentasCofins() != null
					&& arquivo.getBlocoM().getReceitasIsentasCofins().size() > 0)
				qtdExtra += arquivo.getBlocoM().getReceitasIsentasCofins().size();		
			for (ReceitaIsentaCofins receitaIsenta : arquivo.getBlocoM().getReceitasIsentasCofins()) {
				qtdExtra += receitaIsenta.getReceitas().size();
			}

		}
		// Example with movement "0": one PIS credit with 2 details, a PIS consolidation with 1
		// revenue-code detail and 3 PIS details, and empty COFINS and exempt lists give 2 + 1 + 2
		// + 1 + 1 + 3 = "10".
		return Integer.toString(qtdDefault + qtdExtra); //Recalcula e retorna a quantidade de linhas.
	}

	public void setQtdLinhaM(String qtdLinha) {
		this.qtdLinhaM = qtdLinha;
	}
}
