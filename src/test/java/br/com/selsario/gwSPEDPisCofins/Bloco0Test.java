/*
 * Tests for block 0 of the PIS/COFINS SPED file: a fixture with a head establishment and a branch,
 * each holding repeated registry entries, is rendered through ArquivoTeste.linhas, and the lines
 * are checked record by record. The helpers participante, unidade and conta build minimal 0150,
 * 0190 and 0500 entries from a code. campos turns the rendered lines into a sorted set of one
 * field, so checks ignore order and repeats.
 */
package br.com.selsario.gwSPEDPisCofins;

import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.CNPJ;
import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.registros;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0005;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0150;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0190;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0200;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0400;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0500;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

class Bloco0Test {

    /**
     * Second CNPJ, expected next to CNPJ in field 4 of the 0140 lines.
     */
    private static final String FILIAL = "11222333000262";

    /** Dois estabelecimentos; a matriz pede o 0145, montado dos blocos A e P. */
    private static ArquivoSPEDPisCofins arquivoComDoisEstabelecimentos() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        Registro0005 reg0005 = new Registro0005();
        reg0005.setFantasia("TESTE");
        arquivo.getBloco0().setReg0005(reg0005);
        Estabelecimento matriz = ArquivoTeste.estabelecimento0(arquivo, CNPJ);
        matriz.setCodIncidenciaTributaria("2");
        matriz.setAddContribuicaoPrevidenciaria(true);
        // Participant "1", unit "UN" and account "1.01" are each added twice to the head
        // establishment; the assertions expect a single line for each code, so repeated codes
        // collapse when rendered.
        matriz.getParticipantes().add(participante("1"));
        matriz.getParticipantes().add(participante("1"));
        matriz.getUnidades().add(unidade("UN"));
        matriz.getUnidades().add(unidade("UN"));
        Registro0200 item = new Registro0200();
        item.setCodItem("10");
        item.setDescricaoItem("ITEM");
        matriz.getItens().add(item);
        Registro0400 natureza = new Registro0400();
        natureza.setCodNatureza("1");
        natureza.setDescricaoNatureza("VENDA");
        matriz.getNaturezas().add(natureza);
        matriz.getContasContabeis().add(conta("1.01"));
        matriz.getContasContabeis().add(conta("1.01"));
        Estabelecimento filial = ArquivoTeste.estabelecimento0(arquivo, FILIAL);
        filial.getParticipantes().add(participante("2"));
        filial.getContasContabeis().add(conta("1.02"));
        // An account added at block level rather than to an establishment; it still appears among
        // the 0500 lines as code 2.01.
        arquivo.getBloco0().getContasContabeis().add(conta("2.01"));
        ArquivoTeste.notaServico(arquivo, "1", "01", "50.00");
        ArquivoTeste.contribuicao(arquivo, "1000.00");
        return arquivo;
    }

    private static Registro0150 participante(String codigo) {
        Registro0150 participante = new Registro0150();
        participante.setCodParticipante(codigo);
        participante.setNome("PARTICIPANTE " + codigo);
        return participante;
    }

    private static Registro0190 unidade(String codigo) {
        Registro0190 unidade = new Registro0190();
        unidade.setUnidade(codigo);
        unidade.setDescricao("UNIDADE");
        return unidade;
    }

    private static Registro0500 conta(String codigo) {
        Registro0500 conta = new Registro0500();
        conta.setCodigoContaAnalitica(codigo);
        conta.setNomeContaAnalitica("CONTA " + codigo);
        return conta;
    }

    private static Set<String> campos(List<String> linhas, String registro, int campo) {
        Set<String> valores = new TreeSet<>();
        for (String linha : registros(linhas, registro)) {
            // Lines start with a pipe, so split yields an empty element first and the record code
            // at index 1; field n of the layout is index n, e.g. "|0150|1|PARTICIPANTE 1|" with
            // campo 2 gives "1". Trailing empty fields are dropped by split, so campo must point
            // at a filled field.
            valores.add(linha.split("\\|")[campo]);
        }
        return valores;
    }

    /** Os registros do bloco 0 e o 0990 igual as suas linhas. */
    @Test
    void estabelecimentosComCadastrosE0145() {
        ArquivoSPEDPisCofins arquivo = arquivoComDoisEstabelecimentos();
        // A third establishment is added and removed before rendering: getEstabelecimento must
        // return that same instance, then null, and its CNPJ must be absent from the 0140 set
        // below.
        Estabelecimento outro = ArquivoTeste.estabelecimento0(arquivo, "99888777000166");

        assertSame(outro, arquivo.getBloco0().getEstabelecimento("99888777000166"));
        arquivo.getBloco0().removeEstabelecimento("99888777000166");
        assertNull(arquivo.getBloco0().getEstabelecimento("99888777000166"));
        List<String> linhas = ArquivoTeste.linhas(arquivo);

        assertEquals(Set.of(CNPJ, FILIAL), campos(linhas, "0140", 4));
        // The 2 follows setCodIncidenciaTributaria("2"); the next value is the sum of the two
        // after it, 1000,00 + 150,00 = 1150,00, with comma decimals.
        assertEquals(List.of("|0145|2|1150,00|1000,00|150,00||"), registros(linhas, "0145"));
        assertEquals(Set.of("1", "2"), campos(linhas, "0150", 2));
        assertEquals(List.of("|0190|UN|UNIDADE|"), registros(linhas, "0190"));
        assertEquals(Set.of("1.01", "1.02", "2.01"), campos(linhas, "0500", 6));
        // The set above hides repeats, so this count of 3 is what proves 1.01 is emitted once.
        assertEquals(3, registros(linhas, "0500").size());
        assertEquals(List.of("|0005|TESTE|||||||||"), registros(linhas, "0005"));
        assertEquals(List.of("|0400|1|VENDA|"), registros(linhas, "0400"));
        assertEquals("|0990|17|", registros(linhas, "0990").get(0));
    }

    /** O mesmo texto a cada chamada, com o bloco 9 conferido em ArquivoTeste.linhas. */
    @Test
    void segundoToStringIgual() {
        ArquivoSPEDPisCofins arquivo = arquivoComDoisEstabelecimentos();

        // Rendering the same object twice must give identical lists; a first pass that appended
        // records or added totals again would make the second list differ.
        assertEquals(ArquivoTeste.linhas(arquivo), ArquivoTeste.linhas(arquivo));
    }

    /** O 0110 segue o regime de contSocial. */
    @Test
    void registro0110PorRegime() {
        // Each record's toString is one pipe-delimited line ending in CRLF. Regime "01" with rates
        // 1.65 and 7.6 gives fields 1|1|1 and an empty fourth; regime "52" with 0.65 and 3 gives
        // 2|1|2|1.
        assertEquals("|0110|1|1|1||\r\n",
                new ArquivoSPEDPisCofins("005", "01", 1.65, 7.6, "01", "1").getBloco0().getReg0110().toString());
        assertEquals("|0110|2|1|2|1|\r\n",
                new ArquivoSPEDPisCofins("005", "01", 0.65, 3, "52", "1").getBloco0().getReg0110().toString());
    }
}
