/*
 * Groups one establishment's opening-block records: its 0140 identification, an optional 0145
 * record, and sets of 0150, 0190, 0200, 0400 and 0500 records that Bloco0 sums when counting. The
 * collection getters create empty HashSets on first use, so each child record is held once
 * according to its equals and hashCode. The 0145 record is not kept as entered. Just before
 * rendering, toString either clears it or rebuilds it from the addContribuicaoPrevidenciaria flag,
 * computing its amounts from this establishment's data in blocks A and P, found by CNPJ through
 * the owning Bloco0's file.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0;

import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0140;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0145;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0150;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0190;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0200;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0400;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0500;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.NotaServico;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.ContribuicaoPrevidenciaria;
import br.com.selsario.gwSPEDPisCofins.control.Apoio;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Estabelecimento extends Layout {

	@LayField
	private Registro0140 reg0140 = null;
	
	@LayField
	private Registro0145 contribuicaoPrevidenciaria = null;
	
	@LayField
	private Set<Registro0150> participantes = null;
	
	@LayField
	private Set<Registro0190> unidades = null;
	
	@LayField
	private Set<Registro0200> itens = null;
	
	@LayField
	private Set<Registro0400> naturezas = null;
	
	@LayField
	private Set<Registro0500> contasContabeis = null;
	
    /**
     * Decides in toString whether 0145 is built. It is false by default, so unless it is set the
     * record is dropped at rendering.
     */
    private boolean addContribuicaoPrevidenciaria = false;

    /**
     * Copied into the 0145 record as its incidence indicator whenever that record is built.
     */
    private String codIncidenciaTributaria = "1";
    
    /**
     * Owning block, used to reach the file and, through it, the other blocks by CNPJ.
     */
    private Bloco0 bloco;
	
    public Estabelecimento(Bloco0 bloco){
    	this.bloco = bloco;
    }
    
	public Registro0140 getReg0140() {
		return reg0140;
	}

	public void setReg0140(Registro0140 reg0140) {
		this.reg0140 = reg0140;
	}

	public Registro0145 getContribuicaoPrevidenciaria() {
		return contribuicaoPrevidenciaria;
	}

	public void setContribuicaoPrevidenciaria(
			Registro0145 contribuicaoPrevidenciaria) {
		// Any value set here is replaced at the next toString, which either clears the record or
		// rebuilds it.
		this.contribuicaoPrevidenciaria = contribuicaoPrevidenciaria;
	}

	public boolean isAddContribuicaoPrevidenciaria() {
        return addContribuicaoPrevidenciaria;
    }

	public void setAddContribuicaoPrevidenciaria(boolean addContribuicaoPrevidenciaria) {
        this.addContribuicaoPrevidenciaria = addContribuicaoPrevidenciaria;
    }

    public String getCodIncidenciaTributaria() {
        return codIncidenciaTributaria;
    }

    public void setCodIncidenciaTributaria(String codIncidenciaTributaria) {
        this.codIncidenciaTributaria = codIncidenciaTributaria;
    }

	@Override
	public String toString() {

        // Every render recomputes 0145 from the current block A and P data, so changes made there
        // after an earlier render are picked up.
        if (!this.addContribuicaoPrevidenciaria){ 
           this.contribuicaoPrevidenciaria = null;
        }
        else{
            this.contribuicaoPrevidenciaria = doContribuicaoPrevidenciaria();
        }
		return super.toString();
	}  
    /**
     * @Description Registro 0145: Contribuicao previdenciaria
     *  sobre da receita.
     * @return Registro0145
     */
    private Registro0145 doContribuicaoPrevidenciaria(){

        double vlRecAtividadeSujeita = 0;
        double vlRecAtividadeNaoSujeita = 0;

        // Requires reg0140 to be set, since its CNPJ keys every lookup below.
        Registro0145 registro0145 = new Registro0145();
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.Estabelecimento estA =
        		bloco.getArquivo().getBlocoA().getEstabelecimento(this.getReg0140().getCnpj());
        
		bloco.getArquivo().getBlocoC().getEstabelecimento(this.getReg0140().getCnpj());
		bloco.getArquivo().getBlocoD().getEstabelecimento(this.getReg0140().getCnpj());
		
        // Both loops read estA and estP directly, so this relies on blocks A and P each returning
        // an establishment for this CNPJ.
        br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.Estabelecimento estP =
                bloco.getArquivo().getBlocoP().getEstabelecimento(this.getReg0140().getCnpj());
        // Notas de servico com tipo de emissao "0" entram nas demais receitas.
        for( NotaServico notaServico: estA.getNotas() )
        	if(notaServico.getDocumentoFiscal().getTipoEmissao().equals("0"))
        		vlRecAtividadeNaoSujeita += Apoio.parseDouble(notaServico.getDocumentoFiscal().getValorDoc());
        
        //Exclusoces e contribuicao de previdencia social sobre o faturamento
        for( ContribuicaoPrevidenciaria contPrev: estP.getContribuicaoPrevidenciaria() ){
        	// Worked case: one type "0" service note parsed as 100, plus one entry with active
        	// revenue 500 and exclusion 50, gives 500.0 subject revenue and 150.0 other revenue.
        	vlRecAtividadeSujeita += Apoio.parseDouble( contPrev.getContribuicaoCP().getValorReceitaAtivaEstabelecimento() );
        	vlRecAtividadeNaoSujeita += Apoio.parseDouble( contPrev.getContribuicaoCP().getValorExclusao() );
        }
        registro0145.setCodIndicadorTributaria(codIncidenciaTributaria);
        // The sums are written with Double.toString, so 500 becomes "500.0", and values of ten
        // million or more use exponent notation.
        registro0145.setValorReceitaAtiva(Double.toString(vlRecAtividadeSujeita));
        registro0145.setValorDemaisReceitaAtiva(Double.toString(vlRecAtividadeNaoSujeita));
        return registro0145;
    }
	/**
	 * @return the participantes
	 */
	public Collection<Registro0150> getParticipantes() {
		// Each collection getter creates an empty HashSet on first call, so Bloco0's counting loop
		// never sees null; if a setter is given null, the next get replaces it with an empty set.
		if ( this.participantes == null )
			this.participantes = new HashSet<Registro0150>();
		return participantes;
	}

	/**
	 * @param participantes the participantes to set
	 */
	public void setParticipantes(HashSet<Registro0150> participantes) {
		this.participantes = participantes;
	}

	/**
	 * @return the unidades
	 */
	public Collection<Registro0190> getUnidades() {
		if ( this.unidades == null )
			this.unidades = new HashSet<Registro0190>();
		return unidades;
	}
	
	/**
     * @return the itens
     */
    public Collection<Registro0200> getItens() {
		if ( this.itens == null )
			this.itens = new HashSet<Registro0200>();
        return itens;
    }

    /**
     * @param itens the itens to set
     */
    public void setItens(HashSet<Registro0200> itens) {
        this.itens = itens;
    }

	/**
	 * @param unidades the unidades to set
	 */
	public void setUnidades(HashSet<Registro0190> unidades) {
		this.unidades = unidades;
	}
	
	/**
	 * @return the naturezas
	 */
	public Collection<Registro0400> getNaturezas() {
		if ( this.naturezas == null )
			this.naturezas = new HashSet<Registro0400>();
		return naturezas;
	}

	/**
	 * @param naturezas the naturezas to set
	 */
	public void setNaturezas(Set<Registro0400> naturezas) {
		// Unlike the other collection setters, this one accepts any Set, not only a HashSet.
		this.naturezas = naturezas;
	}
	
	/**
	 * @return the contasContabeis
	 */
	public Collection<Registro0500> getContasContabeis() {
		if ( this.contasContabeis == null )
			this.contasContabeis = new HashSet<Registro0500>();
		return contasContabeis;
	}

	/**
	 * @param contasContabeis the contasContabeis to set
	 */
	public void setContasContabeis(HashSet<Registro0500> contasContabeis) {
		this.contasContabeis = contasContabeis;
	}

}
