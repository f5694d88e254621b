/*
 * Groups one establishment's D010 record with its documents and summaries. Equality and hashing
 * follow the CNPJ in D010, which lets BlocoD keep establishments in a HashSet and look them up by
 * CNPJ.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD010;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class Estabelecimento extends Layout {

    @LayField
    private RegistroD010 regD010 = null;
    @LayField
    private Collection<DocumentoFiscal> documentos = null;
    @LayField
    private Collection<ResumoDocumentos> resumos = null;

    /**
     * Lists are created empty on first read, so BlocoD can iterate them without null checks.
     */
    public Collection<DocumentoFiscal> getDocumentos() {
        if (documentos == null) {
            documentos = new ArrayList<>();
        }
        return documentos;
    }

    public void setDocumentos(Collection<DocumentoFiscal> documentos) {
        this.documentos = documentos;
    }

    /**
     * Creating or changing D010 after the establishment is in BlocoD's set changes its hash, so
     * fill the CNPJ before adding it.
     */
    public RegistroD010 getRegD010() {
        if (regD010 == null) {
            regD010 = new RegistroD010();
        }
        return regD010;
    }

    public void setRegD010(RegistroD010 regD010) {
        this.regD010 = regD010;
    }

    public Collection<ResumoDocumentos> getResumos() {
        if (resumos == null) {
            resumos = new ArrayList<>();
        }
        return resumos;
    }

    public void setResumos(Collection<ResumoDocumentos> resumos) {
        this.resumos = resumos;
    }
    
    @Override
    public boolean equals(Object o){
        // Requires o to be an Estabelecimento and this object's D010 to be set. The argument's
        // D010 is read through its getter, which creates one if it is absent.
        if(regD010.getCnpj().equals(((Estabelecimento)o).getRegD010().getCnpj())){
            return true;
        }else{
            return false;
        }
        
    }
    /**
     * Depends on the CNPJ in regD010, as equals does. With no D010 the result is 37 * 7 = 259.
     */
    @Override
    public int hashCode(){
        int hash = 7;
        hash = 37 * hash + (this.regD010 != null ? this.regD010.getCnpj().hashCode() : 0);
        return hash;
    }
}
