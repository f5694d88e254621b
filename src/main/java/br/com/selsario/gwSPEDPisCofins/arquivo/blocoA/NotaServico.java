/*
 * Pairs one A100 service document with its A170 items and recomputes the document's PIS, COFINS,
 * their bases and its total value from the items. The recomputation runs in thisMake before the
 * inherited generation step and in toString before rendering. At each of those points the
 * document's totals follow the items, and any values set directly on the A100 are overwritten.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA170;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NotaServico extends Layout {
   

        private static final Logger LOG = LogManager.getLogger(NotaServico.class);

	@LayField
	private RegistroA100 documentoFiscal = null;
	@LayField
        private Collection<RegistroA170> itens = null;
	private final Estabelecimento estabelecimento;

    public NotaServico(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public Collection<RegistroA170> getItens() {
        if (itens == null) {
            itens = new ArrayList<RegistroA170>();
        }
        return itens;
    }

    public void setItens(Collection<RegistroA170> itens) {
        this.itens = itens;
    }


	public RegistroA100 getDocumentoFiscal() {
		if (documentoFiscal == null)
			documentoFiscal = new RegistroA100();
		return documentoFiscal;
	}

	public void setDocumentoFiscal(RegistroA100 documentoFiscal) {
		this.documentoFiscal = documentoFiscal;
	}

    /**
     * @return the estabelecimento
     */
    public Estabelecimento getEstabelecimento() {
        return estabelecimento;
    }

    /**
     * Atualiza dados totalizados conforme item fiscal.
     */
    private void makeTotais() {
        double totalPis = 0, totalBCPis = 0, totalCofins = 0, totalBCCofins = 0;
        double totalItem = 0;
        // Each item's values are parsed with Apoio.parseDouble and summed as doubles; for example,
        // items with PIS "1.5" and "2.0" give a PIS total of 3.5.
        for (RegistroA170 itemFiscal : getItens()) {
            totalPis += Apoio.parseDouble(itemFiscal.getValorPis());
            totalBCPis += Apoio.parseDouble(itemFiscal.getValorBCPis());
            totalCofins += Apoio.parseDouble(itemFiscal.getValorCofins());
            totalBCCofins += Apoio.parseDouble(itemFiscal.getValorBCCofins());
            totalItem += Apoio.parseDouble(itemFiscal.getValor());
        }
        // Situation code "02" blanks all five document values instead of writing totals, whatever
        // the items hold.
        if (getDocumentoFiscal().getCodSituacao().equals("02")) {
            getDocumentoFiscal().setValorPis("");
            getDocumentoFiscal().setValorBCPis("");
            getDocumentoFiscal().setValorCofins("");
            getDocumentoFiscal().setValorBCCofins("");
            getDocumentoFiscal().setValorDoc("");
        } else {
            // A nonzero total is written with Double.toString, so 3.5 becomes "3.5", while an
            // exact zero is written as "0" rather than "0.0".
            getDocumentoFiscal().setValorPis(totalPis !=0 ? Double.toString(totalPis) : "0");
            getDocumentoFiscal().setValorBCPis(totalBCPis !=0 ? Double.toString(totalBCPis) : "0");
            getDocumentoFiscal().setValorCofins(totalCofins != 0 ? Double.toString(totalCofins) : "0");
            getDocumentoFiscal().setValorBCCofins(totalBCCofins != 0 ? Double.toString(totalBCCofins) : "0");
            getDocumentoFiscal().setValorDoc(totalItem != 0 ? Double.toString(totalItem) : "0");
        }
    }

    /**
     * The totals are also made before any block is written, so the 0145 of block 0 reads the
     * document value summed from the items.
     */
    @Override
    public void thisMake() throws ExcecaoCriacaoSPED {
        // The totals go first so the inherited step sees the summed values on the A100.
        makeTotais();
        super.thisMake();
    }

    @Override
    public String toString() {
        // Each render recomputes and overwrites the totals, so toString changes the A100 it
        // belongs to.
        makeTotais();
        return super.toString();
    }

}
