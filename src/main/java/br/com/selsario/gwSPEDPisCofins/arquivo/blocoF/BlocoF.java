/*
 * Builds block F of the file: an opening F001, a set of establishments each carrying F010 and F100
 * records, and a closing F990, with getters that create any part still null. makeRegistro9900 then
 * appends Registro9900 totals for this block to the file's block 9 list. It reaches block 9
 * through the file given to the constructor, and it counts whatever the block holds at the moment
 * it is called.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoF;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF001;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF010;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF990;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("serial")
public class BlocoF extends Layout {

    @LayField
    private RegistroF001 regF001 = null;
    /**
     * A HashSet of establishments, which compare by their F010 CNPJ, so adding a second
     * establishment with a CNPJ already present leaves the set unchanged.
     */
    @LayField
    private Set<Estabelecimento> estabelecimentos = null;
    @LayField
    private RegistroF990 regF990 = null;
    private final ArquivoSPEDPisCofins arquivo;
    
    public BlocoF(ArquivoSPEDPisCofins arquivo){
        this.arquivo = arquivo;
        this.regF001 = new RegistroF001();
        // Both records exist from construction, so makeRegistro9900 totals them unless a setter
        // later replaced one with null.
        this.regF990 = new RegistroF990(this.arquivo);
    }

    public RegistroF001 getRegF001() {
        if (regF001 == null) {
            regF001 = new RegistroF001();
        }
        return regF001;
    }

    public void setRegF001(RegistroF001 regF001) {
        this.regF001 = regF001;
    }

    public RegistroF990 getRegF990() {
        if (regF990 == null) {
            regF990 = new RegistroF990(this.arquivo);
        }
        return regF990;
    }

    public void setRegF990(RegistroF990 regF990) {
        this.regF990 = regF990;
    }

    public Collection<Estabelecimento> getEstabelecimentos() {
        if (estabelecimentos == null) {
            estabelecimentos = new HashSet<Estabelecimento>();
        }
        return estabelecimentos;
    }

    public void setEstabelecimentos(HashSet<Estabelecimento> estabelecimentos) {
        this.estabelecimentos = estabelecimentos;
    }
    
    /**
     * Linear search by F010 CNPJ that returns null when no establishment matches, including when
     * the set is empty.
     */
    public Estabelecimento getEstabelecimento(String cnpj) {
        for (Estabelecimento estabelecimento : getEstabelecimentos()) {
            if (estabelecimento.getRegF010().getCnpj().equals(cnpj)) {
                return estabelecimento;
            }
        }
        return null;
    }  
    
    public void makeRegistro9900() {
        Registro9900 registro9900 = null;
        int qtdF100 = 0;
        int qtdF010 = 0;
        String cnpjAtual = null;
        
        // Reads the fields directly rather than through the creating getters, so a record set to
        // null is skipped instead of being recreated.
        if (regF001 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroF001.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (regF990 != null) {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroF990.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }

        // With no establishments, no F100 or F010 totals are added at all, not even zero counts.
        if (!this.getEstabelecimentos().isEmpty()) {
            for (Estabelecimento estabelecimento : getEstabelecimentos()) {
                qtdF100 += estabelecimento.getRegF100().size();
                // A new F010 is counted each time the CNPJ differs from the previous
                // establishment's, so while the set holds distinct CNPJs this equals the set size.
                // Example: two establishments with three and zero F100 records give an F100 total
                // of 3 and an F010 total of 2.
                if (cnpjAtual == null || !estabelecimento.getRegF010().getCnpj().equals(cnpjAtual)) {
                    cnpjAtual = estabelecimento.getRegF010().getCnpj();
                    qtdF010++;
                }
            }

            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroF100.getCodRegistro());
            registro9900.setQtdTotalRegistros(String.valueOf(qtdF100));
            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);

            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroF010.getCodRegistro());
            registro9900.setQtdTotalRegistros(String.valueOf(qtdF010));
            this.arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }

    }
    
}
