/*
 * Models one M105 record, a breakdown of the calculation base whose values are strings tagged with
 * LayField metadata. It keeps the ArquivoSPEDPisCofins passed to its constructor and asks it
 * whether the file is non-cumulative. That answer decides how the stored total base is split
 * between the cumulative and non-cumulative parts. Both part getters recompute and overwrite their
 * fields on every call, so values given to their setters do not survive a read.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroM105 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=4,obrigatorio=true)
    private static final String codRegistro = "M105";
    @LayField(type=LayField.ALFA_NUMERICO,qtdDigitos=3,obrigatorio=true)
    private String codigoBaseCalculo = "";
    @LayField(type=LayField.NUMERICO,qtdDigitos=2,obrigatorio=true)
    private String cstPis = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String valorBaseCalculoPisTotal = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String valorBaseCalculoPisCumulativo = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String valorBaseCalculoPisNaoCumulativo = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String valorBaseCalculoPis = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String qtdBaseCalculoPisTotal = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String qtdBaseCalculoPis = "";
    @LayField(type=LayField.DECIMAL,obrigatorio=false)
    private String descricaoCredito = "";
    /**
     * Must be non-null before either split getter is called, since both consult it.
     */
    private ArquivoSPEDPisCofins arquivo;

    /**
     * The file is only stored here and is read each time a split getter runs, so a change in its
     * mode shows on the next read.
     */
    public RegistroM105(ArquivoSPEDPisCofins arquivo){
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return "M105";
    }

    public String getCodigoBaseCalculo() {
        return codigoBaseCalculo;
    }

    public void setCodigoBaseCalculo(String codigoBaseCalculo) {
        this.codigoBaseCalculo = codigoBaseCalculo;
    }

    public String getCstPis() {
        return cstPis;
    }

    public void setCstPis(String cstPis) {
        this.cstPis = cstPis;
    }

    public String getDescricaoCredito() {
        return descricaoCredito;
    }

    public void setDescricaoCredito(String descricaoCredito) {
        this.descricaoCredito = descricaoCredito;
    }

    public String getQtdBaseCalculoPis() {
        return qtdBaseCalculoPis;
    }

    public void setQtdBaseCalculoPis(String qtdBaseCalculoPis) {
        this.qtdBaseCalculoPis = qtdBaseCalculoPis;
    }

    public String getQtdBaseCalculoPisTotal() {
        return qtdBaseCalculoPisTotal;
    }

    public void setQtdBaseCalculoPisTotal(String qtdBaseCalculoPisTotal) {
        this.qtdBaseCalculoPisTotal = qtdBaseCalculoPisTotal;
    }

    public String getValorBaseCalculoPis() {
        return valorBaseCalculoPis;
    }

    public void setValorBaseCalculoPis(String valorBaseCalculoPis) {
        this.valorBaseCalculoPis = valorBaseCalculoPis;
    }

    /**
     * In a non-cumulative file the cumulative part is 0.0; otherwise it is the whole parsed total,
     * so a total of "500.00" gives "500.0".
     */
    public String getValorBaseCalculoPisCumulativo() {
        valorBaseCalculoPisCumulativo = Double.toString((!arquivo.isNaoCumulativo())? Apoio.parseDouble(getValorBaseCalculoPisTotal()):0.0);
        return valorBaseCalculoPisCumulativo;
    }

    public void setValorBaseCalculoPisCumulativo(String valorBaseCalculoPisCumulativo) {
        this.valorBaseCalculoPisCumulativo = valorBaseCalculoPisCumulativo;
    }

    /**
     * Takes the total minus the cumulative part, so a total of "500.00" gives "500.0" in a
     * non-cumulative file and "0.0" otherwise, and the two parts add back to the total.
     */
    public String getValorBaseCalculoPisNaoCumulativo() {
        valorBaseCalculoPisNaoCumulativo = Double.toString(Apoio.parseDouble(getValorBaseCalculoPisTotal()) - Apoio.parseDouble(getValorBaseCalculoPisCumulativo()));
        return valorBaseCalculoPisNaoCumulativo;
    }

    public void setValorBaseCalculoPisNaoCumulativo(String valorBaseCalculoPisNaoCumulativo) {
        this.valorBaseCalculoPisNaoCumulativo = valorBaseCalculoPisNaoCumulativo;
    }

    /**
     * Holds the only input of the split and is returned as stored, without parsing.
     */
    public String getValorBaseCalculoPisTotal() {
        return valorBaseCalculoPisTotal;
    }

    public void setValorBaseCalculoPisTotal(String valorBaseCalculoPisTotal) {
        this.valorBaseCalculoPisTotal = valorBaseCalculoPisTotal;
    }


    

}
