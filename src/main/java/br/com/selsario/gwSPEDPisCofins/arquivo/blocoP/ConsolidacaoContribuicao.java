/*
 * Pairs one P200 consolidation record with its P210 adjustments; BlocoP fills the P200 through
 * getConsolidacaoCC and makeRegistro9900 sums getAjutesCC sizes across consolidations. Getters
 * create the record or an empty list on first use, so callers get no null even after a setter
 * stores null.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP210;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class ConsolidacaoContribuicao extends Layout {

    @LayField
    private RegistroP200 consolidacaoCC = null;
    @LayField
    private Collection<RegistroP210> ajutesCC = null;

    public ConsolidacaoContribuicao() {
        super();
    }

    public RegistroP200 getConsolidacaoCC() {
        if (this.consolidacaoCC == null) {
            this.consolidacaoCC = new RegistroP200();
        }
        return consolidacaoCC;
    }

    public void setConsolidacaoCC(RegistroP200 consolidacaoCC) {
        this.consolidacaoCC = consolidacaoCC;
    }

    public Collection<RegistroP210> getAjutesCC() {
        if (this.ajutesCC == null) {
            this.ajutesCC = new ArrayList<RegistroP210>();
        }
        return ajutesCC;
    }

    public void setAjutesCC(Collection<RegistroP210> ajutesCC) {
        this.ajutesCC = ajutesCC;
    }

}
