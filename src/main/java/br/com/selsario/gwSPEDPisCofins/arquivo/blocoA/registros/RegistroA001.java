/*
 * Holds the opening record of block A: the record code "A001" and a one-digit movement indicator,
 * each annotated with LayField metadata for type, width and required status.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Abertura do Bloco A
 * 
 */
public class RegistroA001 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "A001";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String idMovimento;

    public RegistroA001() {

        // Starts at "1". RegistroA990 counts notes and items only when this is "0".
        idMovimento = "1";
    }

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
