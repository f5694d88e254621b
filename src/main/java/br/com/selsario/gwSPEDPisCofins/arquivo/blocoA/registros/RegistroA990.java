/*
 * Builds the closing record of block A. Each call to getQtdLinhaA computes the line count from the
 * ArquivoSPEDPisCofins given to the constructor. The count reads the block's establishments and
 * the A001 movement indicator, and also every note and item when that indicator is "0", so the
 * file's block A must be populated before the count is read.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.NotaServico;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Iterator;

/**
 * Encerramento do Bloco A
 * 
 */
public class RegistroA990 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "A990";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdLinhaA;
    private ArquivoSPEDPisCofins arquivo;

    public RegistroA990(ArquivoSPEDPisCofins arquivo) {

        qtdLinhaA = "";
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {

        return codRegistro;
    }

    public String getQtdLinhaA() {

        // Base of 2 plus one per establishment. For example, one establishment under indicator "0"
        // with two notes of 3 and 1 items gives 2 + 1 + 2 + 4 = 9.
        int qtdDefault = 2;
        int qtdExtra = arquivo.getBlocoA().getEstabelecimentos().size();
        // Under any other indicator, such as the default "1", notes and items are not counted.
        if (arquivo.getBlocoA().getRegA001().getIdMovimento().equals("0")) {
            Estabelecimento estabelecimento;
            for (Iterator<Estabelecimento> estabelecimentoIterator = arquivo.getBlocoA().getEstabelecimentos().iterator(); estabelecimentoIterator.hasNext(); ) {
                estabelecimento = estabelecimentoIterator.next();
                // Establishments whose note list is null or empty add nothing beyond their own
                // line.
                if (estabelecimento.getNotas() != null && estabelecimento.getNotas().size() > 0) {
                    qtdExtra += estabelecimento.getNotas().size();
                    NotaServico notaFiscal;
                    for (Iterator<NotaServico> notaIterator = estabelecimento.getNotas().iterator(); notaIterator.hasNext(); ) {

                        notaFiscal = notaIterator.next();
                        qtdExtra += notaFiscal.getItens().size();
                    }
                }
            }
        }
        return Integer.toString(qtdDefault + qtdExtra);
    }

    public void setQtdLinhaA(String qtdLinha) {

        qtdLinhaA = qtdLinha;
    }
}
