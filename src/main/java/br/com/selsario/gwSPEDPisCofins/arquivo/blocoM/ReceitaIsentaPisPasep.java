package br.com.selsario.gwSPEDPisCofins.arquivo.blocoM;

import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM400;
import br.com.selsario.gwSPEDPisCofins.arquivo.blocoM.registros.RegistroM410;
import br.com.selsario.gwSPEDPisCofins.control.LayField;
import br.com.selsario.gwSPEDPisCofins.control.Layout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Classe que agrega os registros de receitas isentas, não alcançadas pela incidencia não cumulativa, sujeitas à
 * aliquota 0, às vendas de exportação e as atividades imobiliárias.
 */
public class ReceitaIsentaPisPasep extends Layout {

    @LayField
    private RegistroM400 regM400 = null;
    @LayField
    private Collection<RegistroM410> receitas = null;

    /**
     * Registro M410, propriedade receitas.
     *
     * @return the receitas
     */
    public Collection<RegistroM410> getReceitas() {
        // Both getters create their record on first access and never return null; setting null
        // makes the next call build a new, empty one.
        if (receitas == null) {
            receitas = new ArrayList<RegistroM410>();
        }
        return receitas;
    }

    /**
     * Registro M410, propriedade receitas.
     *
     * @param receitas the receitas to set
     */
    public void setReceitas(Collection<RegistroM410> receitas) {
        this.receitas = receitas;
    }

    /**
     * Registro M400,propriedade regM400.
     *
     * @return the regM400
     */
    public RegistroM400 getRegM400() {
        if (regM400 == null) {
            regM400 = new RegistroM400();
        }
        return regM400;
    }

    /**
     * Registro M400,propriedade regM400.
     *
     * @param regM400 the regM400 to set
     */
    public void setRegM400(RegistroM400 regM400) {
        this.regM400 = regM400;
    }
}
