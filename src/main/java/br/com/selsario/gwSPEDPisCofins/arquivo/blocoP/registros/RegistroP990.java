/*
 * Builds the P990 record, whose line count comes from the block structure held by the
 * ArquivoSPEDPisCofins given to the constructor. getQtdLinhaP walks the block's opening record,
 * the establishments with their contributions, details and referenced processes, and the
 * consolidations with their adjustments.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.ConsolidacaoContribuicao;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.ContribuicaoPrevidenciaria;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroP990 extends Layout{
  //Registros P990  
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro = "P990";
    @LayField(type=LayField.NUMERICO, obrigatorio=true)
    private String qtdLinhaP = "";
    private ArquivoSPEDPisCofins arquivo;

    public RegistroP990(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }
    
    public static String getCodRegistro() {
        return codRegistro;
    }

    public static void setCodRegistro(String codRegistro) {
        RegistroP990.codRegistro = codRegistro;
    }

    public String getQtdLinhaP() {
        // The base of 2 is returned alone when the movement indicator is not "0". For example,
        // RegistroP001's default "1" yields "2".
        int qtdDefault = 2, qtdExtra=0;
        //Indicador de movimento "0": o bloco possui dados
        if(this.arquivo.getBlocoP().getAbertura().getIdMovimento().equals("0")){
            //Add estabelecimentos
            qtdExtra += this.arquivo.getBlocoP().getEstabelecimentos().size();
            //Add contribuicoesPrevidenciarias
            for(Estabelecimento es : this.arquivo.getBlocoP().getEstabelecimentos()){
                qtdExtra += es.getContribuicaoPrevidenciaria().size();
                //Add DetalhamentoCP e processos referenciados
                for(ContribuicaoPrevidenciaria contPrev : es.getContribuicaoPrevidenciaria()){
                    qtdExtra += contPrev.getDetalhamentoCP().size();
                    qtdExtra += contPrev.getProcessosReferenciados().size();
                }
            }
            //Add consolidações e seus ajustes
            qtdExtra += this.arquivo.getBlocoP().getConsolidacaocoes().size();
            for(ConsolidacaoContribuicao consolidacao : this.arquivo.getBlocoP().getConsolidacaocoes()){
                qtdExtra += consolidacao.getAjutesCC().size();
            }
        }
        // Example: one establishment with two contributions, each with one detail and no
        // processes, plus one consolidation with three adjustments, gives 1 + 2 + 2 + 0 + 1 + 3 =
        // 9 extra lines, so the result is "11".
        return Integer.toString(qtdDefault + qtdExtra);
    }

    /**
     * A value passed here does not change what getQtdLinhaP returns, since that method always
     * recomputes the count.
     */
    public void setQtdLinhaP(String qtdLinhaP) {
        this.qtdLinhaP = qtdLinhaP;
    }
    
}
