/*
 * Groups the block D records of one document: a D100, optional D130, D160 and D162 records, and a
 * list of D190 analytic records. BlocoD.makeRegistro9900 counts these for block 9.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD130;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD160;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD162;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD190;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class DocumentoFiscal extends Layout {

    /**
     * BlocoD counts one D100 per document where this is set. It reports D130, D160, D162 and D190
     * only if some document in the block has one.
     */
    @LayField
    private RegistroD100 regsD100 = null;
    @LayField
    private RegistroD130 regD130= null;
    @LayField
    private RegistroD160 regD160 = null;
    @LayField
    private RegistroD162 regD162 = null;
    @LayField
    private Collection<RegistroD190> registroAnalitico = null;

    public RegistroD130 getRegD130() {
        return regD130;
    }

    public void setRegD130(RegistroD130 regD130) {
        this.regD130 = regD130;
    }

    public RegistroD160 getRegD160() {
        return regD160;
    }

    public void setRegD160(RegistroD160 regD160) {
        this.regD160 = regD160;
    }

    public RegistroD100 getRegsD100() {
        return regsD100;
    }

    public void setRegsD100(RegistroD100 regsD100) {
        this.regsD100 = regsD100;
    }

    public RegistroD162 getRegD162() {
        return regD162;
    }

    public void setRegD162(RegistroD162 regD162) {
        this.regD162 = regD162;
    }
    
    /**
     * Creates an empty ArrayList on first read, so callers can add to the result directly and
     * never get null. A null passed to the setter is replaced on the next read.
     */
    public Collection<RegistroD190> getRegistroAnalitico() {
        if (registroAnalitico == null) {
            registroAnalitico = new ArrayList<>();
        }
        return registroAnalitico;
    }

    public void setRegistroAnalitico(Collection<RegistroD190> registroAnalitico) {
        this.registroAnalitico = registroAnalitico;
    }
    
}
