package br.com.selsario.gwSPEDPisCofins.control;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Classe de Anotacao que sera usada nos atributos da
 * classe que herdar Layout. Se o atributo (FIELD)
 * deste registro tiver esta Anotacao, ele sera gerado
 * 
 */

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface LayField {
    
    // Codes for type(). Layout.invoke pads ALFA_NUMERICO with blanks and trims. It fills NUMERICO
    // with zeros up to the computed width. DECIMAL is formatted with qtdCasasDecimais, and
    // qtdDigitos is ignored for it.
    public static final int NUMERICO = 1;
    public static final int ALFA_NUMERICO = 2;
    public static final int DECIMAL = 3;
    
    /**
     * Tipo do Campo
     * (ALFA_NUMERICO, NUMERICO ou DECIMAL) ALFA_NUMERICO -> Default
     * no ultimo caso QUALQUER CAMPO QUE NAO for numerico e possivel
     * @return
     */
    public int type() default ALFA_NUMERICO;
    
    /**
     * Quantidade de digitos que o campo devera conter
     * @return
     */
    public int qtdDigitos() default 0;
    
    /**
     * Para campos decimais a quantidade exata de casas decimais
     * @return
     */
    public int qtdCasasDecimais() default 2;
    
    /**
     * Se true, um aviso sera exibido
     * se o campo for blank
     * 
     * @return
     */
    public boolean obrigatorio() default false;

}
