/*
 * Tests for blocks D, F, P and 1: each test fills one block by hand or through ArquivoTeste,
 * renders the file, and checks the records produced, including bases and contributions derived
 * from the inputs and the count in each closing x990 record. In block P an adjustment is attached
 * after thisMake and must still appear.
 */
package br.com.selsario.gwSPEDPisCofins;

import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.CNPJ;
import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.registros;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.DocumentoFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD130;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD160;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD162;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD190;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF100;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP110;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP210;

import java.util.List;

import org.junit.jupiter.api.Test;

class BlocosDFP1Test {

    /** Documento com D100, D130, D160, D162 e dois D190; D201 e D205 dos D200. */
    @Test
    void blocoD() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        // The amounts 1000 and 250 add up to the base of 1250 in D201 and D205: 1250 × 7,6% =
        // 95,00, and 1250 × 1,65% = 20,625, shown as 20,62.
        ArquivoTeste.resumo(arquivo, "1000.00", "250.00");
        DocumentoFiscal documento = new DocumentoFiscal();
        RegistroD100 d100 = new RegistroD100();
        d100.setTipoOperacao("0");
        d100.setTipoEmissao("1");
        d100.setCodModelo("57");
        d100.setCodSituacao("00");
        d100.setNumDoc("789");
        d100.setDtEmissao("05032026");
        d100.setValorDoc("300");
        d100.setTipoFrete("1");
        d100.setValorServico("300");
        documento.setRegsD100(d100);
        // Empty D130, D160, D162 and two D190 are attached; none is checked by content, only
        // through the D990 count of 13.
        documento.setRegD130(new RegistroD130());
        documento.setRegD160(new RegistroD160());
        documento.setRegD162(new RegistroD162());
        documento.getRegistroAnalitico().add(new RegistroD190());
        documento.getRegistroAnalitico().add(new RegistroD190());
        arquivo.getBlocoD().getEstabelecimento(CNPJ).getDocumentos().add(documento);

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        assertEquals(List.of("|D100|0|1||57|00|||789||05032026||||300,00||1|300,00||||||"), registros(linhas, "D100"));
        assertEquals(List.of("|D201|01|1250,00|1250,00|1,6500|20,62||"), registros(linhas, "D201"));
        assertEquals(List.of("|D205|01|1250,00|1250,00|7,6000|95,00||"), registros(linhas, "D205"));
        assertEquals("|D990|13|", registros(linhas, "D990").get(0));
    }

    /** F100 com participante e item nao informados; um segundo F010 com o mesmo CNPJ nao entra. */
    @Test
    void blocoF() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        arquivo.getBlocoF().getRegF001().setIdMovimento("0");
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.Estabelecimento estF =
                new br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.Estabelecimento(arquivo, null);
        estF.getRegF010().setCnpj(CNPJ);
        RegistroF100 f100 = new RegistroF100();
        f100.setDtOperecao("20032026");
        f100.setVlOperecao("1000");
        f100.setCstPis("01");
        f100.setVlBcPis("1000");
        f100.setAliqPisPasep("1.65");
        estF.getRegF100().add(f100);
        arquivo.getBlocoF().getEstabelecimentos().add(estF);
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.Estabelecimento mesmoCnpj =
                new br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.Estabelecimento(arquivo, null);
        mesmoCnpj.getRegF010().setCnpj(CNPJ);
        // A second establishment with the same CNPJ is added; the F990 count of 4 shows it adds no
        // lines.
        arquivo.getBlocoF().getEstabelecimentos().add(mesmoCnpj);

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        // The base of 1000 prints with four decimals, rate 1.65 as 1,6500, and 1000 × 1,65% =
        // 16,50; the participant and item fields stay empty.
        assertEquals(List.of("|F100|0|||20032026|1000,00|01|1000,0000|1,6500|16,50||||0,00||||||"), registros(linhas, "F100"));
        assertEquals("|F990|4|", registros(linhas, "F990").get(0));
    }

    /** P100 calculados, o P200 consolidado deles com um P210, e o P990. */
    @Test
    void blocoP() throws Exception {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        RegistroP110 p110 = new RegistroP110(arquivo);
        p110.setNumeroCampo("10");
        p110.setDetalhamentoValor("150.5");
        // Three contributions, 200,30, 200,30 and 50,00; the P110 detail is attached to the first
        // one.
        ArquivoTeste.contribuicao(arquivo, "200.30", "200.30", "50.00").getContribuicaoPrevidenciaria()
                .iterator().next().getDetalhamentoCP().add(p110);
        // The P210 below is attached to the first consolidation produced by this call, and the
        // rendering keeps it, as the P210 line shows.
        arquivo.thisMake();
        RegistroP210 p210 = new RegistroP210(arquivo);
        p210.setIndicadorAjuste("0");
        p210.setValorAjuste("3.5");
        p210.setCodAjuste("01");
        arquivo.getBlocoP().getConsolidacaocoes().iterator().next().getAjutesCC().add(p210);

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        // Each P100 subtracts 100,00 from its revenue: 200,30 − 100,00 = 100,30, × 1,5% = 1,5045,
        // shown as 1,50; for 50,00 the base stays at 0,00 rather than going negative, so its
        // contribution is 0,00.
        assertEquals(List.of("|P100|01032026|31032026|0,00||200,30|100,00|100,30|1,5000|1,50|||",
                "|P100|01032026|31032026|0,00||200,30|100,00|100,30|1,5000|1,50|||",
                "|P100|01032026|31032026|0,00||50,00|100,00|0,00|1,5000|0,00|||"), registros(linhas, "P100"));
        assertEquals(List.of("|P110|10||150,50||"), registros(linhas, "P110"));
        // P200 sums 1,50 + 1,50 + 0,00 = 3,00.
        assertEquals(List.of("|P200|032026|3,00|||3,00||"), registros(linhas, "P200"));
        assertEquals(List.of("|P210|0|3,50|01||||"), registros(linhas, "P210"));
        assertEquals("|P990|9|", registros(linhas, "P990").get(0));
    }

    /** O bloco 1 sem dados. */
    @Test
    void bloco1() {
        List<String> linhas = ArquivoTeste.linhas(ArquivoTeste.novoArquivo("01"));

        // With no data, 1001 carries indicator 1 and is followed directly by 1990 counting those
        // two lines.
        assertEquals(List.of("|1001|1|", "|1990|2|"), linhas.subList(linhas.indexOf("|1001|1|"), linhas.indexOf("|1990|2|") + 1));
    }
}
