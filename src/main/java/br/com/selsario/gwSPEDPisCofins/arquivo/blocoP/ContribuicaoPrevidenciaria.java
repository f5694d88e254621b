/*
 * Groups one P100 contribution record with its P110 details and P199 referenced processes under an
 * establishment. BlocoP reads the P100 start date and apurada value to build the consolidation,
 * and counts both lists for the totals. Each getter creates its member on first call, so counting
 * a contribution that never had details yields 0 rather than failing.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP110;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP199;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class ContribuicaoPrevidenciaria extends Layout {
    @LayField
    private RegistroP100 contribuicaoCP = null;
    @LayField
    private Collection<RegistroP110> detalhamentoCP = null;
    @LayField
    private Collection<RegistroP199> processosReferenciados = null;

    public ContribuicaoPrevidenciaria() {
        super();
    }

    /**
     * An empty P100 is created when none was set, so the consolidation reads its fields instead of
     * hitting null.
     */
    public RegistroP100 getContribuicaoCP() {
        if (this.contribuicaoCP == null) {
            this.contribuicaoCP = new RegistroP100();
        }
        return contribuicaoCP;
    }

    public void setContribuicaoCP(RegistroP100 contribuicaoCP) {
        this.contribuicaoCP = contribuicaoCP;
    }

    public Collection<RegistroP110> getDetalhamentoCP() {
        if (this.detalhamentoCP == null) {
            this.detalhamentoCP = new ArrayList<RegistroP110>();
        }
        return detalhamentoCP;
    }

    public void setDetalhamentoCP(Collection<RegistroP110> detalhamentoCP) {
        this.detalhamentoCP = detalhamentoCP;
    }

    public Collection<RegistroP199> getProcessosReferenciados() {
        if (this.processosReferenciados == null) {
            this.processosReferenciados = new ArrayList<RegistroP199>();
        }
        return processosReferenciados;
    }

    public void setProcessosReferenciados(Collection<RegistroP199> processosReferenciados) {
        this.processosReferenciados = processosReferenciados;
    }
}
