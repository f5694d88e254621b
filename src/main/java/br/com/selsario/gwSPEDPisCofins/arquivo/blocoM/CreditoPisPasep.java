package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM105;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Classe que agrega os registros da apuração referente a aprovação de um
 * crédito.
 */
public class CreditoPisPasep extends Layout {

    @LayField
    private RegistroM100 credito = null;
    @LayField
    private Collection<RegistroM105> detalhamentos = null;

    /**
     * Registro M100, propriedade credito.
     *
     * @return the credito
     */
    public RegistroM100 getCredito() {
        // Created on first access, so ConsolidacaoPisPasep can read the discounted value without a
        // null check; this getter never returns null.
        if (credito == null) {
            credito = new RegistroM100();
        }
        return credito;
    }

    /**
     * Registro M100, propriedade credito.
     *
     * @param credito the credito to set
     */
    public void setCredito(RegistroM100 credito) {
        this.credito = credito;
    }

    /**
     * Registro M105, propriedade detalhamentos.
     *
     * @return the detalhamentos
     */
    public Collection<RegistroM105> getDetalhamentos() {
        if (detalhamentos == null) {
            detalhamentos = new ArrayList<RegistroM105>();
        }
        return detalhamentos;
    }

    /**
     * Registro M105, propriedade detalhamentos.
     *
     * @param detalhamentos the detalhamentos to set
     */
    public void setDetalhamentos(Collection<RegistroM105> detalhamentos) {
        this.detalhamentos = detalhamentos;
    }

    /**
     * detalhamentos must be a List, since it is cast for sorting; a collection that is not a List
     * fails here with ClassCastException. The sort is in place, so the held collection itself is
     * reordered.
     */
    @Override
    public void thisMake() throws ExcecaoCriacaoSPED {
        // Ordena os detalhamentos pelo código da base de cálculo, do maior para o menor
        Collections.sort((List<RegistroM105>) getDetalhamentos(), new Comparator<RegistroM105>() {
            @Override
            public int compare(RegistroM105 o1, RegistroM105 o2) {

                // Comparing o2 before o1 gives descending order, e.g. codes "13", "01", "04"
                // become 13, 04, 01. Collections.sort is stable, so equal codes keep their
                // insertion order.
                return Integer.compare(Apoio.parseInt(o2.getCodigoBaseCalculo()), Apoio.parseInt(o1.getCodigoBaseCalculo()));
            }
        });
        super.thisMake();
    }
}
