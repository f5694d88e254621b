/*
 * Holds a unit-of-measure record with two required fields. equals and hashCode depend only on
 * unidade, so two records with the same unit string compare equal whatever their descriptions.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro 0190: Identificacao das unidades de medida
 */
public class Registro0190 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "0190";
    /**
     * unidade is the key used by equals and hashCode, declared with six characters.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 6, obrigatorio = true)
    private String unidade = "";
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = true)
    private String descricao = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * For example, "UN" with description "UNIDADE" equals "UN" with any other description.
     */
    @Override
    public boolean equals(Object o) {
        // Iguais quando unidade coincide; os demais campos nao sao comparados.
        if (this.unidade.equals(((Registro0190) o).getUnidade())) {
            return true;
        }
        return false;
    }

    /**
     * For "UN" the String hash is 85 * 31 + 78 = 2713, so the result is 679 + 2713 = 3392.
     */
    @Override
    public int hashCode() {
        // Somente unidade entra no hash, coerente com equals.
        int hash = 7;
        hash = 97 * hash + (this.unidade != null ? this.unidade.hashCode() : 0);
        return hash;
    }
}
