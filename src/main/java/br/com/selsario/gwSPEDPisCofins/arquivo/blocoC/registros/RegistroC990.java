/*
 * Builds the C990 record that closes block C. Its line count is worked out on each read from the
 * establishments, notes, items and analytic records in the file's block C, not from the stored
 * field.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.NotaFiscal;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroC990 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "C990";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdLinhaC = "";
    private ArquivoSPEDPisCofins arquivo;

    public RegistroC990(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Adds one line per establishment. When the C001 movement indicator equals "0", it also adds
     * each note plus that note's items and analytic records. For one establishment with two notes,
     * each with three items and one analytic record: 2 + 1 + 2 + 2×(3+1) = 13.
     */
    public String getQtdLinhaC() {
        //Registro de encerramento 1
        //Registro abertura 1
        int qtdDefault = 2;
        int qtdExtra = arquivo.getBlocoC().getEstabelecimentos().size();
        if (arquivo.getBlocoC().getRegC001().getIdMovimento().equals("0")) {
            for (Estabelecimento estabelecimento : arquivo.getBlocoC().getEstabelecimentos()) {
                if (estabelecimento.getNotas() != null && estabelecimento.getNotas().size() > 0) {
                    qtdExtra += estabelecimento.getNotas().size();
                    for (NotaFiscal notaFiscal : estabelecimento.getNotas()) {
                        qtdExtra += notaFiscal.getItens().size();
                        qtdExtra += notaFiscal.getRegistrosAnaliticos().size();
                    }
                }
            }
        }
        return Integer.toString(qtdDefault + qtdExtra);
    }

    public void setQtdLinhaC(String qtdLinha) {
        this.qtdLinhaC = qtdLinha;
    }
    
}
