/*
 * Tests for block M: a fixture with an incoming service of 200 (CST 56), an incoming C170 of 500
 * (CST 50) and an outgoing C170 of 10000 is rendered under a non-cumulative and a cumulative
 * regime code. The credit, consolidation and exempt-revenue records are checked against amounts
 * traced from those inputs. The last test calls thisMake before editing block M and expects the
 * edits to show in the rendered lines.
 */
package br.com.selsario.gwSPEDPisCofins;

import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.registros;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.BlocoM;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.ReceitaIsentaCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.ReceitaIsentaPisPasep;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM410;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM500;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM810;

import java.util.List;

import org.junit.jupiter.api.Test;

class BlocoMTest {

    /** Servico de entrada (base 03, CST 56), C170 de entrada (base 02, CST 50) e C170 de saida. */
    private static ArquivoSPEDPisCofins arquivoComCreditos(String contSocial) {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo(contSocial);
        // The two incoming documents feed the credits; the outgoing 10000 feeds the contribution.
        ArquivoTeste.notaServico(arquivo, "0", "56", "200.00");
        ArquivoTeste.notaFiscal(arquivo, "0", "50", new String[] {"1102", "500.00"});
        ArquivoTeste.notaFiscal(arquivo, "1", "01", new String[] {"5102", "10000.00"});
        return arquivo;
    }

    /** Creditos por codigo de base, consolidacoes e receitas isentas no regime nao cumulativo. */
    @Test
    void naoCumulativo() {
        ArquivoSPEDPisCofins arquivo = arquivoComCreditos("01");
        ReceitaIsentaPisPasep isentaPis = new ReceitaIsentaPisPasep();
        isentaPis.getRegM400().setCodigoCst("06");
        isentaPis.getRegM400().setVlTotReceita("300");
        for (String natureza : new String[] {"401", "402"}) {
            RegistroM410 m410 = new RegistroM410();
            m410.setCodigoNatureza(natureza);
            m410.setVlReceita("150");
            isentaPis.getReceitas().add(m410);
        }
        arquivo.getBlocoM().getReceitasIsentasPisPasep().add(isentaPis);
        ReceitaIsentaCofins isentaCofins = new ReceitaIsentaCofins();
        isentaCofins.getRegM800().setCodigoCstCofins("06");
        isentaCofins.getRegM800().setVlTotReceita("300");
        RegistroM810 m810 = new RegistroM810();
        m810.setCodigoNatureza("401");
        m810.setVlReceita("300");
        isentaCofins.getReceitas().add(m810);
        arquivo.getBlocoM().getReceitasIsentasCofins().add(isentaCofins);

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        // Credit base 200 + 500 = 700 at 1,65% gives 11,55. Contribution 10000 × 1,65% = 165,00
        // minus 11,55 leaves 153,45, repeated in M205.
        assertEquals(List.of("|M100|101|0|700,00|1,65|0,000||11,55|0,00|0,00|0,00|11,55|0|11,55|0,00|",
                "|M105|03|56|200,00|0,00|200,00|0,00||||", "|M105|02|50|500,00|0,00|500,00|500,00||||",
                "|M200|165,00|11,55|0,00|153,45|0,00|0,00|153,45|0,00|0,00|0,00|0,00|153,45|",
                "|M205|08|810902|153,45|"), linhas.subList(linhas.indexOf("|M001|0|") + 1, linhas.indexOf("|M001|0|") + 6));
        assertEquals(List.of("|M505|03|56|200,00|0,00|200,00|0,00||||", "|M505|02|50|500,00|0,00|500,00|500,00||||"),
                registros(linhas, "M505"));
        // COFINS: 10000 × 7,6% = 760,00 and credit 700 × 7,6% = 53,20, leaving 706,80.
        assertEquals(List.of("|M600|760,00|53,20|0,00|706,80|0,00|0,00|706,80|0,00|0,00|0,00|0,00|706,80|"),
                registros(linhas, "M600"));
        assertEquals(List.of("|M210|01|10000,00|10000,00|0,00|0,00|10000,00|1,6500|0,00||165,00|0,00|0,00|0,00|0,00|165,00|"),
                registros(linhas, "M210"));
        // Each M410 and the M810 keep their own amount; the two 150 lines add up to the M400 total
        // of 300.
        assertEquals(List.of("|M410|401|150,00|||", "|M410|402|150,00|||"), registros(linhas, "M410"));
        assertEquals(List.of("|M810|401|300,00|||"), registros(linhas, "M810"));
        assertEquals("|M990|19|", registros(linhas, "M990").get(0));
    }

    /** As consolidacoes no regime cumulativo. */
    @Test
    void cumulativo() {
        List<String> linhas = ArquivoTeste.linhas(arquivoComCreditos("51"));

        // Under "51" the 200 and 500 move from the sixth field to the fifth of each M105 and M505.
        assertEquals(List.of("|M105|03|56|200,00|200,00|0,00|0,00||||", "|M105|02|50|500,00|500,00|0,00|500,00||||"),
                registros(linhas, "M105"));
        assertEquals(List.of("|M505|03|56|200,00|200,00|0,00|0,00||||", "|M505|02|50|500,00|500,00|0,00|500,00||||"),
                registros(linhas, "M505"));
        // The credit 11,55 stays but nothing is owed non-cumulatively, giving -11,55; 165,00
        // appears in the cumulative fields and the last field is 165,00 − 11,55 = 153,45. M205
        // switches code from 08 to 12.
        assertEquals(List.of("|M200|0,00|11,55|0,00|-11,55|0,00|0,00|-11,55|165,00|0,00|0,00|165,00|153,45|"),
                registros(linhas, "M200"));
        assertEquals(List.of("|M205|12|810902|165,00|"), registros(linhas, "M205"));
        assertEquals(List.of("|M600|0,00|53,20|0,00|-53,20|0,00|0,00|-53,20|760,00|0,00|0,00|760,00|706,80|"),
                registros(linhas, "M600"));
    }

    /** Retencao cumulativa e ajustes de base informados depois de montado o bloco M. */
    @Test
    void retencaoEAjustesDeBase() throws Exception {
        ArquivoSPEDPisCofins arquivo = arquivoComCreditos("51");
        // thisMake builds block M first, so the values set below are edits on generated records
        // that the rendering must keep.
        arquivo.thisMake();
        BlocoM blocoM = arquivo.getBlocoM();
        blocoM.getConsolidacaoPisPasep().getConsolidacao().setVlRetidoDeduzidoPeriodo("15");
        blocoM.getConsolidacaoCofins().getConsolidacao().setVlRetidoDeduzidoPeriodo("60");
        blocoM.getConsolidacaoPisPasep().getDetalhesPisPasep().iterator().next().setVlAjusAcresBaseCalculoAjustPis("1000");
        blocoM.getConsolidacaoCofins().getDetalhesCofins().iterator().next().setVlAjusReducBaseCalculoAjustCofins("1000");

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        // Retained 15 gives 165,00 − 15,00 = 150,00, then 150,00 − 11,55 = 138,45; on the COFINS
        // side 760 − 60 = 700,00 and 700,00 − 53,20 = 646,80.
        assertEquals(List.of("|M200|0,00|11,55|0,00|-11,55|0,00|0,00|-11,55|165,00|15,00|0,00|150,00|138,45|"),
                registros(linhas, "M200"));
        assertEquals(List.of("|M600|0,00|53,20|0,00|-53,20|0,00|0,00|-53,20|760,00|60,00|0,00|700,00|646,80|"),
                registros(linhas, "M600"));
        // An increase of 1000 lifts the PIS base to 11000, so 11000 × 1,65% = 181,50; in M610 a
        // reduction of 1000 lowers the COFINS base to 9000, so 9000 × 7,6% = 684,00.
        assertEquals(List.of("|M210|51|10000,00|10000,00|1000,00|0,00|11000,00|1,6500|0,00||181,50|0,00|0,00|0,00|0,00|181,50|"),
                registros(linhas, "M210"));
        assertEquals(List.of("|M610|51|10000,00|10000,00|0,00|1000,00|9000,00|7,6000|0,00||684,00|0,00|0,00|0,00|0,00|684,00|"),
                registros(linhas, "M610"));
        RegistroM500 mesmoTipo = new RegistroM500();
        mesmoTipo.setCodigoTipoCredito("101");
        // A new M500 holding only type code 101 compares equal to the built credit, the same 101
        // that opens the M100 line.
        assertTrue(blocoM.getCreditosCofins().iterator().next().getCredito().equals(mesmoTipo));
    }
}
