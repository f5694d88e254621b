/*
 * Groups one establishment's A010 register with its service notes for block A, and keeps links to
 * the file and to the matching block 0 establishment, both passed in at construction. Identity is
 * the CNPJ in A010: equals and hashCode both use it, which lets BlocoA's HashSet hold one entry
 * per CNPJ.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA010;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class Estabelecimento extends Layout {

    @LayField
    private RegistroA010 regA010 = null;
    @LayField
    private Collection<NotaServico> notas = null;
    private final ArquivoSPEDPisCofins arquivo;
    private final br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento estabelecimento0;

    public Estabelecimento(ArquivoSPEDPisCofins arquivo, br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento estabelecimento0) {
        this.arquivo = arquivo;
        this.estabelecimento0 = estabelecimento0;
    }

    /**
     * @return the notas
     */
    public Collection<NotaServico> getNotas() {
        if (notas == null) {
            // Notes go into an ArrayList, so insertion order is kept and duplicates are allowed,
            // unlike establishments in BlocoA.
            notas = new ArrayList<NotaServico>();
        }
        return notas;
    }

    /**
     * @param documentos the notas to set
     */
    public void setNotas(Collection<NotaServico> documentos) {
        this.notas = documentos;
    }

    /**
     * @return the regA010
     */
    public RegistroA010 getRegA010() {
        if (regA010 == null) {
            regA010 = new RegistroA010();
        }
        return regA010;
    }

    /**
     * @param regD010 the regA010 to set
     */
    public void setRegD010(RegistroA010 regD010) {
        this.regA010 = regD010;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only the A010 CNPJ values, so two establishments with different notes
        // but the same CNPJ are equal.
        if (this.regA010.getCnpj().equals(((Estabelecimento) o).getRegA010().getCnpj())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Mixes the CNPJ hash into a fixed seed, so equal CNPJs give equal hashes, matching
        // equals; with no A010 yet the hash is 37 * 7 = 259.
        hash = 37 * hash + (this.regA010 != null ? this.regA010.getCnpj().hashCode() : 0);
        return hash;
    }

    /**
     * @return the arquivo
     */
    public ArquivoSPEDPisCofins getArquivo() {
        return arquivo;
    }

    /**
     * @return the estabelecimento0
     */
    public br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento getEstabelecimento0() {
        return estabelecimento0;
    }

}
