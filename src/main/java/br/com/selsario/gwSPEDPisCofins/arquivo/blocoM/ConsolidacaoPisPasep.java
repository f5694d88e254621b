/*
 * Builds the PIS/PASEP consolidation group of block M: an M200 total record, M205 entries by
 * revenue code and M210 contribution details, each created on first access. thisMake first builds
 * every CreditoPisPasep held by the owning BlocoM and sums their discounted credits. It then
 * totals the M210 contributions by code list, writes those sums into the M200, and adds one M205
 * for each positive contribution total it reads back. The M210 details must be filled before
 * thisMake is called, and the superclass step is run only after all of this.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM205;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM210;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConsolidacaoPisPasep extends Layout {

    private static final Logger LOG = LogManager.getLogger(ConsolidacaoPisPasep.class);
    @LayField
    private RegistroM200 consolidacao = null;
    @LayField
    private Collection<RegistroM205> detalhesCodReceita = null;
    @LayField
    private Collection<RegistroM210> detalhesPisPasep = null;
    /**
     * Owning block, handed to the lazily created M200 and used in thisMake to list the block's
     * PIS/PASEP credits.
     */
    private BlocoM bloco;

    public ConsolidacaoPisPasep(BlocoM bloco) {
        this.bloco = bloco;
    }

    /**
     * Registro M200,propriedade consolidacao.
     *
     * @return the consolidacao
     */
    public RegistroM200 getConsolidacao() {
        // Built on first read with the owning block, so this getter never returns null, even after
        // setConsolidacao(null).
        if (consolidacao == null) {
            consolidacao = new RegistroM200(bloco);
        }
        return consolidacao;
    }

    /**
     * Registro M200,propriedade consolidacao.
     *
     * @param consolidacaoPisPasep the consolidacao to set
     */
    public void setConsolidacao(RegistroM200 consolidacaoPisPasep) {
        this.consolidacao = consolidacaoPisPasep;
    }

    /**
     * Registro M205,propriedade detalhesCodReceita.
     *
     * @return the detalhesCodReceita
     */
    public Collection<RegistroM205> getDetalhesCodReceita() {
        // Lazily made empty list, letting thisMake append M205 entries without a null check.
        if (detalhesCodReceita == null) {
            detalhesCodReceita = new ArrayList<RegistroM205>();
        }
        return detalhesCodReceita;
    }

    /**
     * Registro M205,propriedade detalhesCodReceita.
     *
     * @param detalhesPisCodReceita the detalhesCodReceita to set
     */
    public void setDetalhesCodReceita(Collection<RegistroM205> detalhesPisCodReceita) {
        this.detalhesCodReceita = detalhesPisCodReceita;
    }

    /**
     * Registro M210,propriedade detalhesPisPasep.
     *
     * @return the detalhesPisPasep
     */
    public Collection<RegistroM210> getDetalhesPisPasep() {
        if (detalhesPisPasep == null) {
            detalhesPisPasep = new ArrayList<RegistroM210>();
        }
        return detalhesPisPasep;
    }

    /**
     * Registro M210,propriedade detalhesPisPasep.
     *
     * @param detalhesPisPasep the detalhesPisPasep to set
     */
    public void setDetalhesPisPasep(Collection<RegistroM210> detalhesPisPasep) {
        this.detalhesPisPasep = detalhesPisPasep;
    }

    @Override
    public void thisMake() throws ExcecaoCriacaoSPED {

        // Filled and added only when the cumulative total is positive; the later branch allocates
        // a new record so a record already in the list is left unchanged.
        RegistroM205 detPisCodRec = new RegistroM205();
        double vlCreditoDescontado = 0d;
        // Building each credit sorts its M105 details by base code in descending order; each
        // discounted value is rounded to two places before being added, e.g. 0.555 and 4.101
        // contribute 0.56 or 0.55 plus 4.10 depending on the ABNT rule for the half.
        for (CreditoPisPasep cpp : bloco.getCreditosPisPasep()) {
            cpp.thisMake();
            vlCreditoDescontado += Apoio.roundABNT(Apoio.parseDouble(cpp.getCredito().getValorCreditoDescontado()), 2);
        }
        double vlTotContNc = 0d;
        double vlTotContC = 0d;
        // A code in the first list counts toward the non-cumulative total, a code in the second
        // toward the cumulative total; only the first matching test applies and unlisted codes add
        // nothing.
        for (RegistroM210 m210 : getDetalhesPisPasep()) {
            if (Apoio.in(m210.getCodCont(), "01", "02", "03", "04", "32", "71")) {
                vlTotContNc += Apoio.parseDouble(m210.getVlContribuicaoPeriodo());
            } else if (Apoio.in(m210.getCodCont(), "31", "32", "51", "52", "53", "54", "72")) {
                vlTotContC += Apoio.parseDouble(m210.getVlContribuicaoPeriodo());
            }

        }
        getConsolidacao().setVlTotContNcPer(Double.toString(vlTotContNc));
        getConsolidacao().setVlTotContribuicaoCumulativoRecPag(Double.toString(vlTotContC));
        getConsolidacao().setVlTotCredDesc(Double.toString(vlCreditoDescontado));
        // The credit discounted from previous periods is fixed at zero.
        getConsolidacao().setVlTotCredDescAnt("0");
        // These are read from the M200 as it stands, after the setters above; only values above
        // zero lead to an M205.
        double vlTotCum = Apoio.parseDouble(getConsolidacao().getVlContribuicaoCumulativaRecPag());
        double vlTotNCum = Apoio.parseDouble(getConsolidacao().getVlContribuicaoNaoCumulativoRecPag());
        if (vlTotCum > 0) {
            // Field number 12 carries the cumulative debit and 08 the non-cumulative one, e.g. a
            // non-cumulative total of 120.5 yields an M205 with field 08 and debit "120.5".
            detPisCodRec.setNumCampo("12");
            detPisCodRec.setVlDebito(Double.toString(vlTotCum));
            getDetalhesCodReceita().add(detPisCodRec);
        }
        if (vlTotNCum > 0) {
            detPisCodRec = new RegistroM205();
            detPisCodRec.setNumCampo("08");
            detPisCodRec.setVlDebito(Double.toString(vlTotNCum));
            getDetalhesCodReceita().add(detPisCodRec);
        }

        // Called last so the totals and M205 entries already hold their values before the
        // superclass step runs.
        super.thisMake();
    }
}
