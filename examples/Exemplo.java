/*
 * Builds a small SPED PIS/COFINS file in memory and prints its text, working through blocks 0, A,
 * C, D and P in that order. Each block is reached through a getter on the one ArquivoSPEDPisCofins
 * object. Each block's opening record gets an idMovimento of "0". One establishment object per
 * block is filled and then appended to that block's list. The Bloco 0 establishment est0 is passed
 * into the A and C establishment constructors, while the D and P ones are built without it. The
 * codes defined in Bloco 0 (participant "1", unit "UN", item "10") are the ones the later
 * documents cite.
 */
import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0000;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0100;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0140;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0150;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0190;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.NotaServico;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.registros.RegistroA170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.ItemFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.NotaFiscal;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.registros.RegistroC170;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.ResumoDocumentos;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros.RegistroD200;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.ContribuicaoPrevidenciaria;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros.RegistroP100;

/**
 * Exemplo de uso: monta um arquivo pequeno, como um chamador faria, e imprime o texto gerado.
 */
public class Exemplo {

    /**
     * Takes no arguments, since every value is hard-coded, and its only effect is the text written
     * to standard output.
     */
    public static void main(String[] args) {
        // One CNPJ string is reused for the company, the 0140 establishment, the A010 record, the
        // block C establishment, D010 and P010, so all of them name the same entity.
        String cnpj = "11222333000181";
        // The constructor receives the layout version constant and four more values. Every block
        // object used below comes from this instance's getters; none is created separately.
        ArquivoSPEDPisCofins arquivo = new ArquivoSPEDPisCofins(ArquivoSPEDPisCofins.COD_VERSAO_005, "01", 1.65, 7.6, "01");

        // Bloco 0: empresa, contabilista e um estabelecimento
        Registro0000 reg0000 = arquivo.getBloco0().getReg0000();
        // Start and end receive the same eight-digit value, so the period spans a single day.
        reg0000.setDtInicial("15032026");
        reg0000.setDtFinal("15032026");
        reg0000.setNome("EMPRESA EXEMPLO LTDA");
        reg0000.setCnpj(cnpj);
        reg0000.setUf("SP");
        reg0000.setCodMunicipio("3550308");
        reg0000.setIdAtividadePredominante("2");
        // The 0001 opening gets "0", the same value given below to the A001, C001, D001 and block
        // P openings.
        arquivo.getBloco0().getReg0001().setIdMovimento("0");
        Registro0100 reg0100 = arquivo.getBloco0().getReg0100();
        reg0100.setNome("CONTADOR EXEMPLO");
        reg0100.setCpf("12345678909");
        reg0100.setCrc("SP123456");
        reg0100.setEmail("contador@exemplo.com.br");

        // est0 is built with a reference to bloco0. It is filled with its 0140, participants,
        // units and items before it is appended to the bloco0 establishment list at the end of
        // this section.
        Estabelecimento est0 = new Estabelecimento(arquivo.getBloco0());
        Registro0140 reg0140 = new Registro0140();
        reg0140.setNome("EMPRESA EXEMPLO LTDA - MATRIZ");
        reg0140.setCnpj(cnpj);
        reg0140.setUf("SP");
        reg0140.setCodMunicipio("3550308");
        est0.setReg0140(reg0140);
        Registro0150 participante = new Registro0150();
        // Participant code "1" is the value that both the service note and the goods note below
        // pass to setCodParticipante.
        participante.setCodParticipante("1");
        participante.setNome("CLIENTE EXEMPLO SA");
        participante.setCodPais("01058");
        participante.setCnpj("99888777000166");
        participante.setEndereco("RUA DAS FLORES");
        est0.getParticipantes().add(participante);
        Registro0190 unidade = new Registro0190();
        // Unit "UN" is the same string the item below uses as its undMedida.
        unidade.setUnidade("UN");
        unidade.setDescricao("UNIDADE");
        est0.getUnidades().add(unidade);
        Registro0200 item = new Registro0200();
        // Item code "10" is what every A170 and C170 line below sets as codItem.
        item.setCodItem("10");
        item.setDescricaoItem("MERCADORIA EXEMPLO");
        item.setUndMedida("UN");
        item.setTipoItem("00");
        est0.getItens().add(item);
        est0.setAddContribuicaoPrevidenciaria(true);
        arquivo.getBloco0().getEstabelecimentos().add(est0);

        // Bloco A: uma nota de servico de saida com dois itens
        arquivo.getBlocoA().getRegA001().setIdMovimento("0");
        // The name is fully qualified because blocoA, blocoC, blocoD and blocoP each have their
        // own Estabelecimento class, and the simple name is already imported for bloco0.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento estA =
                new br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento(arquivo, est0);
        estA.getRegA010().setCnpj(cnpj);
        NotaServico notaServico = new NotaServico(estA);
        notaServico.getDocumentoFiscal().setTipoOperacao("1");
        notaServico.getDocumentoFiscal().setTipoEmissao("0");
        notaServico.getDocumentoFiscal().setCodParticipante("1");
        notaServico.getDocumentoFiscal().setCodSituacao("00");
        notaServico.getDocumentoFiscal().setNumDoc("123");
        notaServico.getDocumentoFiscal().setDtEmissao("10032026");
        notaServico.getDocumentoFiscal().setTipoPagamento("0");
        // Each row is {item number, value}. The value goes into setValor and into both base
        // setters, so row one gives a line value and PIS and COFINS bases of "600.00", and the two
        // lines add up to 1000.00.
        String[][] servicos = {{"1", "600.00"}, {"2", "400.00"}};
        for (String[] servico : servicos) {
            // Each line receives the parent note in its constructor and is then added to that
            // note's item list explicitly, after its fields are set.
            RegistroA170 a170 = new RegistroA170(notaServico);
            a170.setNumeroItem(servico[0]);
            a170.setCodItem("10");
            a170.setValor(servico[1]);
            a170.setCstPis("01");
            a170.setValorBCPis(servico[1]);
            a170.setCstCofins("01");
            a170.setValorBCCofins(servico[1]);
            notaServico.getItens().add(a170);
        }
        // The note joins estA only after both lines are in place, and estA joins blocoA after
        // that.
        estA.getNotas().add(notaServico);
        arquivo.getBlocoA().getEstabelecimentos().add(estA);

        // Bloco C: uma nota de entrada modelo 55 com dois itens de CST 50
        arquivo.getBlocoC().getRegC001().setIdMovimento("0");
        // This follows the same fully qualified pattern as Bloco A, and estC is likewise tied to
        // arquivo and est0 through its constructor.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento estC =
                new br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.Estabelecimento(arquivo, est0);
        // Here the CNPJ is set through getEstabelecimento() rather than a register getter such as
        // getRegA010 in Bloco A.
        estC.getEstabelecimento().setCnpj(cnpj);
        NotaFiscal notaFiscal = new NotaFiscal(estC);
        notaFiscal.getRegC100().setTipoOperacao("0");
        notaFiscal.getRegC100().setTipoEmissao("1");
        notaFiscal.getRegC100().setCodParticipante("1");
        notaFiscal.getRegC100().setCodModelo("55");
        notaFiscal.getRegC100().setCodSituacao("00");
        notaFiscal.getRegC100().setNumDoc("456");
        notaFiscal.getRegC100().setDtEmissao("05032026");
        notaFiscal.getRegC100().setTipoPagamento("0");
        notaFiscal.getRegC100().setTipoFrete("9");
        // Each row is {item number, CFOP, value}. Row two gives item "2", CFOP "2102" and
        // "500.00", and that value serves as both the item value and the PIS and COFINS bases, so
        // the two lines add up to 1500.00.
        String[][] mercadorias = {{"1", "1102", "1000.00"}, {"2", "2102", "500.00"}};
        for (String[] mercadoria : mercadorias) {
            ItemFiscal itemFiscal = new ItemFiscal(notaFiscal);
            // ItemFiscal wraps a C170 created with it. Fields are written on the returned C170,
            // but the ItemFiscal, not the C170, is what goes into the note's list.
            RegistroC170 c170 = itemFiscal.getItem();
            c170.setNumeroItem(mercadoria[0]);
            c170.setCodItem("10");
            c170.setCfop(mercadoria[1]);
            c170.setValorItem(mercadoria[2]);
            c170.setCstPis("50");
            c170.setValorBCPis(mercadoria[2]);
            c170.setCstCofins("50");
            c170.setValorBCCofins(mercadoria[2]);
            notaFiscal.getItens().add(itemFiscal);
        }
        estC.getNotas().add(notaFiscal);
        arquivo.getBlocoC().getEstabelecimentos().add(estC);

        // Bloco D: um resumo diario com dois D200
        arquivo.getBlocoD().getRegD001().setIdMovimento("0");
        // The D establishment has a no-argument constructor, unlike A and C, so its CNPJ is set
        // directly on its D010 record next.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.Estabelecimento estD =
                new br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.Estabelecimento();
        estD.getRegD010().setCnpj(cnpj);
        // ResumoDocumentos takes arquivo itself, and each loop pass adds one D200 to its
        // resumoDiario list.
        ResumoDocumentos resumo = new ResumoDocumentos(arquivo);
        // Each row is {first document number, last document number, value}. Row one covers numbers
        // 1 to 10 with 1000.00 and row two covers 11 to 20 with 250.00, so the two D200 values add
        // up to 1250.00.
        String[][] dias = {{"1", "10", "1000.00"}, {"11", "20", "250.00"}};
        for (String[] dia : dias) {
            RegistroD200 d200 = new RegistroD200();
            d200.setCodModelo("07");
            d200.setCodSituacao("00");
            d200.setNumDocInicial(dia[0]);
            d200.setNumDocFinal(dia[1]);
            d200.setCfop("5353");
            d200.setDtReferencia("31032026");
            d200.setValorDoc(dia[2]);
            resumo.getResumoDiario().add(d200);
        }
        estD.getResumos().add(resumo);
        arquivo.getBlocoD().getEstabelecimentos().add(estD);

        // Bloco P: contribuicao previdenciaria sobre a receita bruta
        arquivo.getBlocoP().getAbertura().setIdMovimento("0");
        // Like the D establishment, the P establishment is built empty and is identified only
        // through its P010 CNPJ.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento estP =
                new br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento();
        estP.getRegP010().setCnpj(cnpj);
        ContribuicaoPrevidenciaria contribuicao = new ContribuicaoPrevidenciaria();
        // The P100 record comes from the ContribuicaoPrevidenciaria getter rather than being
        // constructed here, and it is filled in place.
        RegistroP100 p100 = contribuicao.getContribuicaoCP();
        p100.setDataInicio("01032026");
        p100.setDataFim("31032026");
        p100.setValorTotalReceitaEstabelecimento("2000.00");
        p100.setCodAtivoEcon("10000000");
        // Total receipt and active-activity receipt are both "2000.00" and an exclusion of
        // "100.00" is given; no base or contribution amount is set here.
        p100.setValorReceitaAtivaEstabelecimento("2000.00");
        p100.setValorExclusao("100.00");
        p100.setAliquotaContribuicao("1.5");
        estP.getContribuicaoPrevidenciaria().add(contribuicao);
        arquivo.getBlocoP().getEstabelecimentos().add(estP);

        // print is used rather than println, so no extra line break is added after the generated
        // text.
        System.out.print(arquivo.toString());
    }
}
