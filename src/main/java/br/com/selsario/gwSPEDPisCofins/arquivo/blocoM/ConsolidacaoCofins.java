/*
 * Builds the COFINS consolidation group of block M: an M600 total record, M605 entries by revenue
 * code and M610 contribution details, each created on first access. thisMake first builds every
 * CreditoCofins held by the owning BlocoM and sums their discounted credits. It then totals the
 * M610 contributions by code list, writes those sums into the M600, and adds one M605 for each
 * positive contribution total it reads back. The M610 details must already be filled when thisMake
 * is called, and the superclass step runs last.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM600;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM605;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM610;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConsolidacaoCofins extends Layout {

    private static final Logger LOG = LogManager.getLogger(ConsolidacaoCofins.class);
    @LayField
    private RegistroM600 consolidacao = null;
    @LayField
    private Collection<RegistroM605> detalhesCodReceita = null;
    @LayField
    private Collection<RegistroM610> detalhesCofins = null;
    /**
     * Owning block, passed to the M600 this class creates and used in thisMake to reach the
     * block's COFINS credits.
     */
    private BlocoM bloco;

    public ConsolidacaoCofins(BlocoM bloco) {
        this.bloco = bloco;
    }

    /**
     * Registro M600, propriedade consolidacao
     *
     * @return the consolidacao
     */
    public RegistroM600 getConsolidacao() {
        // Created on first read with the owning block, so callers never receive null; setting null
        // makes the next read build a new one.
        if (consolidacao == null) {
            consolidacao = new RegistroM600(bloco);
        }
        return consolidacao;
    }

    /**
     * Registro M600, propriedade consolidacao
     *
     * @param consolidacao the consolidacao to set
     */
    public void setConsolidacao(RegistroM600 consolidacao) {
        this.consolidacao = consolidacao;
    }

    /**
     * Registro M605, propriedade detalhesCodReceita
     *
     * @return the detalhesCodReceita
     */
    public Collection<RegistroM605> getDetalhesCodReceita() {
        // An empty list is made on first read so thisMake can iterate and add without checking for
        // null.
        if (detalhesCodReceita == null) {
            detalhesCodReceita = new ArrayList<RegistroM605>();
        }
        return detalhesCodReceita;
    }

    /**
     * Registro M605, propriedade detalhesCodReceita
     *
     * @param detalhesCodReceita the detalhesCodReceita to set
     */
    public void setDetalhesCodReceita(Collection<RegistroM605> detalhesCodReceita) {
        this.detalhesCodReceita = detalhesCodReceita;
    }

    /**
     * Registro M610, propriedade detalhesCofins
     *
     * @return the detalhesCofins
     */
    public Collection<RegistroM610> getDetalhesCofins() {
        if (detalhesCofins == null) {
            detalhesCofins = new ArrayList<RegistroM610>();
        }
        return detalhesCofins;
    }

    /**
     * Registro M610, propriedade detalhesCofins
     *
     * @param detalhesCofins the detalhesCofins to set
     */
    public void setDetalhesCofins(Collection<RegistroM610> detalhesCofins) {
        this.detalhesCofins = detalhesCofins;
    }

    @Override
    public void thisMake() throws ExcecaoCriacaoSPED {

        // Created before the credit loop but added only if the cumulative total is positive; the
        // non-cumulative branch makes a fresh record so it does not overwrite an entry already
        // added.
        RegistroM605 detPisCodRec = new RegistroM605();
        double vlCreditoDescontado = 0d;
        // Each credit is built here, which sorts its M505 details by base code from highest to
        // lowest; its discounted value is rounded to two places before summing, e.g. 1.234 and
        // 2.346 add as 1.23 + 2.35 = 3.58.
        for (CreditoCofins cpp : bloco.getCreditosCofins()) {
            cpp.thisMake();
            vlCreditoDescontado += Apoio.roundABNT(Apoio.parseDouble(cpp.getCredito().getValorCreditoDescontado()), 2);
        }
        double vlTotContNc = 0d;
        double vlTotContC = 0d;
        // Codes in the first list add to the non-cumulative total and codes in the second list add
        // to the cumulative total; the first matching test wins and any other code is ignored.
        for (RegistroM610 m610 : getDetalhesCofins()) {
            if (Apoio.in(m610.getCodCont(), "01", "02", "03", "04", "32", "71")) {
                vlTotContNc += Apoio.parseDouble(m610.getVlContribuicaoPeriodo());
            } else if (Apoio.in(m610.getCodCont(), "31", "32", "51", "52", "53", "54", "72")) {
                vlTotContC += Apoio.parseDouble(m610.getVlContribuicaoPeriodo());
            }

        }
        getConsolidacao().setVlTotContNcPer(Double.toString(vlTotContNc));
        getConsolidacao().setVlTotContribuicaoCumulativoRecPag(Double.toString(vlTotContC));
        getConsolidacao().setVlTotCredDesc(Double.toString(vlCreditoDescontado));
        // Credits discounted in earlier periods are always written as zero.
        getConsolidacao().setVlTotCredDescAnt("0");

        // Both values are read from the M600 as it currently stands; a total of zero or less
        // produces no M605.
        double vlTotCum = Apoio.parseDouble(getConsolidacao().getVlContribuicaoCumulativaRecPag());
        double vlTotNCum = Apoio.parseDouble(getConsolidacao().getVlContribuicaoNaoCumulativoRecPag());
        if (vlTotCum > 0) {
            // The cumulative debit goes under field number 12, e.g. 350.0 gives an M605 with debit
            // "350.0"; the non-cumulative debit below uses 08.
            detPisCodRec.setNumCampo("12");
            detPisCodRec.setVlDebito(Double.toString(vlTotCum));
            getDetalhesCodReceita().add(detPisCodRec);
        }
        if (vlTotNCum > 0) {
            detPisCodRec = new RegistroM605();
            detPisCodRec.setNumCampo("08");
            detPisCodRec.setVlDebito(Double.toString(vlTotNCum));
            getDetalhesCodReceita().add(detPisCodRec);
        }
        // Runs after the totals and M605 entries are set, so they are in place before the
        // superclass step.
        super.thisMake();
    }
}
