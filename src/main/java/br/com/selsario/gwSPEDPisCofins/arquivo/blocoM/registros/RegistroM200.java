/*
 * Models one M200 record, a summary of contributions to pay, with values kept as strings and
 * tagged with LayField metadata. Most getters check the mode of the file reached through the
 * BlocoM given to the constructor, and return either a stored value or "0" depending on whether
 * the file is cumulative or non-cumulative. Four getters compute from others on each call without
 * writing back, so their fields keep their initial "0". The non-cumulative credit total feeds the
 * non-cumulative amount payable, which is added to the floored cumulative amount payable to form
 * the total.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.BlocoM;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM200 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=4,obrigatorio=true)
    private static final String codRegistro = "M200";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlTotContNcPer = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlTotCredDesc = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlTotCredDescAnt = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlTotCredNaoCumulativa = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlRetidoNaoCumulativoPeriodo = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlOutrasDeducoesNaoCumulativas = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlContribuicaoNaoCumulativoRecPag = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlTotContribuicaoCumulativoRecPag = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlRetidoDeduzidoPeriodo = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlOutrasDeducoesCumulativas = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlContribuicaoCumulativaRecPag = "0";
    @LayField(type=LayField.DECIMAL,obrigatorio=true)
    private String vlTotContribuicaoCumulativaRecPag = "0";
    /**
     * Reached through getArquivo on every mode-dependent read, so it and its file must be set
     * before any getter that checks the mode.
     */
    private BlocoM blocoM;

    public RegistroM200(BlocoM blocoM){
        this.blocoM = blocoM;
    }


    public static String getCodRegistro() {
        return "M200";
    }

    /**
     * The result is floored at zero: 1000 minus 300 retained minus 800 other deductions is -100,
     * which becomes "0.0" because the int 0 is widened to double in the conditional.
     */
    public String getVlContribuicaoCumulativaRecPag() {
        double valor = Apoio.parseDouble(getVlTotContribuicaoCumulativoRecPag()) - Apoio.parseDouble(getVlRetidoDeduzidoPeriodo()) - Apoio.parseDouble(getVlOutrasDeducoesCumulativas());
        return Double.toString((valor<0) ? 0 : valor);
    }

    /**
     * Not floored, so the result may be negative; a credit total of 750.0 less 100 retained and 0
     * other deductions gives "650.0".
     */
    public String getVlContribuicaoNaoCumulativoRecPag() {
        return Double.toString(Apoio.parseDouble(getVlTotCredNaoCumulativa()) - Apoio.parseDouble(getVlRetidoNaoCumulativoPeriodo()) - Apoio.parseDouble(getVlOutrasDeducoesNaoCumulativas()));
    }

    /**
     * Returns the stored value only in a cumulative file and "0" otherwise, so it drops out of the
     * cumulative formula.
     */
    public String getVlOutrasDeducoesCumulativas() {
        if(blocoM.getArquivo().isCumulativo())
            return vlOutrasDeducoesCumulativas;
        return "0";
    }

    public void setVlOutrasDeducoesCumulativas(String vlOutrasDeducoesCumulativas) {
        this.vlOutrasDeducoesCumulativas = vlOutrasDeducoesCumulativas;
    }

    /**
     * Mirrors the cumulative case: the stored value is returned only in a non-cumulative file.
     */
    public String getVlOutrasDeducoesNaoCumulativas() {
        if(blocoM.getArquivo().isNaoCumulativo())
            return vlOutrasDeducoesNaoCumulativas;
        return "0";
    }

    public void setVlOutrasDeducoesNaoCumulativas(String vlOutrasDeducoesNaoCumulativas) {
        this.vlOutrasDeducoesNaoCumulativas = vlOutrasDeducoesNaoCumulativas;
    }

    public String getVlRetidoDeduzidoPeriodo() {
        // Returned only when the file is cumulative. Otherwise it reads as 0 and drops out of the
        // cumulative result above.
        if(blocoM.getArquivo().isCumulativo())
            return vlRetidoDeduzidoPeriodo;
        return "0";
    }

    public void setVlRetidoDeduzidoPeriodo(String vlRetidoDeduzidoPeriodo) {
        this.vlRetidoDeduzidoPeriodo = vlRetidoDeduzidoPeriodo;
    }

    public String getVlRetidoNaoCumulativoPeriodo() {
        if(blocoM.getArquivo().isNaoCumulativo())
            return vlRetidoNaoCumulativoPeriodo;
        return "0";
    }

    public void setVlRetidoNaoCumulativoPeriodo(String vlRetidoNaoCumulativoPeriodo) {
        this.vlRetidoNaoCumulativoPeriodo = vlRetidoNaoCumulativoPeriodo;
    }

    public String getVlTotContNcPer() {
        if(blocoM.getArquivo().isNaoCumulativo())
            return vlTotContNcPer;
        return "0";
    }

    public void setVlTotContNcPer(String vlTotContNcPer) {
        this.vlTotContNcPer = vlTotContNcPer;
    }

    /**
     * Ignores its own field and adds the non-cumulative and cumulative amounts payable, each
     * recomputed through its own getter.
     */
    public String getVlTotContribuicaoCumulativaRecPag() {
        return Double.toString(Apoio.parseDouble(getVlContribuicaoNaoCumulativoRecPag()) + Apoio.parseDouble(getVlContribuicaoCumulativaRecPag()));
    }

    public String getVlTotContribuicaoCumulativoRecPag() {
        return vlTotContribuicaoCumulativoRecPag;
    }

    public void setVlTotContribuicaoCumulativoRecPag(String vlTotContribuicaoCumulativoRecPag) {
        this.vlTotContribuicaoCumulativoRecPag = vlTotContribuicaoCumulativoRecPag;
    }

    public String getVlTotCredDesc() {
        return vlTotCredDesc;
    }

    public void setVlTotCredDesc(String vlTotCredDesc) {
        this.vlTotCredDesc = vlTotCredDesc;
    }

    /**
     * Reversed check: it reads "0" in a cumulative file and returns the stored value otherwise.
     */
    public String getVlTotCredDescAnt() {
        if(blocoM.getArquivo().isCumulativo())
            return "0";
        return vlTotCredDescAnt;
    }

    public void setVlTotCredDescAnt(String vlTotCredDescAnt) {
        this.vlTotCredDescAnt = vlTotCredDescAnt;
    }

    /**
     * In a non-cumulative file, 1000 contribution less 200 discounted and 50 carried from before
     * gives "750.0"; outside that mode the first operand reads as 0.
     */
    public String getVlTotCredNaoCumulativa() {
        return Double.toString(Apoio.parseDouble(getVlTotContNcPer()) - Apoio.parseDouble(getVlTotCredDesc()) - Apoio.parseDouble(getVlTotCredDescAnt()));
    }

    

}
