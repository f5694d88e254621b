/*
 * Describes one observation-table record with a fixed "0460" code and annotated fields that the
 * Layout base class reads. Instances are compared only by codObservacao.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0460: Tabela de observações do lançamento fiscal
 *
 */
public class Registro0460 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0460";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 6, obrigatorio = true)
    private String codObservacao = "";
    @LayField(type = LayField.NUMERICO, obrigatorio = true)
    private String descricaoObservacao = "";

    /**
     * construtor padrao
     */
    public Registro0460() {
    }

    /**
     * Define o codigo do registro
     *
     * @return código do registro
     */
    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodObservacao() {
        return codObservacao;
    }

    public String getDescricaoObservacao() {
        return descricaoObservacao;
    }

    @Override
    public boolean equals(Object o) {
        // Two records are equal whenever their codObservacao strings match; descricaoObservacao
        // plays no part, so records with the same code but different text count as the same
        // record.
        if (this.codObservacao.equals(((Registro0460) o).getCodObservacao())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Hashes the same single field that equals compares; an empty code gives 59 * 7 + 0 = 413.
        hash = 59 * hash + (this.codObservacao != null ? this.codObservacao.hashCode() : 0);
        return hash;
    }
}
