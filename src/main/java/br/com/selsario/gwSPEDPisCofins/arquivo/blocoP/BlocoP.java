/*
 * Holds one block made of an opening P001 record, a list of establishments, a list of
 * consolidations and a closing P990 record. thisMake first rebuilds the consolidation list from
 * the P100 values under every establishment, then runs the inherited Layout step. makeRegistro9900
 * walks the same tree and appends one Registro9900 total per record type present to the Bloco9
 * list of the ArquivoSPEDPisCofins given at construction. Getters create missing members on
 * demand, so reading a list also makes it non-null for later counting.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP001;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP010;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP110;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP199;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP210;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP990;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlocoP extends Layout {
	private static final Logger LOG = LogManager.getLogger(BlocoP.class);

	@LayField
	private RegistroP001 abertura = null;
	@LayField
	private Collection<Estabelecimento> estabelecimentos = null;
	@LayField
	private Collection<ConsolidacaoContribuicao> consolidacaocoes = null;
	@LayField
	private RegistroP990 encerramento = null;

	/**
	 * Owner file, passed to the closing record and used by makeRegistro9900 to reach the Bloco9
	 * totals list.
	 */
	private final ArquivoSPEDPisCofins arquivo;

	/**
	 * Opening and closing records are created up front, so both exist unless a setter later stores
	 * null.
	 */
	public BlocoP(ArquivoSPEDPisCofins arquivo) {
		super();
		this.arquivo = arquivo;
		this.abertura = new RegistroP001();
		this.encerramento = new RegistroP990(this.arquivo);
	}

	public RegistroP001 getAbertura() {
		if (this.abertura == null) {
			this.abertura = new RegistroP001();
		}
		return abertura;
	}

	public void setAbertura(RegistroP001 abertura) {
		this.abertura = abertura;
	}

	public Collection<Estabelecimento> getEstabelecimentos() {
		if (this.estabelecimentos == null) {
			this.estabelecimentos = new ArrayList<Estabelecimento>();
		}
		return estabelecimentos;
	}

	public void setEstabelecimentos(Collection<Estabelecimento> estabelecimentos) {
		this.estabelecimentos = estabelecimentos;
	}

	/**
	 * Linear search that returns the first establishment whose P010 CNPJ equals the argument, or
	 * null when none matches or the list is empty; getRegP010 creates an empty P010 on any
	 * establishment lacking one.
	 */
	public Estabelecimento getEstabelecimento(String cnpj) {
		for (Estabelecimento estabelecimento : this.getEstabelecimentos()) {
			if (estabelecimento.getRegP010().getCnpj().equals(cnpj)) {
				return estabelecimento;
			}
		}
		return null;
	}

	public RegistroP990 getEncerramento() {
		if (this.encerramento == null) {
			this.encerramento = new RegistroP990(this.arquivo);
		}
		return encerramento;
	}

	public void setEncerramento(RegistroP990 encerramento) {
		this.encerramento = encerramento;
	}

	/**
	 * Totals are appended in the order P001, P010, P100, P110, P199, P200, P210, P990, and P001
	 * and P990 always count 1. For example, two establishments holding 2 and 1 contributions, with
	 * 4 details and no processes, give P010=2, P100=3, P110=4 and no P199 entry.
	 */
	public void makeRegistro9900() {
		Registro9900 registro9900 = null;
		int qtdContPrev = 0;
		int qtdContPrevDet = 0;
		int qtdContPrevProcessos = 0;
		int qtdAjustes = 0;

		registro9900 = new Registro9900();
		registro9900.setCodRegistroTotalizado(RegistroP001.getCodRegistro());
		registro9900.setQtdTotalRegistros("1");
		this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

		// Tests the field, not the getter, so a P010 total is added whenever the list exists, even
		// at size 0; any earlier getEstabelecimentos call creates it.
		if (this.estabelecimentos != null) {
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(RegistroP010.getCodRegistro());
			registro9900.setQtdTotalRegistros(Integer.toString(this.estabelecimentos.size()));
			this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

			for (Estabelecimento es : this.estabelecimentos) {
				qtdContPrev += es.getContribuicaoPrevidenciaria().size();
				for (ContribuicaoPrevidenciaria contPrev : es.getContribuicaoPrevidenciaria()) {
					qtdContPrevDet += contPrev.getDetalhamentoCP().size();
					qtdContPrevProcessos += contPrev.getProcessosReferenciados().size();
				}
			}

			if (qtdContPrev > 0) {
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(RegistroP100.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdContPrev));
				this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
			}

			if (qtdContPrevDet > 0) {
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(RegistroP110.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdContPrevDet));
				this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
			}

			if (qtdContPrevProcessos > 0) {
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(RegistroP199.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdContPrevProcessos));
				this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
			}
		}

		// P200 is counted whenever the list exists, and its P210 adjustments are summed across
		// every consolidation.
		if (this.consolidacaocoes != null) {
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(RegistroP200.getCodRegistro());
			registro9900.setQtdTotalRegistros(Integer.toString(this.consolidacaocoes.size()));
			this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

			for (ConsolidacaoContribuicao consolidacao : this.consolidacaocoes) {
				qtdAjustes += consolidacao.getAjutesCC().size();
			}
			if (qtdAjustes > 0) {
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(RegistroP210.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdAjustes));
				this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
			}
		}

		registro9900 = new Registro9900();
		registro9900.setCodRegistroTotalizado(RegistroP990.getCodRegistro());
		registro9900.setQtdTotalRegistros("1");
		this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

	}

	public Collection<ConsolidacaoContribuicao> getConsolidacaocoes() {
		if (consolidacaocoes == null) {
			consolidacaocoes = new ArrayList<ConsolidacaoContribuicao>();
		}
		return consolidacaocoes;
	}

	public void setConsolidacaocoes(Collection<ConsolidacaoContribuicao> consolidacaocoes) {
		this.consolidacaocoes = consolidacaocoes;
	}

	/**
	 * Gera o registro de consolidacao a partir dos contribuicao do registro P100
	 */
	private void doConsolidacaoContribuicao() {
		// Each parsed apurada value goes through Apoio.roundABNT with 2 decimals before being
		// added, so the total is a sum of rounded values; 10.5 and 2.25 give 12.75.
		double vlTotalContApurado = 0;
		String dataInicio = "";
		LOG.debug("est.size=" + this.getEstabelecimentos().size());
		for (Estabelecimento est : this.getEstabelecimentos()) {
			LOG.debug("cont.size=" + est.getContribuicaoPrevidenciaria().size());
			for (ContribuicaoPrevidenciaria contPrev : est.getContribuicaoPrevidenciaria()) {
				vlTotalContApurado += Apoio.roundABNT(Apoio.parseDouble(contPrev.getContribuicaoCP().getValorContribuicaoApurada()), 2);
				// Overwritten on every pass, so only the last contribution's start date becomes
				// the reference period.
				dataInicio = contPrev.getContribuicaoCP().getDataInicio();
			}
		}
		LOG.debug("dataInicio=" + dataInicio);

		// A blank date, as when no contribution exists, leaves consolidacaocoes untouched;
		// otherwise the date needs at least two characters for substring(2).
		if (!dataInicio.trim().equals("")) {
			ConsolidacaoContribuicao consolidacao = new ConsolidacaoContribuicao();
			consolidacao.getConsolidacaoCC()
					.setValorTotalApuradoContribuicao(Double.toString(vlTotalContApurado));
			consolidacao.getConsolidacaoCC().setPeriodoReferencia(dataInicio.substring(2));

			// Replaces any list already set, discarding earlier consolidations and their P210
			// adjustments, so exactly one consolidation remains.
			this.consolidacaocoes = new ArrayList<ConsolidacaoContribuicao>();
			this.consolidacaocoes.add(consolidacao);
		}
	}

	/**
	 * Consolidation runs first so the rebuilt list is in place when super.thisMake() runs.
	 */
	@Override
	public void thisMake() throws ExcecaoCriacaoSPED {
		doConsolidacaoContribuicao();
		super.thisMake();
	}
}
