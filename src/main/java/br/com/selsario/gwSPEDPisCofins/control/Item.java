/*
 * Declares getters that give an item's PIS and COFINS amounts, bases and CST codes as Strings,
 * plus a credit base code and a credit flag.
 */
package br.com.selsario.gwSPEDPisCofins.control;

public interface Item {
    public String getValorPis();
    
    public String getValorBCPis();
    
    public String getValorCofins();
    
    public String getValorBCCofins();
    
    public String getCstPis();
    
    public String getCstCofins();
    
    public String getCodBaseCalculoCredito();

    public boolean isDireitoCredito();
    
}
