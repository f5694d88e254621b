/*
 * Models one SPED PIS/Cofins file as the root of a tree of blocks. It holds the version, CST, PIS
 * and Cofins rates, contribution code and bookkeeping criterion, and owns one lazily created
 * instance of each block (0, A, C, D, F, M, P, 1 and 9). Each block is built with a reference back
 * to this file, so blocks can reach one another through it, as Bloco0 does when it adds counts to
 * Bloco9. The contribution code drives three classification checks. Rendering goes through
 * toString, which first runs the one-time build in thisMake and then hands off to the Layout base.
 */
package br.com.selsario.gwSPEDPisCofins.arquivo;

import br.com.selsario.gwSPEDPisCofins.arquivo.bloco0.Bloco0;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco1.Bloco1;
import br.com.selsario.gwSPEDPisCofins.arquivo.bloco9.Bloco9;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoA.BlocoA;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoC.BlocoC;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoD.BlocoD;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoF.BlocoF;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.BlocoM;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoP.BlocoP;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;

/*
 * Arquivo: Representacao do arquivo texto SPED PIS\Cofins
 */
public class ArquivoSPEDPisCofins extends Layout{

	/**
	 * Set only after the Layout build in thisMake has finished without an exception, so later
	 * calls skip the build.
	 */
	private boolean isMake = false;
	/*
	 * CST: codigo situacao tributaria
	 */
	private String cst;

	private String contSocial;
	
	private String versao;
	
	private String criterioEscrituracao;
	
	/**
	 * Leaves the bookkeeping criterion empty rather than null; the other constructor is the only
	 * way to set it, since there is no setter.
	 */
	public ArquivoSPEDPisCofins(String versao,String cst,double aliquotaPis,double aliquotaCofins,String contSocial){
		this.versao = versao;
		this.cst = cst;
        this.contSocial = contSocial;
        this.aliquotaPis = aliquotaPis;
        this.aliquotaCofins = aliquotaCofins;
        this.criterioEscrituracao = "";
	}
	
	public ArquivoSPEDPisCofins(String versao,String cst,double aliquotaPis,double aliquotaCofins,String contSocial,String criterioEscrituracaoApuracao){
		this.versao = versao;
		this.cst = cst;
        this.contSocial = contSocial;
        this.aliquotaPis = aliquotaPis;
        this.aliquotaCofins = aliquotaCofins;
        this.criterioEscrituracao = criterioEscrituracaoApuracao;
	}
	
	/**
	 * Although declared after the constructors, this initializer runs before any constructor body,
	 * so the rates passed to the constructor are the ones kept.
	 */
	private double aliquotaPis = 0;
	
	private double aliquotaCofins = 0;
	
	/**
	 * Version codes a caller may pass as versao; the constructors store the string as given
	 * without comparing it to these.
	 */
	public static final String COD_VERSAO_002 = "002";
    public static final String COD_VERSAO_003 = "003";
    public static final String COD_VERSAO_004 = "004";
    public static final String COD_VERSAO_005 = "005";
    
    /**
     * 0 - Bloco 0 - ABERTURA, IDENTIFICAÇÃO E REFERÊNCIAS
     */    
    @LayField
    private Bloco0 bloco0 = null;
    
    @LayField
    private BlocoA blocoA = null;
    
    @LayField
    private BlocoC blocoC = null;
    
    @LayField
    private BlocoD blocoD = null;
    
    @LayField
    private BlocoF blocoF = null;
    
    @LayField
    private BlocoM blocoM = null;
    
    @LayField
    private BlocoP blocoP = null;
    
    @LayField
    private Bloco1 bloco1 = null;
    
    /**
     * 9 - Bloco 9 - CONTROLE DE ENCERRAMENTO DO ARQUIVO DIGITAL
     * 9.1 - Registro 9900: Registros do Arquivo.
     * 9.9 - Registro 9999: Encerramento do Arquivo Digital.
     */
    @LayField
    private Bloco9 bloco9 = null;

	/**
	 * @return the bloco0
	 */
	public Bloco0 getBloco0() {
		// Each block getter creates its block on first call and passes this file so the block can
		// reach its siblings. A setter replaces the block, and if it is given null the next get
		// creates a fresh, empty block.
		if(this.bloco0 == null)
			this.bloco0 = new Bloco0(this);
		return bloco0;
	}

	/**
	 * @param bloco0 the bloco0 to set
	 */
	public void setBloco0(Bloco0 bloco0) {		
		this.bloco0 = bloco0;
	}

	/**
	 * @return the bloco1
	 */
	public Bloco1 getBloco1() {
		if(this.bloco1 == null)
			this.bloco1 = new Bloco1(this);
		return bloco1;
	}

	/**
	 * @param bloco1 the bloco1 to set
	 */
	public void setBloco1(Bloco1 bloco1) {
		this.bloco1 = bloco1;
	}

	/**
	 * @return the bloco9
	 */
	public Bloco9 getBloco9() {
		if(this.bloco9 == null)
			this.bloco9 = new Bloco9(this);
		return bloco9;
	}

	/**
	 * @param bloco9 the bloco9 to set
	 */
	public void setBloco9(Bloco9 bloco9) {
		this.bloco9 = bloco9;
	}
		
	public BlocoC getBlocoC(){
		if(this.blocoC == null)
			this.blocoC = new BlocoC(this);
		return blocoC;
	}
	
	public void setBlocoC(BlocoC blocoC){
		this.blocoC = blocoC;
	}
	
	public BlocoD getBlocoD(){
		if(this.blocoD == null)
			this.blocoD = new BlocoD(this);
		return blocoD;
	}
	
	public void setBlocoD(BlocoD blocoD){
		this.blocoD = blocoD;
	}

    /**
     * @Description Retorna o cadastro de documentos do bloco A
     * @return BlocoA
     */
	
	public BlocoA getBlocoA(){
		if (this.blocoA == null)
			this.blocoA = new BlocoA(this);
		return blocoA;
	}
	
	public void setBlocoA(BlocoA blocoA){
		this.blocoA = blocoA;
	}
    public BlocoF getBlocoF(){
        if(this.blocoF == null)
            blocoF =  new BlocoF(this);
        return  blocoF;
    }

    public void setBlocoF(BlocoF blocoF) {
        this.blocoF = blocoF;
    }
    
    /**
     * @Description Retorna o cadastro da apuracao da contribuiçao para PIS/COFINS
     * @return BlocoM
     */
    public BlocoM getBlocoM(){
    	if (this.blocoM == null)
    		this.blocoM = new BlocoM(this);
    	return this.blocoM;
    }
    
    public void setBlocoM(BlocoM blocoM){
    	this.blocoM = blocoM;
    }

    /**
     * @Description Retorno o cadastro da apuracao da contribuicao
     * previdenciaria sobre a receita
     * @return BlocoP
     */
    public BlocoP getBlocoP(){
    	if (this.blocoP == null)
    		this.blocoP = new BlocoP(this);
    	return blocoP;
    }
    public void setBlocoP(BlocoP blocoP){
    	this.blocoP = blocoP;
    }

	/**
	 * @return the cst
	 */
	public String getCst() {
		return cst;
	}

    /**
     * @return the aliquotaCofins
     */
    public double getAliquotaCofins() {
        return aliquotaCofins;
    }

    /**
     * @return the aliquotaPis
     */
    public double getAliquotaPis() {
        return aliquotaPis;
    }

    /**
     * Retorna verdadeiro se o codigo da contribuicao
     * estiver na lista dos nao cumulativos
     * @return boolean
     */
    public boolean isNaoCumulativo(){
        // Requires a non-null contSocial. The code lists here and in isCumulativo do not overlap,
        // so at most one of the two is true, and a code in neither list, such as "99", makes both
        // false.
        return(contSocial.equals("01") ||
                contSocial.equals("02") ||
                contSocial.equals("03") ||
                contSocial.equals("04") ||
                contSocial.equals("71")
                );
    }
    public boolean isCumulativo(){
        return(contSocial.equals("51") ||
                contSocial.equals("52") ||
                contSocial.equals("53") ||
                contSocial.equals("54") ||
                contSocial.equals("72")
                );
    }
    /**
     * Picks codes from both regimes: "01" passes both this check and isNaoCumulativo, while "52"
     * passes isCumulativo but not this one.
     */
    public boolean isAliquotaBasica(){
        return(contSocial.equals("01") ||
                contSocial.equals("04") ||
                contSocial.equals("51") ||
                contSocial.equals("54")
                );
    }    

    /**
     * @return the contSocial
     */
    public String getContSocial() {
        return contSocial;
    }

    public static void validarParametros(String cstPis, String cstCofins, String contSocial ) {
    	
        
    }

    /**
     * @return the versao
     */
    public String getVersao() {
        return versao;
    }

	public String getCriterioEscrituracao() {
		return criterioEscrituracao;
	}
		
    @Override
    public void thisMake() throws ExcecaoCriacaoSPED {

		// If the base build throws, isMake stays false because the assignment below is never
		// reached, so the next call tries the build again.
		if(!this.isMake){
            super.thisMake();
		}
		this.isMake = true;
	}
    
    @Override
    public String toString() {
    	// Builds before rendering; a build failure is printed to standard output with its stack
    	// trace, and the base rendering is still returned.
    	try {
			thisMake();
		} catch (ExcecaoCriacaoSPED e) {
			System.out.println( "ERRO:" + e.getLocalizedMessage() );
			e.printStackTrace();
		}
    	return super.toString();
    }
}
