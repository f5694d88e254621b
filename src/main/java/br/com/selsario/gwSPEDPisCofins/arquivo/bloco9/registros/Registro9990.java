/*
 * Gives the line count for block 9, computed on demand from the shared file object passed to the
 * constructor rather than from the stored field.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("FieldMayBeFinal")
public class Registro9990 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "9990";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdLinha9 = "";
    private ArquivoSPEDPisCofins arquivo;

    public Registro9990(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getQtdLinha9() {
        // The base of 3 stands for this package's 9001, 9990 and 9999 registers, and each 9900
        // entry adds one, so ten entries give "13".
        int qtdRegBloco9 = 3;
        int qtdExtra = arquivo.getBloco9().getRegistrosArquivo().size();
        if (arquivo.getBloco9().getReg9001().getIdMovimento().equals("0")) {
            qtdRegBloco9 = 3;
        }
        return Integer.toString(qtdRegBloco9 + qtdExtra);
    }

    public void setQtdLinha9(String qtdLinha9) {
        this.qtdLinha9 = qtdLinha9;
    }
}
