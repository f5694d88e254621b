/*
 * Checks a loaded ArquivoSPEDPisCofins and returns its findings as one string of messages, empty
 * when nothing is found. validar runs the block checks in a fixed order (A, C, D, M, 1, 9) against
 * one shared StringBuilder, and each check appends messages built by getErro. The block C chain
 * walks from the file's establishments to their notes and then to the items, flagging each item
 * whose CFOP is empty.
 */
package br.com.selsario.gwSPEDPisCofins.control;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.ItemFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.NotaFiscal;

import java.util.Collection;

public class Validador {
    private ArquivoSPEDPisCofins arquivo;
    
    public Validador(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }
    
    /**
     * @return as mensagens dos problemas encontrados, vazio quando nao ha nenhum
     */
    public String validar() {
        StringBuilder erros = new StringBuilder();
        validarBlocoA(erros);
        validarBlocoC(erros);
        validarBlocoD(erros);
        validarBlocoM(erros);
        validarBloco1(erros);
        validarBloco9(erros);
        return erros.toString();
    }
    
    // BLOCO C: DOCUMENTOS FISCAIS I - MERCADORIAS (ICMS/IPI)
    
    private void validarBlocoC(StringBuilder erros) {
        validarBlocoCEstabelecimento(arquivo.getBlocoC().getEstabelecimentos(), erros);
    }
    private void validarBlocoCItens(Collection<ItemFiscal> itensFiscais, StringBuilder erros) {
        for (ItemFiscal itemFiscal : itensFiscais) {
           // Adds one message per item with an empty CFOP, so repeated messages mean several
           // items; a null CFOP makes equals throw NullPointerException.
           if (itemFiscal.getItem().getCfop().equals("")) {
               erros.append(getErro("CFOP", "Item", "Registro C170"));
           }
        }
    }
    private void validarBlocoCEstabelecimento(Collection<Estabelecimento> estabelecimentos, StringBuilder erros) {
        for (Estabelecimento estabelecimento : estabelecimentos) {
            validarBlocoCNotasFiscais(estabelecimento.getNotas(), erros);
        }
    }
    private void validarBlocoCNotasFiscais(Collection<NotaFiscal> notaFiscais, StringBuilder erros) {
        for (NotaFiscal notaFiscal : notaFiscais) {
            validarBlocoCItens(notaFiscal.getItens(), erros);
        }
       
    }
    private void validarBloco9(StringBuilder erros) {
    }
    private void validarBlocoA(StringBuilder erros) {
    }
    private void validarBloco1(StringBuilder erros) {
    }
    private void validarBlocoD(StringBuilder erros) {
    }
    private void validarBlocoM(StringBuilder erros) {
    }
    
    private String getErro(String campo, String tipo, String descricao) {
        // In Java source "\\n" is a backslash followed by n rather than a line break, so all
        // messages run together on one line of the returned string.
        return "ERRO: O campo: " + campo + " do(a) " + tipo + ": " + descricao + " deve ser preenchido corretamente! \\n";
    }
    
   
    
}
