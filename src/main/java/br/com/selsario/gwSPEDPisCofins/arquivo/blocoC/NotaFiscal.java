/*
 * Represents one note: its C100 header, the item wrappers whose C170 records carry the CFOP and
 * values, its C190 analytic records, and the owning establishment. The lists are created lazily as
 * ArrayLists. Output goes through toString, which first reorders the items of model 55 notes and
 * then rewrites the C100 totals from the items before handing over to Layout.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC190;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

public class NotaFiscal extends Layout {

    @LayField
    private RegistroC100 regC100 = null;
    @LayField
    private Collection<ItemFiscal> itens = null;
    @LayField
    private Collection<RegistroC190> registrosAnaliticos = null;
    private Estabelecimento estabelecimento;

    public NotaFiscal(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public Collection<ItemFiscal> getItens() {
        if (this.itens == null) {
            this.itens = new ArrayList<ItemFiscal>();
        }
        return this.itens;
    }

    /**
     * Taking an ArrayList keeps the cast in makeRegistrosAnaliticos valid, and the lazy default in
     * getItens is also an ArrayList.
     */
    public void setItens(ArrayList<ItemFiscal> itens) {
        this.itens = itens;
    }

    public RegistroC100 getRegC100() {
        if (this.regC100 == null) {
            this.regC100 = new RegistroC100();
        }
        return this.regC100;
    }

    public void setRegC100(RegistroC100 regC100) {
        this.regC100 = regC100;
    }

    public Collection<RegistroC190> getRegistrosAnaliticos() {
        if (this.registrosAnaliticos == null) {
            this.registrosAnaliticos = new ArrayList<RegistroC190>();
        }
        return this.registrosAnaliticos;
    }

    public void setRegistrosAnaliticos(ArrayList<RegistroC190> registrosAnaliticos) {
        this.registrosAnaliticos = registrosAnaliticos;
    }

    private void makeRegistrosAnaliticos() {
        // For model 55 documents, order the items by CFOP in descending order
        if (this.getRegC100().getCodModelo().equals("55")) {
            // Sorts the item list in place, so the new order stays after toString returns; the
            // sort is stable, so items with equal CFOP keep their relative order.
            Collections.sort((ArrayList<ItemFiscal>) this.getItens(), new Comparator<ItemFiscal>() {
                @Override
                public int compare(ItemFiscal t1, ItemFiscal t2) {
                    // Inverts compareToIgnoreCase: when t1's CFOP sorts before t2's the result is
                    // 1, which places t1 later, so "6102" comes ahead of "5102".
                    return t1.getItem().getCfop().compareToIgnoreCase(t2.getItem().getCfop()) < 0 ? 1 : t1.getItem().getCfop().compareToIgnoreCase(t2.getItem().getCfop()) > 0 ? -1 : 0;
                }
            });
        }
    }

    /**
     * @return the estabelecimento
     */
    public Estabelecimento getEstabelecimento() {
        return estabelecimento;
    }

    /**
     * Sums PIS, COFINS and item value over all items with Apoio.parseDouble, then writes them into
     * C100 via Double.toString. The item total fills both the document value and the merchandise
     * value. For items worth 10.5 and 4.5, both fields become "15.0", and with no items every
     * written value is "0.0".
     */
    private void makeTotais() {
        double totalPis = 0, totalBCPis = 0, totalCofins = 0, totalBCCofins = 0, totalItem = 0;
        for (ItemFiscal itemFiscal : this.getItens()) {
            totalPis += Apoio.parseDouble(itemFiscal.getItem().getValorPis());
            totalBCPis += Apoio.parseDouble(itemFiscal.getItem().getValorBCPis());
            totalCofins += Apoio.parseDouble(itemFiscal.getItem().getValorCofins());
            totalBCCofins += Apoio.parseDouble(itemFiscal.getItem().getValorBCCofins());
            totalItem += Apoio.parseDouble(itemFiscal.getItem().getValorItem());
        }
        this.getRegC100().setValorPIS(Double.toString(totalPis));
        this.getRegC100().setValorCOFINS(Double.toString(totalCofins));


        this.getRegC100().setValorDoc(Double.toString(totalItem));
        this.getRegC100().setValorMercadoria(Double.toString(totalItem));
    }

    /**
     * Model 55 items are first ordered by CFOP (makeRegistrosAnaliticos). Totals are recomputed on
     * every call, so values set directly on the C100 record for PIS, COFINS, document and
     * merchandise are overwritten here.
     */
    @Override
    public String toString() {
        // Sorting only changes order, so running it before makeTotais leaves the totals the same;
        // both steps change this note's state before Layout's toString runs.
        this.makeRegistrosAnaliticos();
        this.makeTotais();
        return super.toString();
    }
}
