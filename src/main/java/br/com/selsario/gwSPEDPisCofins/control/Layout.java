/*
 * Turns a subclass's LayField-annotated fields into pipe-delimited text lines by reflection, and
 * can fill those fields from text the same way. Only fields declared directly on the runtime class
 * count, and each is reached through a getter or setter that makeMethod finds by name. toString
 * drives makeLayout, which writes String getters as formatted fields through invoke and writes
 * nested Layout, ArrayList or HashSet values as blocks, ending the record with a line break.
 * thisMake walks the same getters to recurse into nested layouts, and the public methods catch the
 * checked reflection exceptions and print or log them instead of passing them to callers.
 */
package br.com.selsario.gwSPEDPisCofins.control;

import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoCriacaoSPED;
import br.com.selsario.gwSPEDPisCofins.excecao.ExcecaoFieldObrigatorio;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Layout {
    private static final Logger LOG = LogManager.getLogger(Layout.class);
    /**
     * Separador que servira para dar um SPLIT no campo proximo
     */
    private static String SEPARADOR = "|";
    /**
     * Letras que informara o layou de retorno de linha no fim do
     * registro (geralmente \r\n)
     */
    private static String RETORNO = "\r\n";
    public Layout(){
    }
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        if (this != null) {
            // The append runs only after makeLayout returns, so any exception caught below leaves
            // the buffer empty and the record renders as an empty string instead of throwing.
            try{
                buffer.append(makeLayout());
            } catch (ClassNotFoundException ex) {
                LOG.error(ex, ex);
            } catch (IllegalArgumentException ex) {
                LOG.error(ex, ex);
            } catch (IllegalAccessException ex) {
                LOG.error(ex, ex);
            } catch (InvocationTargetException ex) {
                LOG.error(ex, ex);
            } catch (NoSuchMethodException ex) {
                LOG.error(ex, ex);
            } catch (ExcecaoFieldObrigatorio ex) {
                LOG.error(ex, ex);
            } catch (NullPointerException ex) {
                LOG.error(ex, ex);
            }
        }
        return buffer.toString();
    }
    
    /**
     * Every annotated field receives the same valorCampo through its single-String setter.
     */
    protected void doMyself(String valorCampo) {
        Field[] fields = this.getClass().getDeclaredFields();
        for (Field f : fields) {
                try {
                    LayField layFieldRet = f.getAnnotation(LayField.class);
                    if (layFieldRet!=null) {
                        // The setter must take exactly one String; when no such method exists
                        // makeMethod returns null, and the invoke below then throws
                        // NullPointerException, which these catches do not handle.
                        Method mtd = makeMethod(f.getName(), "set");
                        if (layFieldRet.qtdDigitos() != 0) {
                            // With qtdDigitos set, the setter gets the text after the first
                            // qtdDigitos characters, e.g. qtdDigitos 2 and "12345" pass "345"; a
                            // value shorter than qtdDigitos makes substring throw.
                            mtd.invoke(this, valorCampo.substring(layFieldRet.qtdDigitos()));
                        } else {
                            mtd.invoke(this, valorCampo);
                        }
                    }
                } catch (IllegalAccessException ex) {
                    System.out.println(ex.getMessage());
                    ex.printStackTrace();
                } catch (IllegalArgumentException ex) {
                    System.out.println(ex.getMessage());
                    ex.printStackTrace();
                } catch (InvocationTargetException ex) {
                    System.out.println(ex.getMessage());
                    ex.printStackTrace();
                }
        }
    }
    /**
     * Builds this record's text, e.g. two String fields "C100" and "1" give "|C100|1|" followed by
     * RETORNO, while each non-String getter starts a new line and appends its nested content.
     */
    private String makeLayout() throws ClassNotFoundException, IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchMethodException, ExcecaoFieldObrigatorio {
        Field[] fields = getClass().getDeclaredFields();
        String fim = "";
        StringBuffer layoutB = new StringBuffer();
        if(this!=null){
            // Fields are taken in the order getDeclaredFields returns them, which the reflection
            // API does not promise to be declaration order, so the output order rests on that
            // call.
            for (Field field : fields) {
                LayField layFieldRet = field.getAnnotation(LayField.class);
                if(layFieldRet!=null){
                    Method metodo = makeMethod(field.getName(), "get");
                    //caso o metodo retorne uma String, ele sera invocado
                    //caso seja um SPED ou Node, entao ocorrera o pull desta classe
                    //caso seja uma coleção de SPED ou Node ocorrera o pull das classes herdadas
                    if(metodo.getReturnType().equals(String.class)){
                        // This tests the whole buffer, so only a String field written while
                        // nothing precedes it gets the leading SEPARADOR; String fields after a
                        // nested block follow it with no leading one.
                        if(layoutB.toString().equals("")){
                            layoutB.append(SEPARADOR);
                        }
                        // invoke returns the formatted value already followed by SEPARADOR, which
                        // is what separates consecutive fields.
                        layoutB.append(invoke(metodo, layFieldRet));
                    }else{
                        if(layoutB.length()>0){
                            // Compares the last RETORNO.length() characters (two for "\r\n"), so a
                            // nested block starts on a fresh line without doubling a break that is
                            // already there.
                            fim = layoutB.substring(layoutB.length() - RETORNO.length());
                            if (!fim.equals(RETORNO)) {
                                layoutB.append(RETORNO);
                            }
                        }
                        //caso seja um ARRAYLIST ou HASHSET sera varrido o conteudo desta lista (um por um)
                        if(metodo.getReturnType().equals(Collection.class)){
                            Collection lista = null;
                            // The getter is called again for each test and for the cast, so it
                            // must return the same object every time; only ArrayList and HashSet
                            // contents are expanded, and other Collection classes add nothing.
                            if(metodo.invoke(this) instanceof ArrayList){
                                lista = (ArrayList)(metodo.invoke(this));
                            }else if(metodo.invoke(this) instanceof HashSet){
                                lista = (HashSet)(metodo.invoke(this));
                            }
                            if(lista!=null){
                                for (Object elemento:lista) {
                                    // Each element is appended through its toString, so Layout
                                    // elements render recursively as their own lines.
                                    layoutB.append(elemento);
                                }
                            }
                        }else{
                            // Any other result, such as a single nested Layout, is appended
                            // through string concatenation, with a null result written as empty
                            // text rather than "null".
                            String a = (metodo.invoke(this)+"");
                            layoutB.append((a.equals("null")) ? "":a);
                        }
                    }
                }
            }
            // Makes the record end with RETORNO, so records appended one after another from a
            // collection each occupy their own line.
            if(layoutB.length()>0){
                fim = layoutB.substring(layoutB.length()-RETORNO.length());
                if(!fim.equals(RETORNO)){
                    layoutB.append(RETORNO);
                }
            }
        }else{
            layoutB = new StringBuffer();
        }
        return layoutB.toString();
    }  
    
    /**
     * Reads a String getter and formats it according to the field's LayField settings; it always
     * returns the value followed by SEPARADOR, so a getter that fails still yields "|".
     */
    private String invoke(Method metodo, LayField layFieldRet) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, ExcecaoFieldObrigatorio {
        String retorno = "";
        try {
            retorno = Apoio.coalesce((String) metodo.invoke(this), "");
            // digitos is the width given to the fill helpers: DECIMAL fields and qtdDigitos 0 keep
            // the value's own length, otherwise it is the smaller of qtdDigitos and that length,
            // e.g. qtdDigitos 4 gives 4 for "123456" and 2 for "12".
            int digitos = 0;
            if(layFieldRet.type() == LayField.DECIMAL ){
                digitos = retorno.length();
            }else if(layFieldRet.qtdDigitos()==0){
                digitos = retorno.length();
            }else if(layFieldRet.qtdDigitos()>retorno.length()){
                digitos = retorno.length();
            }else{
                digitos = layFieldRet.qtdDigitos();
            }
            // A blank mandatory field only prints a console warning; the record is still written,
            // with an empty value in that position.
            if(layFieldRet.obrigatorio()&&retorno.equals("")){
                System.out.println("Campo Obrigatorio: " + metodo.getName().replace("get", "")
                        + " da classe:" + metodo.getDeclaringClass());
            }

            if(layFieldRet!=null){
                // A type value other than the three LayField constants leaves the value
                // unformatted.
                if (layFieldRet.type() == LayField.ALFA_NUMERICO) {
                    retorno = Apoio.fillWhite(Apoio.coalesce(retorno, ""), digitos).trim();
                } else if (layFieldRet.type() == LayField.DECIMAL) {
                    retorno = Apoio.getDecimalFormat(Apoio.coalesce(retorno, ""), layFieldRet.obrigatorio(), layFieldRet.qtdCasasDecimais());
                } else if (layFieldRet.type() == LayField.NUMERICO) {
                    retorno = Apoio.fillZero(Apoio.coalesce(retorno, ""), digitos);
                }
            }
        } catch (IllegalArgumentException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } catch (IllegalAccessException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } catch (InvocationTargetException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
        
        return retorno + SEPARADOR;
    }
    
    /**
     * Searches only the runtime class, since getDeclaredMethod ignores inherited methods: field
     * valorPis gives getValorPis or setValorPis(String), then falls back to the unchanged name
     * such as getvalorPis; if neither exists it prints a message and returns null.
     */
    private Method makeMethod(String fieldName, String tipo){
        String firstLt = fieldName.charAt(0) + "";
        String method = tipo.toLowerCase() + firstLt.toUpperCase() + fieldName.substring(1);
        Method metod = null;
        try
        {
            if(tipo.toLowerCase().equals("get")){
                metod = this.getClass().getDeclaredMethod(method);
            }else{
                metod = this.getClass().getDeclaredMethod(method, String.class);
            }
        } catch (NoSuchMethodException ex)
        {
            try{
                if (tipo.toLowerCase().equals("get")) {
                    metod = this.getClass().getDeclaredMethod(tipo.toLowerCase() + fieldName);
                } else {
                    metod = this.getClass().getDeclaredMethod(tipo.toLowerCase() + fieldName, String.class);
                }
            }catch(NoSuchMethodException ex1){
                System.out.println("ERROR lAYOUT: Getters ou Setters do campo nao existem ou estao fora de padrao (JAVABEANS) " + fieldName
                    + " " + ex1.getMessage());
            }catch(SecurityException ex1){
                System.out.println(ex1.getMessage());
                ex.printStackTrace();
            }
        }catch (SecurityException ex){
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
        return metod;
    }

    /**
     * Calls thisMake on every nested Layout found directly or inside an ArrayList or HashSet,
     * reaching the whole record tree depth first; a missing getter or a collection element that is
     * not a Layout ends this object's walk through the last catch.
     */
    public void thisMake() throws ExcecaoCriacaoSPED {
        Field[] fields = getClass().getDeclaredFields();
        try {
            if (this != null) {
                for (Field f : fields) {
                    Object obj;
                    LayField item = f.getAnnotation(LayField.class);
                    if (item != null) {
                        Method metodo = makeMethod(f.getName(), "get");
                        obj = metodo.invoke(this);
                        if (obj != null) {
                            if (obj instanceof ArrayList) {
                                for (Object ob : (ArrayList) obj) {
                                    Layout lay = (Layout) ob;
                                    lay.thisMake();
                                }
                            } else if (obj instanceof HashSet) {
                                for (Object ob : (HashSet) obj) {
                                    Layout lay = (Layout) ob;
                                    lay.thisMake();
                                }
                            } else if (obj instanceof Layout) {
                                Layout lay = (Layout) obj;
                                lay.thisMake();
                            }
                        }
                    }
                }
            }
        } catch (IllegalArgumentException ex){
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } catch (IllegalAccessException ex){
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } catch (InvocationTargetException ex){
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
    }
    
}
