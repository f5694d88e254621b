/*
 * Represents one service line of a service note in block A and implements Item, so its tax fields
 * and credit status can be read through that interface. It is built from its owning NotaServico
 * and copies the PIS and COFINS rates, as strings, from that note's establishment's file. Most
 * fields are plain strings set by callers. getValorPis and getValorCofins, however, recompute the
 * tax as base times rate divided by 100 and write the result back into the field on every call.
 * isDireitoCredito decides credit entitlement from the PIS CST alone.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.NotaServico;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.Item;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Registro de Servicos
 *
 */
public class RegistroA170 extends Layout implements Item {

    /**
     * Static code "A170", shared by all items and read through getCodRegistro.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "A170";
    /**
     * Sequence number of the item within its note, up to three digits, stored exactly as given.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 3, obrigatorio = true)
    private String numeroItem;
    /**
     * Flagged 60 wide, while setCodItem passes non-empty input to Apoio.fillZero with width 10.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 60, obrigatorio = true)
    private String codItem;
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String descricaoComplementar;
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String valor;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorDesconto;
    /**
     * Defaults to "03" in the constructor and is exposed through Item via
     * getCodBaseCalculoCredito.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String codBaseCalculoCredito;
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = false)
    private String indicadorOrigemCredito;
    /**
     * Read by isDireitoCredito. It starts empty, and an empty CST yields no credit.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String cstPis;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCPis;
    /**
     * Required rates, filled from the file-level rates at construction. The tax getters treat them
     * as percentages.
     */
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String aliquotaPis;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorPis;
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String cstCofins;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCCofins;
    @LayField(type = LayField.DECIMAL, obrigatorio = true)
    private String aliquotaCofins;
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorCofins;
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String codCTA;
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String codCCUS;
    /**
     * Owning note. The constructor dereferences it through getEstabelecimento().getArquivo(), so
     * it must be non-null and have an establishment and a file attached.
     */
    private final NotaServico notaServico;

    public RegistroA170(NotaServico notaServico) {

        // Defaults: base code "03", origin indicator "0", and every other field empty except the
        // two rates set below.
        codBaseCalculoCredito = "03";
        indicadorOrigemCredito = "0";
        codCTA = "";
        codCCUS = "";
        descricaoComplementar = "";
        valorDesconto = "";
        valorBCPis = "";
        valorPis = "";
        cstPis = "";
        codItem = "";
        numeroItem = "";
        valor = "";
        valorBCCofins = "";
        valorCofins = "";
        cstCofins = "";

        this.notaServico = notaServico;
        // Rates are converted with Double.toString, so 1.65 becomes "1.65" and 7.6 becomes "7.6".
        // Because the value is copied as a string, later changes to the file's rates do not reach
        // an item that is already built.
        aliquotaPis = Double.toString(this.notaServico.getEstabelecimento().getArquivo().getAliquotaPis());
        aliquotaCofins = Double.toString(this.notaServico.getEstabelecimento().getArquivo().getAliquotaCofins());
    }

    public String getAliquotaCofins() {

        return aliquotaCofins;
    }

    public void setAliquotaCofins(String aliquotaCofins) {

        this.aliquotaCofins = aliquotaCofins;
    }

    public String getAliquotaPis() {

        return aliquotaPis;
    }

    public void setAliquotaPis(String aliquotaPis) {

        this.aliquotaPis = aliquotaPis;
    }

    public String getCodCCUS() {

        return codCCUS;
    }

    public void setCodCCUS(String codCCUS) {

        this.codCCUS = codCCUS;
    }

    public String getCodCTA() {

        return codCTA;
    }

    public void setCodCTA(String codCTA) {

        this.codCTA = codCTA;
    }

    public String getCodItem() {

        return codItem;
    }

    public void setCodItem(String codItem) {

        // Null and "" become "", so this setter never leaves the field null. Any other value goes
        // through Apoio.fillZero with width 10.
        this.codItem = codItem != null && !codItem.equals("") ? Apoio.fillZero(codItem, 10) : "";
    }

    @Override
    public String getCstCofins() {

        return cstCofins;
    }

    public void setCstCofins(String cstCofins) {

        this.cstCofins = cstCofins;
    }

    @Override
    public String getCstPis() {

        return cstPis;
    }

    public void setCstPis(String cstPis) {

        this.cstPis = cstPis;
    }

    public String getDescricaoComplementar() {

        return descricaoComplementar;
    }

    public void setDescricaoComplementar(String descricaoComplementar) {

        this.descricaoComplementar = descricaoComplementar;
    }

    public String getIndicadorOrigemCredito() {

        return indicadorOrigemCredito;
    }

    public void setIndicadorOrigemCredito(String indicadorOrigemCredito) {

        this.indicadorOrigemCredito = indicadorOrigemCredito;
    }

    public String getNumeroItem() {

        return numeroItem;
    }

    public void setNumeroItem(String numeroItem) {

        this.numeroItem = numeroItem;
    }

    public String getValor() {

        return valor;
    }

    public void setValor(String valor) {

        this.valor = valor;
    }

    @Override
    public String getValorBCCofins() {

        return valorBCCofins;
    }

    public void setValorBCCofins(String valorBCCofins) {

        this.valorBCCofins = valorBCCofins;
    }

    @Override
    public String getValorBCPis() {

        return valorBCPis;
    }

    public void setValorBCPis(String valorBCPis) {

        this.valorBCPis = valorBCPis;
    }

    @Override
    public String getValorCofins() {

        try {
            // The tax is base times rate over 100, rounded to 2 places by Apoio.roundABNT. A base
            // of 1000 at rate 7.6 gives 76.0, stored as "76.0". The result overwrites valorCofins,
            // so anything passed to setValorCofins is replaced on the next read.
            valorCofins = Double.toString(Apoio.roundABNT(Apoio.parseDouble(valorBCCofins) * Apoio.parseDouble(aliquotaCofins) / 100D, 2));
        } catch (Exception ex) {
            // If the rounded computation throws, the unrounded product is stored instead and the
            // exception is logged at SEVERE.
            valorCofins = Double.toString(Apoio.parseDouble(valorBCCofins) * Apoio.parseDouble(aliquotaCofins) / 100D);
            Logger.getLogger(RegistroA170.class.getName()).log(Level.SEVERE, null, ex);
        }
        return valorCofins;
    }

    public void setValorCofins(String valorCofins) {

        this.valorCofins = valorCofins;
    }

    public String getValorDesconto() {

        return valorDesconto;
    }

    public void setValorDesconto(String valorDesconto) {

        this.valorDesconto = valorDesconto;
    }

    @Override
    public String getValorPis() {

        try {
            // Same computation as getValorCofins, applied to the PIS base and rate. A base of 1000
            // at 1.65 gives 16.5, returned as "16.5", and any value from setValorPis is
            // overwritten.
            valorPis = Double.toString(Apoio.roundABNT(Apoio.parseDouble(valorBCPis) * Apoio.parseDouble(aliquotaPis) / 100D, 2));
        } catch (Exception ex) {
            valorPis = Double.toString(Apoio.parseDouble(valorBCPis) * Apoio.parseDouble(aliquotaPis) / 100D);
            Logger.getLogger(RegistroA170.class.getName()).log(Level.SEVERE, null, ex);
        }
        return valorPis;
    }

    public void setValorPis(String valorPis) {

        this.valorPis = valorPis;
    }

    public NotaServico getNotaServico() {

        return notaServico;
    }

    public static String getCodRegistro() {

        return codRegistro;
    }

    public void setCodBaseCalculoCredito(String codBaseCalculoCredito) {

        this.codBaseCalculoCredito = codBaseCalculoCredito;
    }

    @Override
    public String getCodBaseCalculoCredito() {

        return codBaseCalculoCredito;
    }

    @Override
    public boolean isDireitoCredito() {

        // True only when the PIS CST is one of 50–56 or 60–66; the negated chain of mismatches
        // amounts to "matches one of these". The COFINS CST is not consulted. The default empty
        // CST returns false, and a null CST set through setCstPis throws NullPointerException.
        return !(!getCstPis().equals("50") && !getCstPis().equals("51") && !getCstPis().equals("52") && !getCstPis().equals("53") && !getCstPis().equals("54") && !getCstPis().equals("55") && !getCstPis().equals("56") && !getCstPis().equals("60") && !getCstPis().equals("61") && !getCstPis().equals("62") && !getCstPis().equals("63") && !getCstPis().equals("64") && !getCstPis().equals("65") && !getCstPis().equals("66"));
    }
}
