/*
 * Wraps one C170 item record and links back to the note that owns it. getItem builds the record on
 * first use, passing this wrapper to RegistroC170, and NotaFiscal reads the CFOP and values
 * through it.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC170;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class ItemFiscal extends Layout {

    @LayField
    private RegistroC170 item = null;
    private NotaFiscal notaFiscal;

    public ItemFiscal(NotaFiscal notaFiscal) {
        this.notaFiscal = notaFiscal;

    }

    /**
     * @return the notaFiscal
     */
    public NotaFiscal getNotaFiscal() {
        return notaFiscal;
    }

    public RegistroC170 getItem() {
        if (this.item == null) {
            this.item = new RegistroC170(this);
        }
        return item;
    }

    public void setItem(RegistroC170 item) {
        this.item = item;
    }

}
