/*
 * Produces the closing record of block 0. Each call to getQtdLinha0 recomputes the line count from
 * the shared ArquivoSPEDPisCofins rather than returning the stored field. The count only goes past
 * the three fixed lines when record 0001 reports movement "0". In that case it adds the
 * per-establishment lists, the optional 0005, 0100 and 0110 records and the block-level chart of
 * accounts.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Estabelecimento;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0990: Encerramento do Bloco 0
 *
 */
public class Registro0990 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0990";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String qtdLinha0 = "";
    /**
     * This must be non-null and have block 0 filled in before getQtdLinha0 is called, because the
     * count dereferences it directly.
     */
    private ArquivoSPEDPisCofins arquivo = null;

    /**
     * Construtor padrao com arquivo para ver a quantidade de linha0
     *
     * @param arquivo
     */
    public Registro0990(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    /**
     * Define o codigo do registro
     *
     * @return código do registro
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * @return quantidade de linhas do bloco 0, calculada a partir do arquivo
     */
    public String getQtdLinha0() {
        int qtdParticipantes = 0;
        // Three lines are counted in every case, so a block 0 whose movement is not "0" reports
        // "3".
        int qtdDefault = 3;
        int qtdUnidade = 0;
        int qtdItem = 0;
        int qtdNatureza = 0;
        int qtdContasContabeis = 0;
        int qtdEstabelecimentos = 0;
        int qtdContribPrevidenciaria = 0;

        if (arquivo.getBloco0().getReg0001().getIdMovimento().equals("0")) {
            if (arquivo.getBloco0().getReg0005() != null) {
                qtdDefault++;
            }

            // Example: with movement "0" and 0005, 0100 and 0110 present, qtdDefault becomes 6.
            // One establishment with 2 participants, 1 unit, 3 items, no natures, a previdenciary
            // record and 1 account, plus 2 block-level accounts, gives 2+6+3+0+1+1+3+1 = 17.
            for (Estabelecimento estabelecimento : arquivo.getBloco0().getEstabelecimentos()) {
                if (estabelecimento.getContribuicaoPrevidenciaria() != null) {
                    qtdContribPrevidenciaria++;
                }

                qtdNatureza += estabelecimento.getNaturezas().size();
                qtdItem += estabelecimento.getItens().size();
                qtdUnidade += estabelecimento.getUnidades().size();
                qtdParticipantes += estabelecimento.getParticipantes().size();
                qtdContasContabeis += estabelecimento.getContasContabeis().size();

            }
            // Each establishment also adds one line of its own, counted here by the size of the
            // list.
            qtdEstabelecimentos = arquivo.getBloco0().getEstabelecimentos().size();

            if (arquivo.getBloco0().getReg0100() != null) {
                qtdDefault++;
            }
            if (arquivo.getBloco0().getReg0110() != null) {
                qtdDefault++;
            }
            qtdContasContabeis += arquivo.getBloco0().getContasContabeis().size();
        }


        return Integer.toString(
                qtdParticipantes
                + qtdDefault
                + qtdItem
                + qtdNatureza
                + qtdUnidade
                + qtdContribPrevidenciaria
                + qtdContasContabeis
                + qtdEstabelecimentos);
    }

    public void setQtdLinha0(String qtdLinha0) {
        this.qtdLinha0 = qtdLinha0;
    }
}
