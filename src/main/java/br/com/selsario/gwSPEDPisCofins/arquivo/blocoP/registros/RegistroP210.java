/*
 * Holds one P210 adjustment as Strings with plain getters and setters. It has a one-character
 * indicator, a required decimal amount and a two-character code. It also has an optional document
 * number, an optional description and an optional eight-digit reference date. The constructor
 * requires the enclosing ArquivoSPEDPisCofins, which the instance keeps.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class RegistroP210 extends Layout {
  //Registros P210        

    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static String codRegistro = "P210";
    /**
     * Starts empty although annotated as required, as do the amount and the code below, so callers
     * must fill all three.
     */
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 1, obrigatorio = true)
    private String indicadorAjuste = "";
    @LayField(type = LayField.DECIMAL, qtdCasasDecimais = 2, obrigatorio = true)
    private String valorAjuste = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 2, obrigatorio = true)
    private String codAjuste = "";
    /**
     * No qtdDigitos is given, unlike most fields, so no width is declared for this text or for the
     * description below.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String numeroDocumento = "";
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String descricaoAjuste = "";
    /**
     * The date is stored as text with eight numeric digits declared, and nothing here checks its
     * format.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 8, obrigatorio = false)
    private String dataReferencia = "";
    /**
     * Set once by the constructor. Declaring that constructor removes Java's default one, so every
     * instance needs a file reference.
     */
    private ArquivoSPEDPisCofins arquivo;

    public RegistroP210(ArquivoSPEDPisCofins arquivo) {
        this.arquivo = arquivo;
    }

    public static String getCodRegistro() {
        return codRegistro;
    }

    public static void setCodRegistro(String codRegistro) {
        RegistroP210.codRegistro = codRegistro;
    }

    public String getIndicadorAjuste() {
        return indicadorAjuste;
    }

    public void setIndicadorAjuste(String indicadorAjuste) {
        this.indicadorAjuste = indicadorAjuste;
    }

    public String getValorAjuste() {
        return valorAjuste;
    }

    public void setValorAjuste(String valorAjuste) {
        this.valorAjuste = valorAjuste;
    }

    public String getCodAjuste() {
        return codAjuste;
    }

    public void setCodAjuste(String codAjuste) {
        this.codAjuste = codAjuste;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getDescricaoAjuste() {
        return descricaoAjuste;
    }

    public void setDescricaoAjuste(String descricaoAjuste) {
        this.descricaoAjuste = descricaoAjuste;
    }

    public String getDataReferencia() {
        return dataReferencia;
    }

    public void setDataReferencia(String dataReferencia) {
        this.dataReferencia = dataReferencia;
    }
}
