/*
 * Holds one D160 register as text fields, each annotated with its kind, size and whether it is
 * required. The values are filled and read through plain getters and setters, and the register
 * code is a static constant shared by all instances.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.registros;

import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

/**
 * Registro D160: Carga transportada
 */
public class RegistroD160 extends Layout {

    /**
     * This is a fixed, static code, the same for every instance and with no setter.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 4, obrigatorio = true)
    private static final String codRegistro = "D160";
    /**
     * Unlike every other field here, despacho is annotated with no qtdDigitos, so it declares no
     * size.
     */
    @LayField(type = LayField.ALFA_NUMERICO, obrigatorio = false)
    private String despacho = "";
    /**
     * The remitter's document is numeric with up to 14 digits, and its state registration is
     * alphanumeric with 14 characters. Both are optional, and the recipient pair further down uses
     * the same sizes.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String cnpjCpfRemetente = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String inscricaoEstadualRemetente = "";
    /**
     * Only the two municipality codes are required in this register; both are 7-digit numbers.
     */
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = true)
    private String codMunicipioOrigem = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String cnpjCpfDestinatario = "";
    @LayField(type = LayField.ALFA_NUMERICO, qtdDigitos = 14, obrigatorio = false)
    private String inscricaoEstadualDestinatario = "";
    @LayField(type = LayField.NUMERICO, qtdDigitos = 7, obrigatorio = true)
    private String codMunicipioDestino = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getDespacho() {
        return despacho;
    }

    /**
     * Setters store the value unchanged, with no check against the annotated size or kind.
     */
    public void setDespacho(String despacho) {
        this.despacho = despacho;
    }

    public String getCnpjCpfRemetente() {
        return cnpjCpfRemetente;
    }

    public void setCnpjCpfRemetente(String cnpjCpfRemetente) {
        this.cnpjCpfRemetente = cnpjCpfRemetente;
    }

    public String getInscricaoEstadualRemetente() {
        return inscricaoEstadualRemetente;
    }

    public void setInscricaoEstadualRemetente(String inscricaoEstadualRemetente) {
        this.inscricaoEstadualRemetente = inscricaoEstadualRemetente;
    }

    public String getCodMunicipioOrigem() {
        return codMunicipioOrigem;
    }

    public void setCodMunicipioOrigem(String codMunicipioOrigem) {
        this.codMunicipioOrigem = codMunicipioOrigem;
    }

    public String getCnpjCpfDestinatario() {
        return cnpjCpfDestinatario;
    }

    public void setCnpjCpfDestinatario(String cnpjCpfDestinatario) {
        this.cnpjCpfDestinatario = cnpjCpfDestinatario;
    }

    public String getInscricaoEstadualDestinatario() {
        return inscricaoEstadualDestinatario;
    }

    public void setInscricaoEstadualDestinatario(String inscricaoEstadualDestinatario) {
        this.inscricaoEstadualDestinatario = inscricaoEstadualDestinatario;
    }

    public String getCodMunicipioDestino() {
        return codMunicipioDestino;
    }

    public void setCodMunicipioDestino(String codMunicipioDestino) {
        this.codMunicipioDestino = codMunicipioDestino;
    }
}
