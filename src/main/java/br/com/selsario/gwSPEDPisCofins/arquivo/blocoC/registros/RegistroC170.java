/*
 * Models the C170 item line of a document as @LayField-tagged String fields and implements Item
 * for the PIS and COFINS side. The constructor keeps the owning ItemFiscal and seeds the PIS and
 * COFINS rates from the file object reached through the item's getNotaFiscal, getEstabelecimento
 * and getArquivo. getValorPis and getValorCofins do not just return stored values: each recomputes
 * its amount from the matching base and rate on every call and writes it back into the field.
 * isDireitoCredito decides credit from the PIS CST alone, and codBaseCalculoCredito is "02",
 * outside the annotated layout.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.ItemFiscal;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.Item;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RegistroC170 extends Layout implements Item {

    /**
     * Used only in getValorCofins, to log at debug level a failure of the computation there.
     */
    private static final Logger LOG = LogManager.getLogger(RegistroC170.class);
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private static final String codRegistro = "C170";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String numeroItem = "";
    /**
     * Declared NUMERICO with width 60, while setCodItem passes non-empty input to Apoio.fillZero
     * with a length of 10; null or empty input is stored as an empty string.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 60, obrigatorio = false)
    private String codItem = "";
    /**
     * ALFA_NUMERICO with no qtdDigitos, so the annotation fixes no width; codCTA below is declared
     * the same way.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String descricaoComplementar = "";
    /**
     * Decimal quantity, stored as given by setQuantiadade, with no parsing.
     */
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String quantiadade = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 6, obrigatorio = false)
    private String unidade = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorItem = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorDesconto = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = false)
    private String tipoMovimentacao = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String cstICMS = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = false)
    private String cfop = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String codNaturezaOperacao = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCICMS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaICMS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorICMS = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCICMSST = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaICMSST = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorICMSST = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 1, obrigatorio = false)
    private String tipoApuracao = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String cstIPI = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 3, obrigatorio = false)
    private String codEnquadramentoIPI = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCIPI = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaIPI = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorIPI = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String cstPis = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCPis = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaPis = "";
    /**
     * The base quantities for PIS and COFINS are NUMERICO with width 2, while their per-unit rates
     * are DECIMAL; none of these four feeds the computed amounts, which use the percentage rates.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String quantidadeBCPis = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaPisReais = "";
    /**
     * Unlike the other DECIMAL fields, valorPis has qtdDigitos = 2, and getValorPis overwrites its
     * value on each call.
     */
    @LayField(type = LayField.DECIMAL, qtdDigitos = 2, obrigatorio = false)
    private String valorPis = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String cstCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorBCCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaCofins = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 2, obrigatorio = false)
    private String quantidadeBCCofins = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String aliquotaCofinsReais = "";
    @LayField(type = LayField.DECIMAL, obrigatorio = false)
    private String valorCofins = "";
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String codCTA = "";

    /**
     * Not annotated and has no setter, so it keeps "02"; getCodBaseCalculoCredito returns it.
     */
    private String codBaseCalculoCredito = "02";
    private final ItemFiscal item;

    /**
     * If item, or anything returned along the getNotaFiscal, getEstabelecimento, getArquivo chain,
     * is null, the constructor throws NullPointerException.
     */
    public RegistroC170(ItemFiscal item) {
        this.item = item;

        // The rates become text through Double.toString, so 7.6 is stored as "7.6" and 1.0 as
        // "1.0". These defaults stay until setAliquotaPis or setAliquotaCofins replaces them.
        this.aliquotaPis = Double.toString(item.getNotaFiscal().getEstabelecimento().getArquivo().getAliquotaPis());
        this.aliquotaCofins = Double.toString(item.getNotaFiscal().getEstabelecimento().getArquivo().getAliquotaCofins());
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getAliquotaICMS() {
        return aliquotaICMS;
    }

    public void setAliquotaICMS(String aliquotaICMS) {
        this.aliquotaICMS = aliquotaICMS;
    }

    public String getAliquotaICMSST() {
        return aliquotaICMSST;
    }

    public void setAliquotaICMSST(String aliquotaICMSST) {
        this.aliquotaICMSST = aliquotaICMSST;
    }

    public String getAliquotaIPI() {
        return aliquotaIPI;
    }

    public void setAliquotaIPI(String aliquotaIPI) {
        this.aliquotaIPI = aliquotaIPI;
    }

    public String getAliquotaPis() {
        return aliquotaPis;
    }

    public String getCfop() {
        return cfop;
    }

    public void setCfop(String cfop) {
        this.cfop = cfop;
    }

    public String getCodCTA() {
        return codCTA;
    }

    public void setCodCTA(String codCTA) {
        this.codCTA = codCTA;
    }

    public String getCodEnquadramentoIPI() {
        return codEnquadramentoIPI;
    }

    public void setCodEnquadramentoIPI(String codEnquadramentoIPI) {
        this.codEnquadramentoIPI = codEnquadramentoIPI;
    }

    public String getCodItem() {
        return codItem;
    }

    public void setCodItem(String codItem) {
        // Null and empty both become "", so this setter does not leave the field null.
        this.codItem = (codItem != null && !codItem.equals("")) ? Apoio.fillZero(codItem, 10) : "";
    }

    public String getCodNaturezaOperacao() {
        return codNaturezaOperacao;
    }

    public void setCodNaturezaOperacao(String codNaturezaOperacao) {
        this.codNaturezaOperacao = codNaturezaOperacao;
    }

    public String getCstICMS() {
        return cstICMS;
    }

    public void setCstICMS(String cstICMS) {
        this.cstICMS = cstICMS;
    }

    public String getCstIPI() {
        return cstIPI;
    }

    public void setCstIPI(String cstIPI) {
        this.cstIPI = cstIPI;
    }

    public String getDescricaoComplementar() {
        return descricaoComplementar;
    }

    public void setDescricaoComplementar(String descricaoComplementar) {
        this.descricaoComplementar = descricaoComplementar;
    }

    public String getNumeroItem() {
        return numeroItem;
    }

    public void setNumeroItem(String numeroItem) {
        // Unlike setCodItem, there is no null or empty check here; the input goes straight to
        // Apoio.fillZero with a length of 3.
        this.numeroItem = Apoio.fillZero(numeroItem, 3);
    }

    public String getQuantiadade() {
        return quantiadade;
    }

    public void setQuantiadade(String quantiadade) {
        this.quantiadade = quantiadade;
    }

    public String getTipoApuracao() {
        return tipoApuracao;
    }

    public void setTipoApuracao(String tipoApuracao) {
        this.tipoApuracao = tipoApuracao;
    }

    public String getTipoMovimentacao() {
        return tipoMovimentacao;
    }

    public void setTipoMovimentacao(String tipoMovimentacao) {
        this.tipoMovimentacao = tipoMovimentacao;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public String getValorBCICMS() {
        return valorBCICMS;
    }

    public void setValorBCICMS(String valorBCICMS) {
        this.valorBCICMS = valorBCICMS;
    }

    public String getValorBCICMSST() {
        return valorBCICMSST;
    }

    public void setValorBCICMSST(String valorBCICMSST) {
        this.valorBCICMSST = valorBCICMSST;
    }

    public String getValorBCIPI() {
        return valorBCIPI;
    }

    public void setValorBCIPI(String valorBCIPI) {
        this.valorBCIPI = valorBCIPI;
    }

    @Override
    public String getValorCofins() {
        // Recomputed on every call as base / 100 × rate, rounded to two places with
        // Apoio.roundABNT and stored back in valorCofins. If Apoio.parseDouble reads a base of
        // "1000" and a rate of "7.6", this gives 10 × 7.6 = 76.0, returned as "76.0" by
        // Double.toString. If any step throws, the exception is logged at debug and the last
        // stored value is returned unchanged.
        try {
            valorCofins = Double.toString(Apoio.roundABNT((Apoio.parseDouble(valorBCCofins) / 100) *
                    Apoio.parseDouble(this.getAliquotaCofins()), 2));
        } catch (Exception ex) {
            LOG.debug(ex, ex);
        }
        return valorCofins;
    }

    /**
     * This setter and setValorCofins below both write the same field, and either value is replaced
     * on the next getValorCofins call unless that call fails.
     */
    public void setValorCOFINS(String valorCOFINS) {
        valorCofins = valorCOFINS;
    }

    public String getValorDesconto() {
        return valorDesconto;
    }

    public void setValorDesconto(String valorDesconto) {
        this.valorDesconto = valorDesconto;
    }

    public String getValorICMS() {
        return valorICMS;
    }

    public void setValorICMS(String valorICMS) {
        this.valorICMS = valorICMS;
    }

    public String getValorICMSST() {
        return valorICMSST;
    }

    public void setValorICMSST(String valorICMSST) {
        this.valorICMSST = valorICMSST;
    }

    public String getValorIPI() {
        return valorIPI;
    }

    public void setValorIPI(String valorIPI) {
        this.valorIPI = valorIPI;
    }

    public String getValorItem() {
        return valorItem;
    }

    public void setValorItem(String valorItem) {
        this.valorItem = valorItem;
    }

    @Override
    public String getValorPis() {
        // Same formula as getValorCofins, but rounded with Apoio.toFixed and with no try/catch, so
        // a parse failure propagates to the caller instead of being logged. Example: a base of
        // "200" and a rate of "1.65" give 2 × 1.65 = 3.3, returned as "3.3".
        valorPis = Double.toString(Apoio.toFixed((Apoio.parseDouble(valorBCPis) / 100) *
                Apoio.parseDouble(this.getAliquotaPis()), 2));
        return valorPis;
    }

    /**
     * The stored value lasts only until the next getValorPis call, which overwrites it.
     */
    public void setValorPis(String valorPIS) {
        valorPis = valorPIS;
    }

    public ItemFiscal getItem() {
        return item;
    }

    @Override
    public String getCodBaseCalculoCredito() {
        return codBaseCalculoCredito;
    }

    public String getAliquotaCofins() {
        return aliquotaCofins;
    }

    /**
     * getValorCofins reads this rate on each call, so changing it here changes the next computed
     * amount.
     */
    public void setAliquotaCofins(String aliquotaCofins) {
        this.aliquotaCofins = aliquotaCofins;
    }

    public String getAliquotaCofinsReais() {
        return aliquotaCofinsReais;
    }

    public void setAliquotaCofinsReais(String aliquotaCofinsReais) {
        this.aliquotaCofinsReais = aliquotaCofinsReais;
    }

    public String getAliquotaPisReais() {
        return aliquotaPisReais;
    }

    public void setAliquotaPisReais(String aliquotaPisReais) {
        this.aliquotaPisReais = aliquotaPisReais;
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

    public String getQuantidadeBCCofins() {
        return quantidadeBCCofins;
    }

    public void setQuantidadeBCCofins(String quantidadeBCCofins) {
        this.quantidadeBCCofins = quantidadeBCCofins;
    }

    public String getQuantidadeBCPis() {
        return quantidadeBCPis;
    }

    public void setQuantidadeBCPis(String quantidadeBCPis) {
        this.quantidadeBCPis = quantidadeBCPis;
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

    /**
     * Replaces the rate seeded by the constructor; getValorPis uses the new value on its next
     * call.
     */
    public void setAliquotaPis(String aliquotaPis) {
        this.aliquotaPis = aliquotaPis;
    }

    public void setValorCofins(String valorCofins) {
        this.valorCofins = valorCofins;
    }

    /**
     * Credit depends only on cstPis, which must exactly equal one of the two-character strings 50
     * to 56 or 60 to 66. For example, "53" and "64" give true, while "57", "5" or " 50" give
     * false. A null cstPis set through setCstPis throws NullPointerException, while the empty
     * default gives false.
     */
    @Override
    public boolean isDireitoCredito() {
        return getCstPis().equals("50") || getCstPis().equals("51")
                  || getCstPis().equals("52") || getCstPis().equals("53")
                  || getCstPis().equals("54") || getCstPis().equals("55")
                  || getCstPis().equals("56") || getCstPis().equals("60")
                  || getCstPis().equals("61") || getCstPis().equals("62")
                  || getCstPis().equals("63") || getCstPis().equals("64")
                  || getCstPis().equals("65") || getCstPis().equals("66");
    }
}
