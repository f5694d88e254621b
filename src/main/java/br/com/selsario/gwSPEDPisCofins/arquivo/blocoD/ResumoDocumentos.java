/*
 * Holds a summary of block D documents: a set of D200 daily records and the D201 PIS and D205
 * COFINS totals derived from them. Each call to toString rebuilds the totals from the D200 values
 * and the file's CST and rates, so the text output reflects the current daily set.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD201;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD205;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ResumoDocumentos extends Layout {

    @LayField
    private Collection<RegistroD200> resumoDiario = null;
    @LayField
    private RegistroD201 totPis = null;
    @LayField
    private RegistroD205 totCofins = null;
    /**
     * Supplies the CST and the PIS and COFINS rates used by makeTotais.
     */
    private ArquivoSPEDPisCofins arquivo;

    public ResumoDocumentos(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public Collection<RegistroD200> getResumoDiario() {
        if (resumoDiario == null) {
            resumoDiario = new HashSet<>();
        }
        return resumoDiario;
    }

    public void setResumoDiario(Set<RegistroD200> resumoDiario) {
        this.resumoDiario = resumoDiario;
    }

    /**
     * Keeps a running sum of valorDoc and rewrites both totals on every pass, so after the loop
     * they hold the full sum. The rate is a percentage, divided by 100. For D200 values 100 and 50
     * with a PIS rate of 2, valorItem and the base become "150.0" and valorPis becomes "3.0". With
     * no D200 records, nothing is written.
     */
    private void makeTotais() {
        double totValorItem = 0;
        for (RegistroD200 registroD200 : getResumoDiario()) {
            totValorItem += Apoio.parseDouble(registroD200.getValorDoc());
            getTotPis().setCstPis(arquivo.getCst());
            getTotPis().setValorItem(Double.toString(totValorItem));
            getTotPis().setValorBaseCalculoPis(Double.toString(totValorItem));
            getTotPis().setAliquotaPis(Double.toString(arquivo.getAliquotaPis()));
            getTotPis().setValorPis(Double.toString((totValorItem * arquivo.getAliquotaPis()) / 100));

            getTotCofins().setCstCofins(arquivo.getCst());
            getTotCofins().setValorItem(Double.toString(totValorItem));
            getTotCofins().setValorBaseCalculoCofins(Double.toString(totValorItem));
            getTotCofins().setAliquotaCofins(Double.toString(arquivo.getAliquotaCofins()));
            getTotCofins().setValorCofins(Double.toString((totValorItem * arquivo.getAliquotaCofins()) / 100));
        }
    }

    public RegistroD205 getTotCofins() {
        if (totCofins == null) {
            totCofins = new RegistroD205();
        }
        return totCofins;
    }

    public void setTotCofins(RegistroD205 totCofins) {
        this.totCofins = totCofins;
    }

    public RegistroD201 getTotPis() {
        if (totPis == null) {
            totPis = new RegistroD201();
        }
        return totPis;
    }

    public void setTotPis(RegistroD201 totPis) {
        this.totPis = totPis;
    }

    @Override
    public String toString() {
        // Must run before super.toString so the totals are filled in when the record is written.
        makeTotais();
        return super.toString();
    }
    
}
