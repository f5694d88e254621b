/*
 * Holds the block D opening record: a static record code and a one-digit numeric idMovimento that
 * keeps its starting value "1" until a caller replaces it.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro D001: Abertura do bloco D. idMovimento comeca em "1", como no C001.
 */
public class RegistroD001 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "D001";
    /**
     * Exemplo overwrites this default with "0" through getRegD001().setIdMovimento.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String idMovimento = "1";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getIdMovimento() {
        return idMovimento;
    }

    public void setIdMovimento(String idMovimento) {
        this.idMovimento = idMovimento;
    }
}
