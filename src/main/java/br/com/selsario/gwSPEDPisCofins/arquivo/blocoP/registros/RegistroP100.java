/*
 * Holds the P100 record, with every amount kept as a String. Two getters compute their values
 * instead of returning what was set. The base is active revenue minus exclusion, and the
 * contribution is that base times the rate divided by 100. Each of these getters writes its result
 * back into its field, so a value given to the matching setter lasts only until the getter next
 * runs.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/** 
 * Todos os parâmetros Double são recebidos como <code>String</code>.Para mostrar o valor de forma correta deve ser usado <code>Apoio.parseDouble</code>. 
 */
public class RegistroP100 extends Layout{
  //Registros P100  
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro = "P100";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=8, obrigatorio=true)
    private String dataInicio= "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=8, obrigatorio=true)
    private String dataFim = "";
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String valorTotalReceitaEstabelecimento = "";
    @LayField(type=LayField.ALFA_NUMERICO, obrigatorio=true)
    private String codAtivoEcon = "";
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String valorReceitaAtivaEstabelecimento = "";
    /**
     * Optional, unlike the other amounts, and subtracted from the active revenue in
     * getValorBaseCalculoContribuicao.
     */
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=false)
    private String valorExclusao = "";
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String valorBaseCalculoContribuicao = "";
    /**
     * The rate is the only decimal here annotated with four decimal places and eight digits.
     * getValorContribuicaoApurada divides it by 100, so it is read as a percentage.
     */
    @LayField(type=LayField.DECIMAL, qtdDigitos=8, qtdCasasDecimais=4, obrigatorio=true)
    private String aliquotaContribuicao = "";
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String valorContribuicaoApurada = "";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=60, obrigatorio=false)
    private String codContaAnalitica = "";
    @LayField(type=LayField.ALFA_NUMERICO, obrigatorio=false)
    private String infComplementar = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Static, so changing the code affects every RegistroP100.
     */
    public static void setCodRegistro(String codRegistro) {
        RegistroP100.codRegistro = codRegistro;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(String dataInicio) {
        this.dataInicio = dataInicio;
    }

    public String getDataFim() {
        return dataFim;
    }

    public void setDataFim(String dataFim) {
        this.dataFim = dataFim;
    }

    public String getValorTotalReceitaEstabelecimento() {
        return valorTotalReceitaEstabelecimento;
    }

    public void setValorTotalReceitaEstabelecimento(
            String valorTotalReceitaEstabelecimento) {
        this.valorTotalReceitaEstabelecimento = valorTotalReceitaEstabelecimento;
    }

    public String getCodAtivoEcon() {
        return codAtivoEcon;
    }

    public void setCodAtivoEcon(String codAtivoEcon) {
        this.codAtivoEcon = codAtivoEcon;
    }

    public String getValorReceitaAtivaEstabelecimento() {
        return valorReceitaAtivaEstabelecimento;
    }

    public void setValorReceitaAtivaEstabelecimento(
            String valorReceitaAtivaEstabelecimento) {
        this.valorReceitaAtivaEstabelecimento = valorReceitaAtivaEstabelecimento;
    }

    public String getValorExclusao() {
        return valorExclusao;
    }

    public void setValorExclusao(String valorExclusao) {
        this.valorExclusao = valorExclusao;
    }

    public String getValorBaseCalculoContribuicao() {
        // Negative differences are clamped to zero. Example: active revenue parsing to 1000 and
        // exclusion to 250 give 750.0, while 100 and 250 give -150, so the result becomes 0.
        double bcContribuicao = Apoio.parseDouble(this.getValorReceitaAtivaEstabelecimento()) - Apoio.parseDouble(this.getValorExclusao());
        // The int 0 in the conditional is promoted to double, so a clamped base is returned as
        // "0.0", not "0". The result overwrites any value passed to the setter.
        valorBaseCalculoContribuicao = Double.toString(bcContribuicao > 0 ? bcContribuicao : 0);
        return valorBaseCalculoContribuicao;
    }

    public void setValorBaseCalculoContribuicao(
            String valorBaseCalculoContribuicao) {
        this.valorBaseCalculoContribuicao = valorBaseCalculoContribuicao;
    }

    public String getAliquotaContribuicao() {
        return aliquotaContribuicao;
    }

    public void setAliquotaContribuicao(String aliquotaContribuicao) {
        this.aliquotaContribuicao = aliquotaContribuicao;
    }

    public String getValorContribuicaoApurada() {
        // Calls the base getter rather than reading the field, so the base is recomputed first.
        // Example: a base of 750 and a rate of 1.5 give 750 * 1.5 / 100 = 11.25, returned as
        // "11.25".
        double vlContribuicao = ((Apoio.parseDouble(this.getValorBaseCalculoContribuicao()) * Apoio.parseDouble(this.getAliquotaContribuicao())) / 100);
        valorContribuicaoApurada = Double.toString(vlContribuicao);
        return valorContribuicaoApurada;
    }

    public void setValorContribuicaoApurada(String valorContribuicaoApurada) {
        // The next call to getValorContribuicaoApurada overwrites whatever is set here.
        this.valorContribuicaoApurada = valorContribuicaoApurada;
    }

    public String getCodContaAnalitica() {
        return codContaAnalitica;
    }

    public void setCodContaAnalitica(String codContaAnalitica) {
        this.codContaAnalitica = codContaAnalitica;
    }

    public String getInfComplementar() {
        return infComplementar;
    }

    public void setInfComplementar(String infComplementar) {
        this.infComplementar = infComplementar;
    }
}
