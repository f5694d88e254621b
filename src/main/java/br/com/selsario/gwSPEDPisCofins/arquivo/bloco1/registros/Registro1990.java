package br.com.selsario.gwSPEDPisCofins.arquivo.bloco1.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 1990: Encerramento do Bloco 1
 *
 */
public class Registro1990 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "1990";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdLinha1 = "";
    private ArquivoSPEDPisCofins arquivo;

    /**
     * Construtor padrao
     *
     * @param arquivo
     *
     */
    public Registro1990(ArquivoSPEDPisCofins arquivo) {
        // arquivo must expose a Bloco1 before getQtdLinha1 is called, since it is read without a
        // null check.
        this.arquivo = arquivo;
    }

    /**
     * Define o codigo do registro
     *
     * @return código do registro
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * @return the qtdLinha1
     */
    public String getQtdLinha1() {
        // Returns "2" whatever idMovimento holds: the 1001 opening and this 1990 closing line,
        // matching the two registers Bloco1 creates.
        int qtdDefault = 2;
        if (arquivo.getBloco1().getReg1001().getIdMovimento().equals("0")) {
        }
        return Integer.toString(qtdDefault);
    }

    /**
     * @param qtdLinha1 the qtdLinha1 to set
     */
    public void setQtdLinha1(String qtdLinha1) {
        this.qtdLinha1 = qtdLinha1;
    }
}
