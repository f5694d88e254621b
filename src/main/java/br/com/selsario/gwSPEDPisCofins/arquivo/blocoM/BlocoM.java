/*
 * Assembles the M block of a PIS/Pasep and COFINS file from data already loaded into the
 * ArquivoSPEDPisCofins given to the constructor. thisMake walks the establishments of that file's
 * blocks A, C and D to sum revenue and the values of credit-bearing items. It turns those items
 * into per-code M105 and M505 details under at most one PIS/Pasep credit and one COFINS credit,
 * then builds new PIS/Pasep and COFINS consolidations, each seeded with one M210 or M610 detail.
 * makeRegistro9900 reads the resulting fields and appends record counts to block 9 of the same
 * file object. The collection getters create empty lists on first read, so callers can add to them
 * without null checks.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.NotaServico;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.ItemFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.NotaFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.ResumoDocumentos;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM001;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM105;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM205;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM210;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM400;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM410;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM500;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM505;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM600;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM605;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM610;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM800;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM810;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM990;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.Item;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlocoM extends Layout
{
    /**
     * Used only to write each consolidation at debug level at the end of thisMake.
     */
    private static final Logger LOG = LogManager.getLogger(BlocoM.class);
    /**
     * Created in the constructor and counted as a single M001 by makeRegistro9900 while it is
     * non-null.
     */
    @LayField
    private RegistroM001 regM001 = null;
    /**
     * PIS/Pasep credits counted as M100, each with details counted as M105; thisMake appends at
     * most one credit per call.
     */
    @LayField
    private Collection<CreditoPisPasep> creditosPisPasep = null;
    /**
     * Replaced by a new consolidation on every thisMake; its getter never creates one, so it is
     * null before the first thisMake unless it has been set.
     */
    @LayField
    private ConsolidacaoPisPasep consolidacaoPisPasep = null;
    /**
     * Groups counted as M400 in makeRegistro9900, whose getReceitas entries are counted as M410.
     */
    @LayField
    private Collection<ReceitaIsentaPisPasep> receitasIsentasPisPasep = null;
    /**
     * COFINS credits counted as M500, with their details counted as M505; thisMake appends one
     * when the summed COFINS credit is positive.
     */
    @LayField
    private Collection<CreditoCofins> creditosCofins = null;
    /**
     * Replaced on every thisMake; getConsolidacaoCofins creates one bound to this block whenever
     * the field is null.
     */
    @LayField
    private ConsolidacaoCofins consolidacaoCofins = null;
    /**
     * Groups counted as M800 in makeRegistro9900, whose getReceitas entries are counted as M810.
     */
    @LayField
    private Collection<ReceitaIsentaCofins> receitasIsentasCofins = null;
    /**
     * Created in the constructor; getRegM990 rebuilds it if setRegM990 cleared it.
     */
    @LayField
    private RegistroM990 regM990 = null;

    /**
     * The file passed here supplies the other blocks, the PIS and COFINS rates and the
     * contribution code read by thisMake, and the block 9 that makeRegistro9900 writes to.
     */
    public BlocoM(ArquivoSPEDPisCofins arquivo)
    {

        super();
        this.arquivo = arquivo;
        regM001 = new RegistroM001();
        regM990 = new RegistroM990(arquivo);
    }

    /**
     * Final and assigned once in the constructor; every block lookup and rate read in this class
     * goes through it.
     */
    private final ArquivoSPEDPisCofins arquivo;

    /**
     *
     * Get de regM001
     *
     */
    public RegistroM001 getRegM001()
    {
        return regM001;
    }

    /**
     * Set do regM001
     *
     */
    public void setRegM001(RegistroM001 regM001)
    {
        this.regM001 = regM001;
    }

    /**
     *
     * Get do regM990
     *
     */
    public RegistroM990 getRegM990()
    {
        // Rebuilds M990 with the same file when the field is null, so this getter never returns
        // null, even after setRegM990(null).
        if (regM990 == null)
        {
            regM990 = new RegistroM990(arquivo);
        }
        return regM990;
    }

    /**
     *
     * Set do regM990
     *
     */
    public void setRegM990(RegistroM990 regM990)
    {
        this.regM990 = regM990;
    }

    /**
     *
     * Get de receitasIsentasPisPasep
     *
     */
    public Collection<ReceitaIsentaPisPasep> getReceitasIsentasPisPasep()
    {
        // Creates an empty list on the first read, so makeRegistro9900 can iterate and take sizes
        // without null checks. A null passed to the setter is replaced by a new empty list on the
        // next read.
        if (receitasIsentasPisPasep == null)
        {
            receitasIsentasPisPasep = new ArrayList<ReceitaIsentaPisPasep>();
        }
        return receitasIsentasPisPasep;
    }

    /**
     * Set do receitasIsentasPisPasep
     *
     */
    public void setReceitasIsentasPisPasep(
            Collection<ReceitaIsentaPisPasep> receitasIsentasPisPasep)
    {
        // Null is accepted here; the getter replaces it with a new empty list on the next read.
        this.receitasIsentasPisPasep = receitasIsentasPisPasep;
    }

    /**
     * Get de receitasIsentasCofins
     *
     */
    public Collection<ReceitaIsentaCofins> getReceitasIsentasCofins()
    {
        // Same lazy creation as the PIS/Pasep list: a null field becomes a new empty ArrayList on
        // the first read.
        if (receitasIsentasCofins == null)
        {
            receitasIsentasCofins = new ArrayList<ReceitaIsentaCofins>();
        }
        return receitasIsentasCofins;
    }

    public ConsolidacaoPisPasep getConsolidacaoPisPasep()
    {
        // Returns null until thisMake or setConsolidacaoPisPasep assigns a value; no default is
        // created here.
        return consolidacaoPisPasep;
    }

    public void setConsolidacaoPisPasep(
            ConsolidacaoPisPasep consolidacaoPisPasep)
    {
        this.consolidacaoPisPasep = consolidacaoPisPasep;
    }

    /**
     * Set do receitasIsentasCofins
     *
     */
    public void setReceitasIsentasCofins(
            Collection<ReceitaIsentaCofins> receitasIsentasCofins)
    {
        this.receitasIsentasCofins = receitasIsentasCofins;
    }

    /**
     * Get de creditosCofins
     *
     */
    public Collection<CreditoCofins> getCreditosCofins()
    {
        if (creditosCofins == null)
        {
            // Once this list exists the field is non-null, so a later makeRegistro9900 writes M500
            // and M505 entries even when the list is empty, both with count 0.
            creditosCofins = new ArrayList<CreditoCofins>();
        }
        return creditosCofins;
    }

    /**
     * Set do creditosCofins
     *
     */
    public void setCreditosCofins(Collection<CreditoCofins> creditosCofins)
    {
        this.creditosCofins = creditosCofins;
    }

    /**
     * Get de creditosPisPasep
     *
     */
    public Collection<CreditoPisPasep> getCreditosPisPasep()
    {
        if (creditosPisPasep == null)
        {
            // Once this list exists the field is non-null, so a later makeRegistro9900 writes M100
            // and M105 entries even when the list is empty, both with count 0.
            creditosPisPasep = new ArrayList<CreditoPisPasep>();
        }
        return creditosPisPasep;
    }

    /**
     * Set do creditosPisPasep
     *
     */
    public void setCreditosPisPasep(
            Collection<CreditoPisPasep> creditosPisPasep)
    {
        this.creditosPisPasep = creditosPisPasep;
    }

    public ConsolidacaoCofins getConsolidacaoCofins()
    {
        if (consolidacaoCofins == null)
        {
            // The new consolidation receives this block, and from then on the field is non-null,
            // which changes the M600 check in any later makeRegistro9900 call.
            consolidacaoCofins = new ConsolidacaoCofins(this);
        }
        return consolidacaoCofins;
    }

    public void setConsolidacaoCofins(
            ConsolidacaoCofins consolidacaoCofins)
    {
        this.consolidacaoCofins = consolidacaoCofins;
    }

    /**
     * Appends one 9900 entry per record type of this block with its count, in the order M001,
     * M100, M105, M200, M205, M210, M400, M410, M500, M505, M600, M605, M610, M800, M810, M990.
     * M400, M410, M800 and M810 are written only when their count is above zero. It reads the
     * fields as they are when called, so if it runs before thisMake the credits and
     * consolidations are not counted.
     */
    public void makeRegistro9900()
    {

        //cria registro totalizador
        Registro9900 registro9900 = null;
        // A single long counter shared by the M105, M410, M505 and M810 sections; it is reset
        // before each section that sums into it.
        long qtdDetalhamentos = 0;
        // The constructor always creates M001, so this entry is written with count 1 unless
        // setRegM001(null) was called.
        if (regM001 != null)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM001.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // A non-null list always yields both an M100 and an M105 entry. Example: two credits
        // holding 3 and 2 details give M100 count 2 and M105 count 5.
        if (creditosPisPasep != null)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM100.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(creditosPisPasep.size()));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            for (CreditoPisPasep creditoPisPasep : creditosPisPasep)
            {
                qtdDetalhamentos += creditoPisPasep.getDetalhamentos().size();
            }
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM105.getCodRegistro());
            registro9900.setQtdTotalRegistros(Long.toString(qtdDetalhamentos));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // M200 is counted as one record whenever a PIS/Pasep consolidation exists.
        if (consolidacaoPisPasep != null)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM200.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // getConsolidacaoPisPasep only returns the field, so M205 and M210 are skipped entirely
        // when there is no consolidation. Otherwise each is written only when its list has at
        // least one element.
        if (getConsolidacaoPisPasep() != null)
        {
            if (getConsolidacaoPisPasep().getDetalhesCodReceita().size() > 0)
            {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroM205.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(getConsolidacaoPisPasep().getDetalhesCodReceita().size()));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
            if (getConsolidacaoPisPasep().getDetalhesPisPasep().size() > 0)
            {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroM210.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(getConsolidacaoPisPasep().getDetalhesPisPasep().size()));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }

        }
        qtdDetalhamentos = 0;
        // getReceitasIsentasPisPasep creates the list if needed, so both this loop and the size
        // check below always see a list.
        for (ReceitaIsentaPisPasep receitaIsenta : getReceitasIsentasPisPasep())
        {
            qtdDetalhamentos += receitaIsenta.getReceitas().size();
        }
        if (getReceitasIsentasPisPasep().size() > 0)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM400.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(getReceitasIsentasPisPasep().size()));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (qtdDetalhamentos > 0)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM410.getCodRegistro());
            registro9900.setQtdTotalRegistros(Long.toString(qtdDetalhamentos));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // Reset so the M505 count does not include the details already counted.
        qtdDetalhamentos = 0;
        // Same rule as for PIS/Pasep: a non-null list produces both M500 and M505 entries, even
        // when the counts are 0.
        if (creditosCofins != null)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM500.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(creditosCofins.size()));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            for (CreditoCofins creditoCofins : creditosCofins)
            {
                qtdDetalhamentos += creditoCofins.getDetalhamentos().size();
            }
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM505.getCodRegistro());
            registro9900.setQtdTotalRegistros(Long.toString(qtdDetalhamentos));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // M600 is counted as one record only when the field was already set before this method
        // ran.
        if (consolidacaoCofins != null)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM600.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // getConsolidacaoCofins creates the consolidation when the field is null, so this branch
        // is always entered and can leave a new consolidation in the field. M605 and M610 are then
        // written only for non-empty lists.
        if (getConsolidacaoCofins() != null)
        {
            if (getConsolidacaoCofins().getDetalhesCodReceita().size() > 0)
            {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroM605.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(getConsolidacaoCofins().getDetalhesCodReceita().size()));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
            if (getConsolidacaoCofins().getDetalhesCofins().size() > 0)
            {
                registro9900 = new Registro9900();
                registro9900.setCodRegistroTotalizado(RegistroM610.getCodRegistro());
                registro9900.setQtdTotalRegistros(Integer.toString(getConsolidacaoCofins().getDetalhesCofins().size()));
                arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
            }
        }
        qtdDetalhamentos = 0;
        // getReceitasIsentasCofins creates the list if needed, so the M800 and M810 counts are
        // taken from a list that is never null.
        for (ReceitaIsentaCofins receitaIsenta : getReceitasIsentasCofins())
        {
            qtdDetalhamentos += receitaIsenta.getReceitas().size();
        }
        if (getReceitasIsentasCofins().size() > 0)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM800.getCodRegistro());
            registro9900.setQtdTotalRegistros(Integer.toString(getReceitasIsentasCofins().size()));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        if (qtdDetalhamentos > 0)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM810.getCodRegistro());
            registro9900.setQtdTotalRegistros(Long.toString(qtdDetalhamentos));
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
        // Appended last. The constructor and getRegM990 keep this field non-null unless
        // setRegM990(null) was called.
        if (regM990 != null)
        {
            registro9900 = new Registro9900();
            registro9900.setCodRegistroTotalizado(RegistroM990.getCodRegistro());
            registro9900.setQtdTotalRegistros("1");
            arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
        }
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public void thisMake() throws ExcecaoCriacaoSPED
    {


        //calcula o total da receita
        double valorTotalReceita = 0;
        // All accumulators start at zero and live only for this call. The only state that outlasts
        // the call is what is appended to the credit lists and the two consolidations assigned at
        // the end.
        double valorTotalCreditoPis = 0;
        double valorParcialBCCofins = 0;
        double valorParcialBCPis = 0;
        // Per-group partial sums. The plain ones cover every item of the current code group; the
        // Credito ones cover only the credit CSTs. They are zeroed each time a group is written.
        double valorParcialBCPisCredito = 0;
        double valorParcialBCCofinsCredito = 0;
        double valorTotalCreditoCofins = 0;
        double valorTotalBaseCreditoPis = 0;
        double valorTotalBaseCreditoCofins = 0;
        double totalCumulativoPis = 0;
        double totalCumulativoCofins = 0;
        double valorTotalNaoCumulativoPis = 0;
        double valorTotalNaoCumulativoCofins = 0;
        // Set by any credit-right item in block A or C; detail and credit records are built only
        // when it is true.
        boolean isGerarCredito = false;
        // Code of the group being summed. The empty string marks that no item has been seen yet,
        // so the first item does not flush an empty group.
        String codBaseCalculoCredito = "";
        String cst = "";
        String cstCofins = "";
        Collection<RegistroM105> detalhamentosPis = null;
        RegistroM105 detalhementoPis = null;
        Collection<RegistroM505> detalhamentosCofins = null;
        RegistroM505 detalhementoCofins = null;
        CreditoCofins creditoCofins = null;
        CreditoPisPasep creditoPisPasep = null;
        // Sets the movement indicator of the M001 reached through the file's block M to "0" before
        // any data is read.
        arquivo.getBlocoM().getRegM001().setIdMovimento("0");

        //vamos varrer o bloco A para recuperar o valor das receitas
        List<Item> itensDireitoCredito = new ArrayList<Item>();
        // Block A: in notes of operation type "0", only credit-right items count, adding to both
        // credit bases and credit values. Every item of any other note is cast to RegistroA170 and
        // its value is added to revenue, so those notes must hold only RegistroA170 items or the
        // cast throws ClassCastException.
        for (Estabelecimento estabelecimento : arquivo.getBlocoA().getEstabelecimentos())
        {
            for (NotaServico notaServico : estabelecimento.getNotas())
            {
                for (Item item : notaServico.getItens())
                {
                    if (notaServico.getDocumentoFiscal().getTipoOperacao().equals("0"))//se entrada
                    {
                        if (item.isDireitoCredito())
                        {
                            isGerarCredito = true;
                            // Each value is rounded to two places before it is added, so totals
                            // are sums of rounded values. Example: 1.004 and 2.004 add up to 3.0,
                            // whereas rounding the raw sum 3.008 would give 3.01.
                            valorTotalBaseCreditoPis += Apoio.roundABNT(Apoio.parseDouble(item.getValorBCPis()), 2);
                            valorTotalCreditoPis += Apoio.roundABNT(Apoio.parseDouble(item.getValorPis()), 2);
                            valorTotalBaseCreditoCofins += Apoio.roundABNT(Apoio.parseDouble(item.getValorBCCofins()), 2);
                            valorTotalCreditoCofins += Apoio.roundABNT(Apoio.parseDouble(item.getValorCofins()), 2);
                            itensDireitoCredito.add(item);
                        }
                    }
                    else
                    {
                        RegistroA170 itemA170 = (RegistroA170) item;
                        valorTotalReceita += Apoio.roundABNT(Apoio.parseDouble(itemA170.getValor()), 2);
                    }

                }
            }
        }
        //vamos varrer o bloco C para recuperar o valor das receitas
        for (br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento estabelecimento : arquivo.getBlocoC().getEstabelecimentos())
        {
            // Block C differs from block A: the credit check applies to items of every note
            // whatever its operation type, and only notes of type "1" add item value to revenue.
            // An item in a type "1" note that has a credit right therefore counts in both.
            for (NotaFiscal notaFiscal : estabelecimento.getNotas())
            {
                for (ItemFiscal itemFiscal : notaFiscal.getItens())
                {
                    if (itemFiscal.getItem().isDireitoCredito())
                    {
                        isGerarCredito = true;
                        valorTotalBaseCreditoPis += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getItem().getValorBCPis()), 2);
                        valorTotalCreditoPis += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getItem().getValorPis()), 2);
                        valorTotalBaseCreditoCofins += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getItem().getValorBCCofins()), 2);
                        valorTotalCreditoCofins += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getItem().getValorCofins()), 2);
                        itensDireitoCredito.add(itemFiscal.getItem());
                    }
                    if (notaFiscal.getRegC100().getTipoOperacao().equals("1"))//se saida
                    {
                        valorTotalReceita += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getItem().getValorItem()), 2);
                    }
                }
            }
        }
        if (isGerarCredito)
        {
            // Sorts credit items by base code, as integers, from highest to lowest, which places
            // equal codes next to each other so the loop below forms one group per code. Example:
            // codes "03", "13", "01" become "13", "03", "01". Any code that is not an integer
            // makes Integer.parseInt throw NumberFormatException.
            Collections.sort(itensDireitoCredito,
                    new Comparator<Item>()
                    {
                        @Override
                        public int compare(Item i1, Item i2)
                        {
                            return (Integer.parseInt(i1.getCodBaseCalculoCredito()) > Integer.parseInt(i2.getCodBaseCalculoCredito()) ? -1 : (i1.getCodBaseCalculoCredito().equals(i2.getCodBaseCalculoCredito()) ? 0 : 1));
                        }
                    });
            detalhamentosPis = new ArrayList<RegistroM105>();
            detalhamentosCofins = new ArrayList<RegistroM505>();

            for (Item itemFiscal : itensDireitoCredito)
            {
                // A code different from the previous item's closes the finished group into one
                // M105 and one M505 built from the partial sums, which are then zeroed before the
                // current item is added.
                if (!codBaseCalculoCredito.equals("") && !codBaseCalculoCredito.equals(itemFiscal.getCodBaseCalculoCredito()))
                {
                    detalhementoPis = new RegistroM105(arquivo);
                    detalhementoPis.setCodigoBaseCalculo(codBaseCalculoCredito);
                    detalhementoPis.setCstPis(cst);
                    detalhementoPis.setValorBaseCalculoPisTotal(Double.toString(valorParcialBCPis));
                    detalhementoPis.setValorBaseCalculoPis(Double.toString(valorParcialBCPisCredito));
                    detalhamentosPis.add(detalhementoPis);
                    valorParcialBCPis = 0;
                    valorParcialBCPisCredito = 0;
                    detalhementoCofins = new RegistroM505(arquivo);
                    detalhementoCofins.setCodigoBaseCalculo(codBaseCalculoCredito);
                    detalhementoCofins.setCstCofins(cstCofins);
                    detalhementoCofins.setValorBaseCalculoCofinsTotal(Double.toString(valorParcialBCCofins));
                    detalhementoCofins.setValorBaseCalculoCofins(Double.toString(valorParcialBCCofinsCredito));
                    detalhamentosCofins.add(detalhementoCofins);
                    valorParcialBCCofins = 0;
                    valorParcialBCCofinsCredito = 0;
                }

                // Only CSTs 50, 51, 52, 60, 61 and 62 count toward the credit base, while every item
                // counts toward the total base. Example: a group with BC 100.00 at CST 50 and 40.00
                // at CST 70 gives a total of 140.0 and a credit base of 100.0.
                if (itemFiscal.getCstPis().equals("50")
                        || itemFiscal.getCstPis().equals("51")
                        || itemFiscal.getCstPis().equals("52")
                        || itemFiscal.getCstPis().equals("60")
                        || itemFiscal.getCstPis().equals("61")
                        || itemFiscal.getCstPis().equals("62"))
                {
                    valorParcialBCPisCredito += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getValorBCPis()), 2);
                    valorParcialBCCofinsCredito += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getValorBCCofins()), 2);
                }
                valorParcialBCPis += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getValorBCPis()), 2);
                valorParcialBCCofins += Apoio.roundABNT(Apoio.parseDouble(itemFiscal.getValorBCCofins()), 2);
                // Set after the item is added, so when the code next changes these still hold the
                // group just finished. The PIS and COFINS CSTs written are those of the group's last
                // item.
                codBaseCalculoCredito = itemFiscal.getCodBaseCalculoCredito();
                cst = itemFiscal.getCstPis();
                cstCofins = itemFiscal.getCstCofins();
            }

            // The last group is never closed inside the loop, so it is written here.
            // isGerarCredito guarantees at least one item, so the code and CSTs are set. Example:
            // codes 13, 13, 03 give two M105 and two M505 records, the 13 pair written in the loop
            // when 03 arrives and the 03 pair written here.
            detalhementoPis = new RegistroM105(arquivo);
            detalhementoPis.setCodigoBaseCalculo(codBaseCalculoCredito);
            detalhementoPis.setCstPis(cst);
            detalhementoPis.setValorBaseCalculoPisTotal(Double.toString(valorParcialBCPis));
            detalhementoPis.setValorBaseCalculoPis(Double.toString(valorParcialBCPisCredito));
            detalhamentosPis.add(detalhementoPis);
            valorParcialBCPisCredito = 0;
            detalhementoCofins = new RegistroM505(arquivo);
            detalhementoCofins.setCodigoBaseCalculo(codBaseCalculoCredito);
            detalhementoCofins.setCstCofins(cstCofins);
            detalhementoCofins.setValorBaseCalculoCofinsTotal(Double.toString(valorParcialBCCofins));
            detalhementoCofins.setValorBaseCalculoCofins(Double.toString(valorParcialBCCofinsCredito));
            detalhamentosCofins.add(detalhementoCofins);
            valorParcialBCCofins = 0;

            //cria o credito
            if (valorTotalCreditoPis > 0)
            {
                // Built only when the summed PIS credit is positive. The base and credit values
                // are the block A and C totals, not the per-group sums, and the rate comes from
                // the file. Adjustments and deferral are "0", and the discounted value is copied
                // from whatever getValorCreditoDisponivel returns at this point.
                creditoPisPasep = new CreditoPisPasep();
                creditoPisPasep.getCredito().setCodigoTipoCredito("101");
                creditoPisPasep.getCredito().setIndicadorCredito("0");
                creditoPisPasep.getCredito().setValorBaseCalculoPis(Double.
                        toString(valorTotalBaseCreditoPis));
                creditoPisPasep.getCredito().setAliquotaPis(Double.
                        toString(arquivo.getAliquotaPis()));
                creditoPisPasep.getCredito().setValorCreditoApurado(Double.
                        toString(valorTotalCreditoPis));
                creditoPisPasep.getCredito().setValorAjusteAcrecimo("0");
                creditoPisPasep.getCredito().setValorAjusteReducao("0");
                creditoPisPasep.getCredito().setValorCreditoDiferido("0");
                creditoPisPasep.getCredito().setIndicadorCreditoDisponivel("0");
                creditoPisPasep.getCredito().setValorCreditoDescontado(creditoPisPasep.getCredito().getValorCreditoDisponivel());
                creditoPisPasep.setDetalhamentos(detalhamentosPis);
                // Appended rather than replaced, so each thisMake call adds one more credit to the
                // same list.
                getCreditosPisPasep().add(creditoPisPasep);
            }
            // Decided independently of the PIS credit: a positive PIS total with a zero COFINS
            // total creates only the PIS/Pasep credit.
            if (valorTotalCreditoCofins > 0)
            {
                creditoCofins = new CreditoCofins();
                creditoCofins.getCredito().setCodigoTipoCredito("101");
                creditoCofins.getCredito().setIndicadorCredito("0");
                creditoCofins.getCredito().setValorBaseCalculoCofins(Double.
                        toString(valorTotalBaseCreditoCofins));
                creditoCofins.getCredito().setAliquotaCofins(Double.
                        toString(arquivo.getAliquotaCofins()));
                creditoCofins.getCredito().setValorCreditoApurado(Double.
                        toString(valorTotalCreditoCofins));
                creditoCofins.getCredito().setValorAjusteAcrecimo("0");
                creditoCofins.getCredito().setValorAjusteReducao("0");
                creditoCofins.getCredito().setValorCreditoDiferido("0");
                creditoCofins.getCredito().setIndicadorCreditoDisponivel("0");
                creditoCofins.getCredito().setValorCreditoDescontado(creditoCofins.getCredito().getValorCreditoDisponivel());
                creditoCofins.setDetalhamentos(detalhamentosCofins);
                getCreditosCofins().add(creditoCofins);
            }
        }
        // Block D: when arquivo.isNaoCumulativo() is true, each summary's PIS and COFINS values go
        // into the non-cumulative totals, and otherwise into the cumulative ones. The D200
        // document values of every summary are added to revenue in both cases.
        for (br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.Estabelecimento estabelecimento : arquivo.getBlocoD().getEstabelecimentos())
        {
            for (ResumoDocumentos resumoDocumentos : estabelecimento.getResumos())
            {
                if (arquivo.isNaoCumulativo())
                {
                    valorTotalNaoCumulativoPis += Apoio.roundABNT(Apoio.parseDouble(resumoDocumentos.getTotPis().getValorPis()), 2);
                    valorTotalNaoCumulativoCofins += Apoio.roundABNT(Apoio.parseDouble(resumoDocumentos.getTotCofins().getValorCofins()), 2);
                }
                else
                {
                    totalCumulativoPis += Apoio.roundABNT(Apoio.parseDouble(resumoDocumentos.getTotPis().getValorPis()), 2);
                    totalCumulativoCofins += Apoio.roundABNT(Apoio.parseDouble(resumoDocumentos.getTotCofins().getValorCofins()), 2);
                }
                for (RegistroD200 regD200 : resumoDocumentos.getResumoDiario())
                {
                    valorTotalReceita += Apoio.roundABNT(Apoio.parseDouble(regD200.getValorDoc()), 2);
                }
            }
        }

        //vai ser criado a consolidação de PIS/Pasep (RegistroM200 - RegistroM210 - RegistroM205)
        consolidacaoPisPasep = new ConsolidacaoPisPasep(this);
        // The single M210 uses total revenue from blocks A, C and D as both gross revenue and
        // base, together with the file's PIS rate. Its contribution is the non-cumulative block D
        // PIS sum, which stays 0.0 when the file is not non-cumulative. Example: 1000.0 of output
        // revenue plus 250.0 of D200 values gives 1250.0 in both fields.
        RegistroM210 m210 = new RegistroM210();
        m210.setCodCont(arquivo.getContSocial());
        m210.setVlReceitaBruta(Double.toString(valorTotalReceita));
        m210.setVlBaseCalculoCont(Double.toString(valorTotalReceita));
        m210.setAliquota(Double.toString(arquivo.getAliquotaPis()));
        m210.setVlTotContSocialApurada(Double.toString(valorTotalNaoCumulativoPis));
        consolidacaoPisPasep.getDetalhesPisPasep().add(m210);
        // Runs after the M210 is added, so the detail is already in the consolidation when its own
        // thisMake runs.
        consolidacaoPisPasep.thisMake();
        LOG.debug("consolidacaoPisPasep=" + consolidacaoPisPasep);

        //vai ser criado a consolidação do cofins (RegistroM600 - RegistroM610 - RegistroM605)
        consolidacaoCofins = new ConsolidacaoCofins(this);
        // Mirrors the PIS/Pasep M210 with the same revenue, the file's COFINS rate and the
        // non-cumulative block D COFINS sum.
        RegistroM610 m610 = new RegistroM610();
        m610.setCodCont(arquivo.getContSocial());
        m610.setVlReceitaBruta(Double.toString(valorTotalReceita));
        m610.setVlBaseCalculoCont(Double.toString(valorTotalReceita));
        m610.setAliquota(Double.toString(arquivo.getAliquotaCofins()));
        m610.setVlTotContSocialApurada(Double.toString(valorTotalNaoCumulativoCofins));
        consolidacaoCofins.getDetalhesCofins().add(m610);
        // Runs after the M610 is added, so the detail is already in the consolidation when its own
        // thisMake runs.
        consolidacaoCofins.thisMake();
        LOG.debug("consolidacaoCofins=" + consolidacaoCofins);
    }

    public ArquivoSPEDPisCofins getArquivo()
    {
        // Returns the file given to the constructor; the field is final, so the result never
        // changes for a given block.
        return arquivo;
    }
}
