/*
 * Describes one totalling line of block 9, pairing the code of another register with how many
 * times it occurs. BlocoA builds one per register type it emits and appends it to block 9's list,
 * whose size Registro9990 then counts.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

@SuppressWarnings("FieldMayBeFinal")
public class Registro9900 extends Layout {

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "9900";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private String codRegistroTotalizado = "";
    /**
     * Unlike the code field, the count has no fixed width and stays empty until a caller sets it.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = true)
    private String qtdTotalRegistros = "";

    public Registro9900() {
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodRegistroTotalizado() {
        return codRegistroTotalizado;
    }

    public void setCodRegistroTotalizado(String codRegistroTotalizado) {
        this.codRegistroTotalizado = codRegistroTotalizado;
    }

    public String getQtdTotalRegistros() {
        return qtdTotalRegistros;
    }

    public void setQtdTotalRegistros(String qtdTotalRegistros) {
        this.qtdTotalRegistros = qtdTotalRegistros;
    }
}
