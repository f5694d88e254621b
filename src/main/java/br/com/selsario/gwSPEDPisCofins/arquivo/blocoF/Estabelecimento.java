/*
 * Represents one establishment in block F: its F010 record and a list of F100 records, plus the
 * file and the matching block 0 establishment, both given at construction and never changed. Both
 * record getters create an empty record or list on first read, so they never return null. Equality
 * and the hash both come from the F010 CNPJ, which is what lets the HashSet in BlocoF hold one
 * establishment per CNPJ.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF010;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF100;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings("serial")
public class Estabelecimento extends Layout {

    @LayField
    private RegistroF010 regF010 = null;
    @LayField
    private Collection<RegistroF100> regF100 = null;
    private final ArquivoSPEDPisCofins arquivo;
    private final br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento estabelecimento0;

    public ArquivoSPEDPisCofins getArquivo() {
        return arquivo;
    }

    public RegistroF010 getRegF010() {
        if (regF010 == null) {
            regF010 = new RegistroF010();
        }
        return regF010;
    }

    public void setRegF010(RegistroF010 regF010) {
        this.regF010 = regF010;
    }

    public Estabelecimento(ArquivoSPEDPisCofins arquivo, br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento estabelicimento0) {
        this.arquivo = arquivo;
        this.estabelecimento0 = estabelicimento0;
    }

    public br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento getEstabelecimento0() {
        return estabelecimento0;
    }

    /**
     * Creates an ArrayList, so duplicate F100 records and their insertion order are kept; BlocoF
     * adds the size of this list into its F100 total.
     */
    public Collection<RegistroF100> getRegF100() {
        if (regF100 == null) {
            regF100 = new ArrayList<RegistroF100>();
        }
        return regF100;
    }    

    public void setRegF100(Collection<RegistroF100> regF100) {
        this.regF100 = regF100;
    }
    
    @Override
    public boolean equals(Object o){
        // Calls getRegF010 on both sides, so comparing creates an empty F010 on either one that
        // lacks it, and the unchecked cast makes null or another class throw. Changing the CNPJ
        // while the establishment sits in a hash set means it may no longer be found there.
        if (this.getRegF010().getCnpj().equals(((Estabelecimento)o).getRegF010().getCnpj())){
            return true;
        }else{
            return false;
        }
    }

    /**
     * getRegF010 never returns null, so the zero branch is not taken. Example: 37 times 7 gives
     * 259, plus the hash of the F010's CNPJ, so it agrees with equals.
     */
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (getRegF010() != null ? getRegF010().getCnpj().hashCode() : 0);
        return hash;
    }
}
