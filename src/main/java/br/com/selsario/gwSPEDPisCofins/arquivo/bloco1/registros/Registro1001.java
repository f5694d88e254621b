package br.com.selsario.gwSPEDPisCofins.arquivo.bloco1.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 1001 - Abertura do Bloco 1
 *
 */
public class Registro1001 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "1001";
    /**
     * IND_MOV
     *
     * Indicador de movimento: 0- Bloco 1 com dados informados; 1- Bloco 1 sem
     * dados informados
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String idMovimento = "1";
    
    /**
     * Construtor padrao
     */
    public Registro1001() {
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
     * @return the idMovimento
     */
    public String getIdMovimento() {
        return idMovimento;
    }

    /**
     * @param idMovimento the idMovimento to set
     */
    public void setIdMovimento(String idMovimento) {
        this.idMovimento = idMovimento;
    }
}
