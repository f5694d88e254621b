/*
 * Holds a 0450 record of an information code and its text, with getters and setters that store
 * values unchanged. equals and hashCode depend only on codInformacao, so records with the same
 * code are interchangeable in a set or as map keys even if their descriptions differ.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0450 extends Layout {
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro = "0450";
    @LayField(type=LayField.NUMERICO, qtdDigitos=6, obrigatorio=true)
    private String codInformacao = "";
    @LayField(type=LayField.NUMERICO, obrigatorio=true)
    private String descricaoInformacao = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    @Override
    public boolean equals(Object o) {
        // Casts o to Registro0450 and compares only the codInformacao strings.
        if (this.codInformacao.equals(((Registro0450) o).getCodInformacao())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        // Seed 5 and multiplier 37 applied to codInformacao alone, with 0 for null, keeping
        // hashCode consistent with equals.
        hash = 37 * hash + (this.codInformacao != null ? this.codInformacao.hashCode() : 0);
        return hash;
    }

    public String getCodInformacao() {
        return codInformacao;
    }

    public void setCodInformacao(String codInformacao) {
        this.codInformacao = codInformacao;
    }

    public String getDescricaoInformacao() {
        return descricaoInformacao;
    }

    public void setDescricaoInformacao(String descricaoInformacao) {
        this.descricaoInformacao = descricaoInformacao;
    }

}
