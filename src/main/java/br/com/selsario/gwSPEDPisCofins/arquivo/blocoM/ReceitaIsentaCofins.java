package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM800;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM810;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Classe que agrega os registros de receitas isentas, não alcançadas pela incidencia não cumulativa, sujeitas à
 * aliquota 0, às vendas de exportação e as atividades imobiliárias.
 */
public class ReceitaIsentaCofins extends Layout {

    @LayField
    private RegistroM800 regM800 = null;
    @LayField
    private Collection<RegistroM810> receitas = null;

    /**
     * Registro M810, propriedade receitas.
     *
     * @return the receitas
     */
    public Collection<RegistroM810> getReceitas() {
        // Both getters create their record on first access and never return null; setting null
        // makes the next call build a new, empty one.
        if (receitas == null) {
            receitas = new ArrayList<RegistroM810>();
        }
        return receitas;
    }

    /**
     * Registro M810, propriedade receitas.
     *
     * @param receitas the receitas to set
     */
    public void setReceitas(Collection<RegistroM810> receitas) {
        this.receitas = receitas;
    }

    /**
     * Registro M800,propriedade regM800.
     *
     * @return the regM800
     */
    public RegistroM800 getRegM800() {
        if (regM800 == null) {
            regM800 = new RegistroM800();
        }
        return regM800;
    }

    /**
     * Registro M800,propriedade regM800.
     *
     * @param regM800 the regM800 to set
     */
    public void setRegM800(RegistroM800 regM800) {
        this.regM800 = regM800;
    }
}
