/*
 * Two JUnit tests. The first builds a whole file through the ArquivoTeste helpers and checks
 * chosen lines on top of the counters that ArquivoTeste.linhas asserts. The second checks how
 * single registers print their fields.
 */
package br.com.selsario.gwSPEDPisCofins;

import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.CNPJ;
import static br.com.selsario.gwSPEDPisCofins.ArquivoTeste.registros;
import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.registros.RegistroF100;

import java.util.List;

import org.junit.jupiter.api.Test;

class ArquivoSPEDPisCofinsTest {

    /** Um arquivo que passa por todos os blocos. */
    @Test
    void arquivoInteiroComTotalizadores() {
        ArquivoSPEDPisCofins arquivo = ArquivoTeste.novoArquivo("01");
        ArquivoTeste.estabelecimento0(arquivo, CNPJ);
        ArquivoTeste.notaServico(arquivo, "1", "01", "600.00", "400.00");
        ArquivoTeste.notaFiscal(arquivo, "0", "50", new String[] {"1102", "1000.00"});
        ArquivoTeste.resumo(arquivo, "250.00");
        ArquivoTeste.contribuicao(arquivo, "2000.00");

        List<String> linhas = ArquivoTeste.linhas(arquivo);

        // The 0000 dates were given as mid-month "15/03/2026" and "15032026", yet they appear as
        // 01032026 and 31032026, the first and last days of March.
        assertEquals("|0000|005|0|||01032026|31032026|EMPRESA TESTE|11222333000181|SP|3550308|||2|", linhas.get(0));
        // The C170 contributions are the 1000,00 base times the file rates: 1.65% gives 16,50 and
        // 7.60% gives 76,00.
        assertEquals(List.of("|C170|001|||||1000,00||||1102||||||||||||||50|1000,00|1,65|||16,50|50|1000,00|7,60|||76,00||"),
                registros(linhas, "C170"));
        // The 1250,00 base equals the C170 1000.00 plus the D200 250.00. At 1.65% this gives
        // 20.625, shown as 20,62: roundABNT keeps the even 2, where toFixed would give 20,63.
        assertEquals(List.of("|M210|01|1250,00|1250,00|0,00|0,00|1250,00|1,6500|0,00||20,62|0,00|0,00|0,00|0,00|20,62|"),
                registros(linhas, "M210"));
        // The last line must carry the total number of lines, itself included.
        assertEquals("|9999|" + linhas.size() + "|", linhas.get(linhas.size() - 1));
    }

    /** Regras de escrita dos campos; um campo null sai vazio. */
    @Test
    void camposCortadosEDecimais() {
        RegistroD200 d200 = new RegistroD200();
        d200.setCodModelo("067");
        d200.setCodSituacao("00");
        d200.setNumDocInicial("1");
        d200.setValorDoc("1234.5");

        // "067" is cut to two characters, "1234.5" becomes "1234,50", and fields never set print
        // empty between their pipes.
        assertEquals("|D200|06|00|||1||||1234,50||\r\n", d200.toString());
        assertEquals("|F100|0||||0,00||||0,00||||0,00||||||\r\n", new RegistroF100().toString());
    }
}
