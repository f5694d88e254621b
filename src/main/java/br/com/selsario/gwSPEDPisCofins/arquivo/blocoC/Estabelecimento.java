/*
 * Pairs one establishment's C010 record with the notes issued under it, and keeps final links to
 * the owning file and to the matching block 0 establishment supplied at construction. BlocoC
 * counts these notes and looks establishments up by the CNPJ in the C010 record.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC010;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

public class Estabelecimento extends Layout {

    @LayField
    private RegistroC010 estabelecimento = null;
    @LayField
    private Collection<NotaFiscal> notas = null;
    private final ArquivoSPEDPisCofins arquivo;
    private final br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento estabelecimento0;

    /**
     * @return the arquivo
     */
    public ArquivoSPEDPisCofins getArquivo() {
        return arquivo;
    }

    public Estabelecimento(ArquivoSPEDPisCofins arquivo, br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento estabelecimento0) {
        super();
        this.arquivo = arquivo;
        this.estabelecimento0 = estabelecimento0;
    }

    /**
     * Created lazily as an ArrayList, so notes keep insertion order. setNotas can replace it with
     * any collection, including null, which the next call here turns into a new empty list.
     */
    public Collection<NotaFiscal> getNotas() {
        if (this.notas == null) {
            this.notas = new ArrayList<NotaFiscal>();
        }
        return this.notas;
    }

    public void setNotas(Collection<NotaFiscal> notas) {
        this.notas = notas;
    }

    /**
     * A fresh C010 is created on first read, so a CNPJ lookup on an unfilled establishment
     * compares against a new record's value.
     */
    public RegistroC010 getEstabelecimento() {
        if (this.estabelecimento == null) {
            this.estabelecimento = new RegistroC010();
        }
        return estabelecimento;
    }

    public void setEstabelecimento(RegistroC010 estabelecimento) {
        this.estabelecimento = estabelecimento;
    }

    /**
     * @return the estabelecimento0
     */
    public br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento getEstabelecimento0() {
        return estabelecimento0;
    }
}
