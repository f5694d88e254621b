/*
 * Holds one P110 record, made of a field number, an optional detail code, a required decimal
 * amount and optional complementary text. It also keeps a reference to the enclosing
 * ArquivoSPEDPisCofins passed in at construction. Every getter returns the stored String
 * unchanged, unlike the computed getters in RegistroP100.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroP110 extends Layout{
  //Registros P110  
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro = "P110";
    /**
     * Starts empty even though it is annotated as required, so callers must set it.
     */
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=2, obrigatorio=true)
    private String numeroCampo = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=8, obrigatorio=false)
    private String codDetalhamento = "";
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String detalhamentoValor = "";
    @LayField(type=LayField.ALFA_NUMERICO,  obrigatorio=false)
    private String infComplementar = "";
    /**
     * Set only by the constructor. Because that constructor is declared, Java provides no
     * no-argument one, so an instance cannot be built without a file reference.
     */
    private ArquivoSPEDPisCofins arquivo;

    public RegistroP110(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Static setter that changes the code for every RegistroP110.
     */
    public static void setCodRegistro(String codRegistro) {
        RegistroP110.codRegistro = codRegistro;
    }

    public String getNumeroCampo() {
        return numeroCampo;
    }

    public void setNumeroCampo(String numeroCampo) {
        this.numeroCampo = numeroCampo;
    }

    public String getCodDetalhamento() {
        return codDetalhamento;
    }

    public void setCodDetalhamento(String codDetalhamento) {
        this.codDetalhamento = codDetalhamento;
    }

    public String getDetalhamentoValor() {
        return detalhamentoValor;
    }

    public void setDetalhamentoValor(String detalhamentoValor) {
        this.detalhamentoValor = detalhamentoValor;
    }

    public String getInfComplementar() {
        return infComplementar;
    }

    public void setInfComplementar(String infComplementar) {
        this.infComplementar = infComplementar;
    }
}
