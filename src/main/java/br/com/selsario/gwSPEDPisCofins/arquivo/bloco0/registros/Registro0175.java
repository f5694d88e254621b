/*
 * Holds the 0175 record: the date of a change, the number of the changed field and that field's
 * previous content. Each value is stored and returned exactly as given through plain getters and
 * setters, and all three are annotated as required with qtdDigitos of 8, 2 and 100.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0175 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0175";
    @LayField(type=LayField.NUMERICO, qtdDigitos=8, obrigatorio=true)
    private String dtAlteracao = "";
    @LayField(type=LayField.NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String numCampoAlteracao = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=100, obrigatorio=true)
    private String conteudoAnteriorCampo = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getConteudoAnteriorCampo() {
        return conteudoAnteriorCampo;
    }

    public void setConteudoAnteriorCampo(String conteudoAnteriorCampo) {
        this.conteudoAnteriorCampo = conteudoAnteriorCampo;
    }

    public String getDtAlteracao() {
        return dtAlteracao;
    }

    public void setDtAlteracao(String dtAlteracao) {
        this.dtAlteracao = dtAlteracao;
    }

    public String getNumCampoAlteracao() {
        return numCampoAlteracao;
    }

    public void setNumCampoAlteracao(String numCampoAlteracao) {
        this.numCampoAlteracao = numCampoAlteracao;
    }
    
    

}
