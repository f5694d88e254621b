/*
 * Builds an ArquivoSPEDPisCofins the way a caller would, with one helper each for blocks 0, A, C,
 * D and P, then checks the text it generates through linhas. Each block helper sets that block's
 * opening movement indicator to "0" and adds new children to the file's own lists, so successive
 * calls grow one file. The A and C helpers reuse the establishment with CNPJ when it already
 * exists, while the D and P helpers add a new establishment on every call. linhas splits the
 * output into lines, asserts the order and all counters, and returns the lines for registros and
 * campo to search.
 */
package br.com.selsario.gwSPEDPisCofins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0000;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0140;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.NotaServico;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.ItemFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.NotaFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.ResumoDocumentos;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.ContribuicaoPrevidenciaria;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP100;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Monta arquivos como um chamador faria e confere os totalizadores do texto gerado.
 */
final class ArquivoTeste {

    /**
     * Every block helper files its establishment under this CNPJ, so all blocks describe the same
     * company.
     */
    static final String CNPJ = "11222333000181";

    /**
     * The private constructor means the class is used only through its static methods.
     */
    private ArquivoTeste() {
    }

    /** Arquivo com 0000 (periodo de marco de 2026) e 0001 com dados. */
    static ArquivoSPEDPisCofins novoArquivo(String contSocial) {
        // The rates 1.65 and 7.6 are the ones that appear as 1,65 and 7,60 in the expected C170
        // line. contSocial is passed through unchanged.
        ArquivoSPEDPisCofins arquivo = new ArquivoSPEDPisCofins(ArquivoSPEDPisCofins.COD_VERSAO_005, "01", 1.65, 7.6, contSocial);
        Registro0000 reg0000 = arquivo.getBloco0().getReg0000();
        // The two dates use the dd/MM/yyyy and ddMMyyyy forms that Apoio.getPeriodo accepts. The
        // test expects both days to be rewritten to the edges of the month.
        reg0000.setDtInicial("15/03/2026");
        reg0000.setDtFinal("15032026");
        reg0000.setNome("EMPRESA TESTE");
        reg0000.setCnpj(CNPJ);
        reg0000.setUf("SP");
        reg0000.setCodMunicipio("3550308");
        reg0000.setIdAtividadePredominante("2");
        arquivo.getBloco0().getReg0001().setIdMovimento("0");
        return arquivo;
    }

    static Estabelecimento estabelecimento0(ArquivoSPEDPisCofins arquivo, String cnpj) {
        // The establishment is built from block 0 but joins the file only when it is added to the
        // list below.
        Estabelecimento est0 = new Estabelecimento(arquivo.getBloco0());
        Registro0140 reg0140 = new Registro0140();
        reg0140.setNome("ESTABELECIMENTO " + cnpj);
        reg0140.setCnpj(cnpj);
        reg0140.setUf("SP");
        reg0140.setCodMunicipio("3550308");
        est0.setReg0140(reg0140);
        arquivo.getBloco0().getEstabelecimentos().add(est0);
        return est0;
    }

    /** Nota de servico do bloco A com um A170 (CST e base) por valor. */
    static NotaServico notaServico(ArquivoSPEDPisCofins arquivo, String tipoOperacao, String cst, String... valores) {
        arquivo.getBlocoA().getRegA001().setIdMovimento("0");
        // The lookup by CNPJ means a second call adds its note to the establishment that already
        // exists instead of creating another one.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento estA = arquivo.getBlocoA().getEstabelecimento(CNPJ);
        if (estA == null) {
            estA = new br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento(arquivo, null);
            estA.getRegA010().setCnpj(CNPJ);
            arquivo.getBlocoA().getEstabelecimentos().add(estA);
        }
        NotaServico nota = new NotaServico(estA);
        nota.getDocumentoFiscal().setTipoOperacao(tipoOperacao);
        nota.getDocumentoFiscal().setCodSituacao("00");
        nota.getDocumentoFiscal().setNumDoc("123");
        nota.getDocumentoFiscal().setDtEmissao("10032026");
        // There is one A170 per value, numbered from 1, and each value serves as the item value
        // and as both the PIS and the COFINS base.
        for (int i = 0; i < valores.length; i++) {
            RegistroA170 a170 = new RegistroA170(nota);
            a170.setNumeroItem(Integer.toString(i + 1));
            a170.setCodItem("10");
            a170.setValor(valores[i]);
            a170.setCstPis(cst);
            a170.setValorBCPis(valores[i]);
            a170.setCstCofins(cst);
            a170.setValorBCCofins(valores[i]);
            nota.getItens().add(a170);
        }
        estA.getNotas().add(nota);
        return nota;
    }

    /** Nota modelo 55 do bloco C com um C170 por par {CFOP, valor}. */
    static NotaFiscal notaFiscal(ArquivoSPEDPisCofins arquivo, String tipoOperacao, String cst, String[]... itens) {
        arquivo.getBlocoC().getRegC001().setIdMovimento("0");
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento estC = arquivo.getBlocoC().getEstabelecimento(CNPJ);
        if (estC == null) {
            estC = new br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento(arquivo, null);
            estC.getEstabelecimento().setCnpj(CNPJ);
            arquivo.getBlocoC().getEstabelecimentos().add(estC);
        }
        NotaFiscal nota = new NotaFiscal(estC);
        nota.getRegC100().setTipoOperacao(tipoOperacao);
        nota.getRegC100().setCodModelo("55");
        nota.getRegC100().setCodSituacao("00");
        nota.getRegC100().setNumDoc("456");
        // Each inner array is read as {CFOP, value}; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < itens.length; i++) {
            ItemFiscal itemFiscal = new ItemFiscal(nota);
            RegistroC170 c170 = itemFiscal.getItem();
            c170.setNumeroItem(Integer.toString(i + 1));
            c170.setCfop(itens[i][0]);
            c170.setValorItem(itens[i][1]);
            c170.setCstPis(cst);
            c170.setValorBCPis(itens[i][1]);
            c170.setCstCofins(cst);
            c170.setValorBCCofins(itens[i][1]);
            nota.getItens().add(itemFiscal);
        }
        estC.getNotas().add(nota);
        return nota;
    }

    /** Resumo diario do bloco D com um D200 por valor. */
    static ResumoDocumentos resumo(ArquivoSPEDPisCofins arquivo, String... valores) {
        arquivo.getBlocoD().getRegD001().setIdMovimento("0");
        // Unlike the A and C helpers, this helper makes a new D establishment on every call, so
        // two calls give two establishments with the same CNPJ.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.Estabelecimento estD = new br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.Estabelecimento();
        estD.getRegD010().setCnpj(CNPJ);
        ResumoDocumentos resumo = new ResumoDocumentos(arquivo);
        for (String valor : valores) {
            RegistroD200 d200 = new RegistroD200();
            d200.setCodModelo("07");
            d200.setCodSituacao("00");
            d200.setCfop("5353");
            d200.setValorDoc(valor);
            resumo.getResumoDiario().add(d200);
        }
        estD.getResumos().add(resumo);
        arquivo.getBlocoD().getEstabelecimentos().add(estD);
        return resumo;
    }

    /** Estabelecimento do bloco P com um P100 por receita ativa, com exclusao de 100 a 1,5%. */
    static br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento contribuicao(ArquivoSPEDPisCofins arquivo, String... receitas) {
        arquivo.getBlocoP().getAbertura().setIdMovimento("0");
        // This is also created fresh on each call. Every P100 gets the same fixed exclusion of 100
        // and rate of 1.5.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento estP = new br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento();
        estP.getRegP010().setCnpj(CNPJ);
        for (String receita : receitas) {
            ContribuicaoPrevidenciaria contribuicao = new ContribuicaoPrevidenciaria();
            RegistroP100 p100 = contribuicao.getContribuicaoCP();
            p100.setDataInicio("01032026");
            p100.setDataFim("31032026");
            p100.setValorReceitaAtivaEstabelecimento(receita);
            p100.setValorExclusao("100");
            p100.setAliquotaContribuicao("1.5");
            estP.getContribuicaoPrevidenciaria().add(contribuicao);
        }
        arquivo.getBlocoP().getEstabelecimentos().add(estP);
        return estP;
    }

    /**
     * As linhas de arquivo.toString(), conferidas: cada uma entre "|" e terminada em CRLF, blocos
     * na ordem 0, A, C, D, F, M, P, 1, 9, cada x990 igual as linhas do seu bloco, um 9900 por tipo
     * de registro presente com a sua quantidade (um 9900 de quantidade 0 e aceito), 9990 e 9999.
     */
    static List<String> linhas(ArquivoSPEDPisCofins arquivo) {
        String texto = arquivo.toString();
        // Dropping the last two characters removes the final CRLF. Splitting with limit -1 keeps
        // empty pieces, so a blank line anywhere fails the pattern check below.
        assertTrue(texto.endsWith("|\r\n"), texto);
        List<String> linhas = Arrays.asList(texto.substring(0, texto.length() - 2).split("\r\n", -1));
        // A line's block is the index of its first character in this text. bloco may only stay the
        // same or grow, so a C line after a D line fails.
        String ordem = "0ACDFMP19";
        Map<String, Integer> porRegistro = new TreeMap<>();
        Map<String, Integer> no9900 = new TreeMap<>();
        Map<Character, Integer> porBloco = new TreeMap<>();
        int bloco = 0;
        for (String linha : linhas) {
            // Each line must be a four-character code of digits or capitals between pipes and must
            // end with a pipe.
            assertTrue(linha.matches("\\|[0-9A-Z]{4}\\|.*\\|"), linha);
            String registro = linha.substring(1, 5);
            assertTrue(ordem.indexOf(registro.charAt(0)) >= bloco, "fora de ordem: " + linha);
            bloco = ordem.indexOf(registro.charAt(0));
            porRegistro.merge(registro, 1, Integer::sum);
            porBloco.merge(registro.charAt(0), 1, Integer::sum);
            if (registro.equals("9900")) {
                String[] campos = linha.split("\\|");
                // put returns the earlier count for the same code, so a second 9900 for one
                // register is caught because the result is not null.
                assertEquals(null, no9900.put(campos[2], Integer.parseInt(campos[3])), "9900 repetido: " + linha);
            }
        }
        for (Map.Entry<String, Integer> entrada : no9900.entrySet()) {
            // A 9900 for a code that has no lines matches only when it declares 0. Otherwise -1 is
            // put in, forcing a mismatch; for example, a 9900 giving C170 as 2 with no C170 line
            // compares 2 against -1.
            porRegistro.putIfAbsent(entrada.getKey(), entrada.getValue() == 0 ? 0 : -1);
        }
        // The maps must be equal in both directions. Every register present needs exactly one 9900
        // with its exact count, including the 9900 and 9999 lines themselves.
        assertEquals(porRegistro, no9900);
        for (Map.Entry<Character, Integer> total : porBloco.entrySet()) {
            // For each block letter, the second field of its x990 line (0990, C990 and so on) must
            // equal the number of lines whose code starts with that letter. If a block has no x990
            // line, campo throws.
            assertEquals(Integer.toString(total.getValue()), campo(linhas, total.getKey() + "990", 2), "linhas do bloco " + total.getKey());
        }
        // This is the same total that the test checks on the last line.
        assertEquals(Integer.toString(linhas.size()), campo(linhas, "9999", 2));
        return linhas;
    }

    /** As linhas do registro, na ordem do arquivo. */
    static List<String> registros(List<String> linhas, String registro) {
        List<String> encontradas = new ArrayList<>();
        for (String linha : linhas) {
            // Matching the code with pipes on both sides keeps a shorter text from matching codes
            // that only begin with it.
            if (linha.startsWith("|" + registro + "|")) {
                encontradas.add(linha);
            }
        }
        return encontradas;
    }

    /** O campo (1 = codigo do registro) da primeira linha do registro. */
    static String campo(List<String> linhas, String registro, int campo) {
        // With limit -1, trailing empty fields are kept. Index 0 is the empty text before the
        // first pipe, 1 is the code and 2 is the first data field. get(0) throws when no line has
        // this code.
        return registros(linhas, registro).get(0).split("\\|", -1)[campo];
    }
}
