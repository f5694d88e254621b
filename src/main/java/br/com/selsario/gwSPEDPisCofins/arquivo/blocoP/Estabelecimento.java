/*
 * Groups one P010 record, whose CNPJ BlocoP.getEstabelecimento matches against, with the
 * contribution groups that BlocoP counts and sums. Getters create an empty P010 or list on first
 * call, so traversal never meets null members.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP010;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class Estabelecimento extends Layout {
    @LayField
    private RegistroP010 regP010 = null;
    @LayField
    private Collection<ContribuicaoPrevidenciaria> contribuicaoPrevidenciaria = null;

    private ArquivoSPEDPisCofins arquivo;

    public Estabelecimento() {
        super();
    }

    public RegistroP010 getRegP010() {
        if (this.regP010 == null) {
            this.regP010 = new RegistroP010();
        }
        return regP010;
    }

    public void setRegP010(RegistroP010 regP010) {
        this.regP010 = regP010;
    }

    /**
     * BlocoP iterates this list both in makeRegistro9900 and in the consolidation; on an unset
     * field each call installs a fresh ArrayList that later additions go into.
     */
    public Collection<ContribuicaoPrevidenciaria> getContribuicaoPrevidenciaria() {
        if (this.contribuicaoPrevidenciaria == null) {
            this.contribuicaoPrevidenciaria = new ArrayList<ContribuicaoPrevidenciaria>();
        }
        return contribuicaoPrevidenciaria;
    }

    public void setContribuicaoPrevidenciaria(Collection<ContribuicaoPrevidenciaria> contribuicaoPrevidenciaria) {
        this.contribuicaoPrevidenciaria = contribuicaoPrevidenciaria;
    }

}
