/*
 * Holds the opening block's records: the single records 0000 to 0110 and 0990, a set of
 * establishments that each carry their own participants, units, items, natures and accounts, and a
 * file-level list of accounts. Most records are created lazily by the getters, but the constructor
 * builds 0110 and 0990. makeRegistro9900 reads the fields directly and appends one Registro9900
 * count to Bloco9's list for each record type that is present, so only records that were requested
 * or set are counted. Establishments are found and removed by the CNPJ in their 0140 record.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo.bloco0;

import br.com.selsario.gwSPEDPisCofins.arquivo.ArquivoSPEDPisCofins;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0000;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0001;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0005;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0100;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0110;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0140;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0145;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0150;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0190;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0200;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0400;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0500;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.registros.Registro0990;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.registros.Registro9900;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * @Description Bloco 0 - ABERTURA, IDENTIFICAÇÃO E REFERÊNCIAS
 */
public class Bloco0 extends Layout{

    @LayField
	private Registro0000 reg0000 = null;
	
	@LayField
	private Registro0001 reg0001 = null;

    @LayField
    private Registro0005 reg0005 = null;

    @LayField
    private Registro0100 reg0100 = null;
	
    @LayField
    private Registro0110 reg0110 = null; 
    
    @LayField
    private Set<Estabelecimento> estabelecimentos = null;
    
    @LayField
    private Collection<Registro0500> contasContabeis = null;
    
    @LayField
    private Registro0990 reg0990 = null;
    
    /**
     * Back-reference to the owning file, passed to the records that take it and used to reach
     * Bloco9 when counting.
     */
    private final ArquivoSPEDPisCofins arquivo;
	
	/**
	 * Because reg0110 is assigned only here and has no setter, makeRegistro9900 adds its count
	 * entry every time.
	 */
	public Bloco0(ArquivoSPEDPisCofins arquivo){
		this.arquivo = arquivo;
        this.reg0110 = new Registro0110(arquivo);
        this.reg0990 = new Registro0990(arquivo);
	}
	
	/**
	 * @return the reg0000
	 */
	public Registro0000 getReg0000() {
		if ( this.reg0000 == null )
			this.reg0000 = new Registro0000(getArquivo());
		return reg0000;
	}

	/**
	 * @param reg0000 the reg0000 to set
	 */
	public void setReg0000(Registro0000 reg0000) {
		this.reg0000 = reg0000;
	}

	/**
	 * @return the reg0001
	 */
	public Registro0001 getReg0001() {
		// Unlike 0000 and 0990, records 0001 and 0100 are created without the file reference.
		if ( this.reg0001 == null )
			this.reg0001 = new Registro0001();
		return reg0001;
	}

	/**
	 * @param reg0001 the reg0001 to set
	 */
	public void setReg0001(Registro0001 reg0001) {
		this.reg0001 = reg0001;
	}

	/**
	 * Has no lazy creation: this returns null until setReg0005 is called, and while it is null no
	 * 0005 count is written.
	 */
	public Registro0005 getReg0005() {
		return reg0005;
	}

	public void setReg0005(Registro0005 reg0005) {
		this.reg0005 = reg0005;
	}
	
	public Registro0100 getReg0100() {
		if ( this.reg0100 == null ) {
			this.reg0100 = new Registro0100();
		}
		return reg0100;
	}

	public void setReg0100( Registro0100 reg0100 ) {
		this.reg0100 = reg0100;
	}

	/**
	 * @return the reg0990
	 */
	public Registro0990 getReg0990() {
		if ( this.reg0990 == null )
			this.reg0990 = new Registro0990(getArquivo());
		return reg0990;
	}

	/**
	 * @param reg0990 the reg0990 to set
	 */
	public void setReg0990(Registro0990 reg0990) {
		this.reg0990 = reg0990;
	}
	
	/**
	 * @return the estabelecimentos
	 */
	public Collection<Estabelecimento> getEstabelecimentos() {
		// Establishments are kept in a HashSet, so an establishment equal by equals and hashCode
		// to one already present is not added again.
		if ( this.estabelecimentos == null )
			this.estabelecimentos = new HashSet<Estabelecimento>();
		return estabelecimentos;
	}
	
	/**
	 * @param estabelecimentos the estabelecimentos to set
	 */
	public void setEstabelecimentos(HashSet<Estabelecimento> estabelecimentos) {
		this.estabelecimentos = estabelecimentos;
	}

    public Registro0110 getReg0110() {
        return reg0110;
    }
	
	public Collection<Registro0500> getContasContabeis() {
		// File-level accounts use an ArrayList, so duplicates are kept and each one is counted
		// under 0500.
		if(this.contasContabeis == null)
			this.contasContabeis = new ArrayList<Registro0500>();
		return contasContabeis;
	}

	public void setContasContabeis(Collection<Registro0500> contasContabeis) {
		this.contasContabeis = contasContabeis;
	}
	
	/**
	 * Each call appends new entries to Bloco9's list without removing earlier ones, so it must run
	 * once per file build. Fields are read directly rather than through the getters, so no record
	 * is created here just to be counted.
	 */
	public void makeRegistro9900(){
		Registro9900 registro9900 = null;
		int qtdContribuicaoPrev = 0;
		int qtdPart = 0;
		int qtdUni = 0;
		int qtdItens = 0;
		int qtdNatureza = 0;
		int qtdContasCont = 0;
		
        /* Bloco 0*/
		if(reg0000 != null){
			// Each single record is counted as "1", and its code comes from the static
			// getCodRegistro of its record class.
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0000.getCodRegistro());
			registro9900.setQtdTotalRegistros("1");
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
		}
		
		if(reg0001 != null){
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0001.getCodRegistro());
			registro9900.setQtdTotalRegistros("1");
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
		}
        if(reg0005 != null){
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0005.getCodRegistro());
			registro9900.setQtdTotalRegistros("1");
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);		
        }				
		if(reg0100 != null){
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0100.getCodRegistro());
			registro9900.setQtdTotalRegistros("1");
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);		
		}
		if(reg0110 != null){
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0110.getCodRegistro());
			registro9900.setQtdTotalRegistros("1");
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
		}
		// The file-level accounts and the establishments' accounts below share one 0500 entry.
		if(contasContabeis != null){
			qtdContasCont = contasContabeis.size();
		}
		//Se tiver algum estabelecimento cadastrado.
		if(estabelecimentos != null){
			// An empty but non-null set still writes a 0140 entry of "0", for example after
			// getEstabelecimentos was called and nothing was added.
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0140.getCodRegistro());
			registro9900.setQtdTotalRegistros(Integer.toString(estabelecimentos.size()));
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
			for(Estabelecimento estabelecimento: estabelecimentos){
				// Reads each establishment's 0145 field as it stands. Estabelecimento.toString
				// overwrites that field from its flag, so the count depends on whether rendering
				// ran before this.
				if(estabelecimento.getContribuicaoPrevidenciaria() != null)
					qtdContribuicaoPrev++;
				// Child counts are summed across establishments, so a participant listed under two
				// establishments counts twice: 3 and 4 participants give a 0150 total of "7".
				qtdPart = qtdPart + estabelecimento.getParticipantes().size();
				qtdUni = qtdUni + estabelecimento.getUnidades().size();
				qtdItens = qtdItens + estabelecimento.getItens().size();
				qtdNatureza = qtdNatureza + estabelecimento.getNaturezas().size();
				qtdContasCont = qtdContasCont + estabelecimento.getContasContabeis().size();
			}
			// Child types whose total is zero get no entry at all, unlike 0140.
			if(qtdContribuicaoPrev > 0){
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(Registro0145.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdContribuicaoPrev));
				arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
			}
			if(qtdPart > 0){
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(Registro0150.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdPart));
				arquivo.getBloco9().getRegistrosArquivo().add(registro9900);	
			}
			if(qtdUni > 0){
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(Registro0190.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdUni));
				arquivo.getBloco9().getRegistrosArquivo().add(registro9900);	
			}
			if(qtdItens > 0){
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(Registro0200.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdItens));
				arquivo.getBloco9().getRegistrosArquivo().add(registro9900);	
			}
			if(qtdNatureza > 0){
				registro9900 = new Registro9900();
				registro9900.setCodRegistroTotalizado(Registro0400.getCodRegistro());
				registro9900.setQtdTotalRegistros(Integer.toString(qtdNatureza));
				arquivo.getBloco9().getRegistrosArquivo().add(registro9900);	
			}
		}	
		// Worked case: 2 file-level accounts plus 1 in each of two establishments give "4". This
		// check sits outside the establishment branch, so file-level accounts are counted even
		// when there are no establishments.
		if(qtdContasCont > 0){
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0500.getCodRegistro());
			registro9900.setQtdTotalRegistros(Integer.toString(qtdContasCont));
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);	
		}
		
		if(reg0990 != null){
			registro9900 = new Registro9900();
			registro9900.setCodRegistroTotalizado(Registro0990.getCodRegistro());
			registro9900.setQtdTotalRegistros("1");
			arquivo.getBloco9().getRegistrosArquivo().add(registro9900);
		}
	}
    /**
     * Scans the set and returns the first establishment whose 0140 CNPJ equals the argument, or
     * null if none matches. Every establishment needs reg0140 and its CNPJ set, because both are
     * dereferenced.
     */
    public Estabelecimento getEstabelecimento(String cnpj){
        Iterator<Estabelecimento> iterator = getEstabelecimentos().iterator();
        while(iterator.hasNext()){
            Estabelecimento estabelecimento = iterator.next();
            if(estabelecimento.getReg0140().getCnpj().equals(cnpj))
                return estabelecimento;
        }
        return null;
    }
    
    public void removeEstabelecimento(String cnpj){
    	Iterator<Estabelecimento> iterator = getEstabelecimentos().iterator();
    	while(iterator.hasNext()){
    		Estabelecimento estabelecimento = iterator.next();
    		if( estabelecimento.getReg0140().getCnpj().equals(cnpj) ){
    			// Removes through the collection and then breaks at once, because calling next on
    			// this iterator after the set has changed can throw
    			// ConcurrentModificationException; only the first match is removed.
    			getEstabelecimentos().remove(estabelecimento);
    			break;
    		}
    	}
    }

	/**
	 * @return the arquivo
	 */
	protected ArquivoSPEDPisCofins getArquivo() {
		return arquivo;
	}
	
}
