/*
 * Holds the 0145 record, whose total revenue is recomputed from the two other revenue fields each
 * time its getter runs. Equality and hashing look only at codIndicadorTributaria, so instances
 * with the same indicator count as one in hash-based collections, whatever their amounts. Unlike
 * the other records, codRegistro is not final and has a static setter, so changing it affects
 * every instance.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros;

import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

public class Registro0145 extends Layout {
    @LayField(type=LayField.ALFA_NUMERICO, qtdDigitos=4, obrigatorio=true)
    private static String codRegistro ="0145";
    @LayField(type=LayField.NUMERICO, qtdDigitos=1, obrigatorio=true)
    private String codIndicadorTributaria           = "" ;
    /**
     * Essa informação deve ser formatada com 2 casas decimais.
     */
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String valorTotalReceita     = "";
    /**
     * Essa informação deve ser formatada com 2 casas decimais.
     */
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=true)
    private String valorReceitaAtiva     = "";
    /**
     * Essa informação deve ser formatada com 2 casas decimais.
     */
    @LayField(type=LayField.DECIMAL, qtdCasasDecimais=2, obrigatorio=false)
    private String valorDemaisReceitaAtiva = "";
    /**
     * Declared without qtdDigitos, so no width is given for this field.
     */
    @LayField(type=LayField.ALFA_NUMERICO, obrigatorio=true)
    private String infComplementar = "";

    public static String getCodRegistro() {
        return codRegistro;
    }

    /**
     * Writes the static field, so the new code applies to all Registro0145 instances, past and
     * future.
     */
    public static void setCodRegistro(String codRegistro) {
        Registro0145.codRegistro = codRegistro;
    }

    public String getCodIndicadorTributaria() {
        return codIndicadorTributaria;
    }

    public void setCodIndicadorTributaria(String codIndicadorTributaria) {
        this.codIndicadorTributaria = codIndicadorTributaria;
    }

    public String getValorTotalReceita() {
        // Parses both revenue strings with Apoio.parseDouble, adds them and stores Double.toString
        // of the sum, discarding any value set through setValorTotalReceita. A sum of 120.0 comes
        // back as "120.0" rather than with two fixed decimals, and sums of 10,000,000 or more
        // switch to scientific notation.
        double valor = Apoio.parseDouble(getValorReceitaAtiva())+
                       Apoio.parseDouble(getValorDemaisReceitaAtiva());
        valorTotalReceita = Double.toString(valor);
        return valorTotalReceita;
    }

    /**
     * Any value stored here is overwritten by the next call to getValorTotalReceita.
     */
    public void setValorTotalReceita(String valorTotalReceita) {
        this.valorTotalReceita = valorTotalReceita;
    }

    public String getValorReceitaAtiva() {
        return valorReceitaAtiva;
    }

    public void setValorReceitaAtiva(String valorReceitaAtiva) {
        this.valorReceitaAtiva = valorReceitaAtiva;
    }

    public String getValorDemaisReceitaAtiva() {
        return valorDemaisReceitaAtiva;
    }

    public void setValorDemaisReceitaAtiva(String valorDemaisReceitaAtiva) {
        this.valorDemaisReceitaAtiva = valorDemaisReceitaAtiva;
    }

    public String getInfComplementar() {
        return infComplementar;
    }

    public void setInfComplementar(String infComplementar) {
        this.infComplementar = infComplementar;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        // Built from the same single field that equals compares, with 0 used for null, so equal
        // records always share a hash.
        hash = 97 * hash + (this.codIndicadorTributaria != null ? this.codIndicadorTributaria.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Casts obj to Registro0145 and compares only the indicator strings; amounts and
        // infComplementar play no part.
        if(this.codIndicadorTributaria.equals(((Registro0145)obj).getCodIndicadorTributaria())){
            return true;
        }
        return false;
    }

    
    
}
