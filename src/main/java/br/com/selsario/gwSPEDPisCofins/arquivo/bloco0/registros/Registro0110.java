/*
 * Builds the 0110 record from an ArquivoSPEDPisCofins, deriving its codes in the constructor from
 * that object's flags. The class has getters but no setters, so the values fixed at construction
 * are the ones read afterwards.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0110 extends Layout{
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static final String codRegistro ="0110";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String codigoIncidenciaTributaria = "1";
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=false)
    private String idMetodoApropriacaoCredito = "1";
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=false)
    private String codigoTipoContribuicaoApurada = "1";
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=1, obrigatorio=false)
    private String codigoIndicadorCriterio = "";

    /**
     * Package-private reference kept after construction; it must not be null, because the
     * constructor calls methods on it at once.
     */
    ArquivoSPEDPisCofins arquivo;
    
    public Registro0110(ArquivoSPEDPisCofins arquivo){
        super();
        
        this.arquivo = arquivo;
        
        // Checked in order: isNaoCumulativo gives "1"; otherwise isCumulativo gives "2" and also
        // copies getCriterioEscrituracao into codigoIndicadorCriterio; otherwise "3".
        // codigoIndicadorCriterio therefore remains empty except in the "2" case.
        if(arquivo.isNaoCumulativo()){
            this.codigoIncidenciaTributaria = "1";
        }else if(arquivo.isCumulativo()){
            this.codigoIncidenciaTributaria = "2";
            this.codigoIndicadorCriterio = arquivo.getCriterioEscrituracao();
        }else{
            this.codigoIncidenciaTributaria = "3";
        }
        
        // isAliquotaBasica true gives "1" and false gives "2", overriding the field's initial "1"
        // either way.
        if(arquivo.isAliquotaBasica()){
            this.codigoTipoContribuicaoApurada  = "1";
        }else{
            this.codigoTipoContribuicaoApurada  = "2";
        }
    }
    
    

    public static String getCodRegistro() {
        return codRegistro;
    }

    public String getCodigoIncidenciaTributaria() {
        return codigoIncidenciaTributaria;
    }

    public String getCodigoIndicadorCriterio() {
        return codigoIndicadorCriterio;
    }

    public String getCodigoTipoContribuicaoApurada() {
        return codigoTipoContribuicaoApurada;
    }

    public String getIdMetodoApropriacaoCredito() {
        return idMetodoApropriacaoCredito;
    }

}
