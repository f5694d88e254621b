/*
 * Wraps one F100 record together with the establishment it belongs to, which is fixed at
 * construction. The F100 is created empty on first read if none was set, so getContratoFrete never
 * returns null, while setContratoFrete can store null until the next read.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF100;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("serial")
public class ContratoFrete extends Layout {
    
    @LayField
    private RegistroF100 contratoFrete = null;
    private final Estabelecimento estabelecimento;

    public ContratoFrete(Estabelecimento estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    public RegistroF100 getContratoFrete() {
        if (contratoFrete == null) {
            contratoFrete = new RegistroF100();
        }
        return contratoFrete;
    }

    public void setContratoFrete(RegistroF100 contratoFrete) {
        this.contratoFrete = contratoFrete;
    }
    
    public Estabelecimento getEstabelecimento() {
        return estabelecimento;
    }
    
}
