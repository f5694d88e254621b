/*
 * Holds the D990 record, whose line count is not stored but computed on each call to getQtdLinhaD.
 * The getter walks every block D establishment of the file given to the constructor. The value
 * passed to setQtdLinhaD is kept in the field, but that getter never reads it. The count needs the
 * file reference, so with a null one the getter throws.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.DocumentoFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.ResumoDocumentos;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("serial")
public class RegistroD990 extends Layout {
    
    @LayField(type=LayField.NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "D990";
    @LayField(type=LayField.NUMERICO, obrigatorio=true)
    private String qtdLinhaD = "";
    private ArquivoSPEDPisCofins arquivo;

    public RegistroD990(ArquivoSPEDPisCofins arquivo){
        this.arquivo = arquivo;
    }
    
    public static String getCodRegistro() {
        return codRegistro;
    }

    // Quantidade de linhas do bloco D, calculada a partir dos estabelecimentos do arquivo
    public String getQtdLinhaD() {
        int qtdDefault = 2;      // 1 de bloco e 1 de registro - DEFAULT
        int qtdExtra = 0;
        
        // Each establishment adds one line. Each document adds one line for each of D100, D130,
        // D160 and D162 that is present, plus one per analytic entry. Each resumo adds its daily
        // entries, plus one for each of totPis and totCofins that is present.
        for(Estabelecimento estabelecimento : arquivo.getBlocoD().getEstabelecimentos()){
            qtdExtra++;
            for(DocumentoFiscal documento : estabelecimento.getDocumentos()){
                if (documento.getRegsD100() != null ){
                    qtdExtra++;
                }
                if (documento.getRegD130() != null){
                    qtdExtra++;
                }
                if (documento.getRegD160() != null){
                    qtdExtra++;
                }
                if (documento.getRegD162() != null){
                    qtdExtra++;
                }
                if (documento.getRegistroAnalitico() != null){
                    qtdExtra += documento.getRegistroAnalitico().size();
                }
            }
            
            for(ResumoDocumentos resumo : estabelecimento.getResumos()){
                if (resumo.getResumoDiario() != null){
                    qtdExtra += resumo.getResumoDiario().size();
                }
                if (resumo.getTotPis() != null){
                    qtdExtra++;
                }
                if (resumo.getTotCofins() != null){
                    qtdExtra++;
                }
            }
            
        }
        // Example: one establishment with one document holding D100 and two analytic entries, and
        // no resumos, gives 2 + 1 + 1 + 2 = 6.
        return Integer.toString( (qtdDefault + qtdExtra) );
    }

    public void setQtdLinhaD(String qtdLinha) {
        this.qtdLinhaD = qtdLinha;
    }

}
