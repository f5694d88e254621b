/*
 * Holds one D190 register as annotated text fields, each marked with its kind, size and whether it
 * is required. Getters and setters give plain access, and the register code is a static constant
 * shared by every instance.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro D190: Registro analitico dos documentos
 */
public class RegistroD190 extends Layout {

    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "D190";
    /**
     * The ICMS situation code is required and numeric with 3 digits. The CFOP below it takes 4
     * digits, as in the test values "1102" and "5353".
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 3, obrigatorio = true)
    private String cstICMS = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private String cfop = "";
    /**
     * This is the only decimal field in these registers that sets both a digit count, 6, and
     * decimal places, 2.
     */
    @LayField(type = LayField.DECIMAL, qtdDigitos = 6, qtdCasasDecimais = 2, obrigatorio = false)
    private String aliquotaICMS = "";
    /**
     * Four decimal values are required here. In the test, an empty RegistroF100 prints 0,00 in
     * some decimal positions and nothing in others, the same split Apoio.getDecimalFormat makes by
     * its required flag.
     */
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorOperacao = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorBCICMS = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorICMS = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorReducaoBC = "";
    /**
     * The observation code is optional and alphanumeric, up to 6 characters.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 6, obrigatorio = false)
    private String codObservacao = "";

    /**
     * This reads the static code without an instance.
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCstICMS() {
        return cstICMS;
    }

    public void setCstICMS(String cstICMS) {
        this.cstICMS = cstICMS;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getAliquotaICMS() {
        return aliquotaICMS;
    }

    public void setAliquotaICMS(String aliquotaICMS) {
        this.aliquotaICMS = aliquotaICMS;
    }

    public String getValorOperacao() {
        return valorOperacao;
    }

    public void setValorOperacao(String valorOperacao) {
        this.valorOperacao = valorOperacao;
    }

    public String getValorBCICMS() {
        return valorBCICMS;
    }

    public void setValorBCICMS(String valorBCICMS) {
        this.valorBCICMS = valorBCICMS;
    }

    public String getValorICMS() {
        return valorICMS;
    }

    public void setValorICMS(String valorICMS) {
        this.valorICMS = valorICMS;
    }

    public String getValorReducaoBC() {
        return valorReducaoBC;
    }

    public void setValorReducaoBC(String valorReducaoBC) {
        this.valorReducaoBC = valorReducaoBC;
    }

    public String getCodObservacao() {
        return codObservacao;
    }

    public void setCodObservacao(String codObservacao) {
        this.codObservacao = codObservacao;
    }
}
