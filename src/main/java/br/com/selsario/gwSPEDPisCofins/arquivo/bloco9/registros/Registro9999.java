/*
 * Gives the total line count of the whole file by asking every block's closing register for its
 * own count each time the getter runs, so the result reflects the blocks' current contents rather
 * than the stored field.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("FieldMayBeFinal")
public class Registro9999 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "9999";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdLinhaArquivo = "0";
    private ArquivoSPEDPisCofins arquivo;

    public Registro9999(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getQtdLinhaArquivo() {
        // Each count is a string parsed with Integer.parseInt, so an empty or non-numeric count
        // from any block throws NumberFormatException. Example: block 0 reporting 12, block 9
        // reporting 13 and the other seven blocks 2 each gives "39".
        int total = 0;
        total += Integer.parseInt(arquivo.getBloco0().getReg0990().getQtdLinha0());
        total += Integer.parseInt(arquivo.getBlocoA().getRegA990().getQtdLinhaA());
        total += Integer.parseInt(arquivo.getBlocoC().getRegC990().getQtdLinhaC());
        total += Integer.parseInt(arquivo.getBlocoD().getRegD990().getQtdLinhaD());
        total += Integer.parseInt(arquivo.getBlocoF().getRegF990().getQtdLinhaF());
        total += Integer.parseInt(arquivo.getBlocoM().getRegM990().getQtdLinhaM());
        total += Integer.parseInt(arquivo.getBloco1().getReg1990().getQtdLinha1());
        total += Integer.parseInt(arquivo.getBloco9().getReg9990().getQtdLinha9());
        total += Integer.parseInt(arquivo.getBlocoP().getEncerramento().getQtdLinhaP());
        return Integer.toString(total);
    }

    public void setQtdLinhaArquivo(String qtdLinhaArquivo) {
        this.qtdLinhaArquivo = qtdLinhaArquivo;
    }
}
