/*
 * Tests for blocks A and C: service notes and model 55 invoices are built through ArquivoTeste,
 * rendered to lines, and their item and header records are checked against values computed from
 * the item amounts at 1,65% and 7,60%, followed by a check of the text Validador returns.
 */
package br.com.selsario.gwSPEDPisCofins;

import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.registros;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.NotaFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC190;
import br.com.selsario.gwSPEDPisCofins.control.Validador;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BlocoACTest {

    /** A170 calculados, A100 totalizado dos itens e a nota cancelada em branco. */
    @Test
    void notasDeServico() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        // Two items, 600 and 400: A170 PIS 600 × 1,65% = 9,90 and 400 × 1,65% = 6,60; COFINS 45,60
        // and 30,40. The A100 adds them to 16,50 and 76,00 on a base of 1000,00.
        ArquivoTeste.notaServico(arquivo, "1", "01", "600.00", "400.00");
        // Situation "02" leaves the A100 value fields empty, yet its A170 is still emitted with
        // 1,65 and 7,60 on 100,00.
        ArquivoTeste.notaServico(arquivo, "1", "01", "100.00").getDocumentoFiscal().setCodSituacao("02");

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        assertEquals(List.of("|A100|1|0||00|||123||10032026||1000,00|||1000,00|16,50|1000,00|76,00||||",
                "|A100|1|0||02|||123||10032026||||||||||||"), registros(linhas, "A100"));
        assertEquals(List.of("|A170|1|0000000010||600,00||03|0|01|600,00|1,65|9,90|01|600,00|7,60|45,60|||",
                "|A170|2|0000000010||400,00||03|0|01|400,00|1,65|6,60|01|400,00|7,60|30,40|||",
                "|A170|1|0000000010||100,00||03|0|01|100,00|1,65|1,65|01|100,00|7,60|7,60|||"), registros(linhas, "A170"));
        assertEquals("|A990|8|", registros(linhas, "A990").get(0));
    }

    /** C170 calculados e ordenados por CFOP, C100 totalizado, C190 e C990. */
    @Test
    void notaFiscalModelo55() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        NotaFiscal nota = ArquivoTeste.notaFiscal(arquivo, "1", "01",
                new String[] {"1102", "100.00"}, new String[] {"2102", "300.00"}, new String[] {"1102", "50.00"});
        RegistroC190 c190 = new RegistroC190();
        c190.setCstICMS("000");
        c190.setCfop("1102");
        c190.setAliquotaICMS("18");
        c190.setValorOperacao("150");
        nota.getRegistrosAnaliticos().add(c190);

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        List<String> itens = new ArrayList<>();
        for (String linha : registros(linhas, "C170")) {
            String[] campos = linha.split("\\|");
            // Index 2 is the item number, 11 the CFOP, 30 the PIS value and 36 the COFINS value,
            // counted as in Bloco0Test.campos.
            itens.add(campos[2] + " " + campos[11] + " " + campos[30] + " " + campos[36]);
        }
        // Item numbers keep insertion order while lines put CFOP 2102 first and keep the two 1102
        // items in their order. 300 gives 4,95 and 22,80; 50 × 1,65% = 0,825, shown as 0,83. The
        // C100 sums 1,65 + 4,95 + 0,83 = 7,43 and 7,60 + 22,80 + 3,80 = 34,20.
        assertEquals(List.of("002 2102 4,95 22,80", "001 1102 1,65 7,60", "003 1102 0,83 3,80"), itens);
        assertEquals(List.of("|C100|1|0||55|00||456||||450,00||||450,00||||||||||7,43|34,20|||"), registros(linhas, "C100"));
        // Set values gain two decimals with a comma; unset monetary fields print 0,00.
        assertEquals(List.of("|C190|000|1102|18,00|150,00|0,00|0,00|0,00|0,00|0,00|0,00||"), registros(linhas, "C190"));
        assertEquals("|C990|8|", registros(linhas, "C990").get(0));
    }

    /** A mensagem do C170 sem CFOP, e nada num arquivo sem problemas. */
    @Test
    void validador() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        ArquivoTeste.notaServico(arquivo, "1", "01", "600.00");
        ArquivoTeste.resumo(arquivo, "10.00");
        NotaFiscal nota = ArquivoTeste.notaFiscal(arquivo, "1", "01", new String[] {"5102", "10.00"});
        // A file with every required field filled yields an empty string.
        assertEquals("", new Validador(arquivo).validar());

        ArquivoTeste.notaFiscal(arquivo, "1", "01", new String[] {"", "10.00"});

        // The expected text ends with a backslash followed by n, two characters, not a line break.
        assertEquals("ERRO: O campo: CFOP do(a) Item: Registro C170 deve ser preenchido corretamente! \\n",
                new Validador(arquivo).validar());
    }
}
