package br.com.selsario.gwSPEDPisCofins.control;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.YearMonth;

/**
 * Metodos de apoio usados pelos registros: preenchimento dos campos, leitura de numeros e datas
 * guardados como texto e arredondamentos.
 */
public class Apoio {

    /**
     * Retorna valor, ou padrao quando valor for null.
     */
    public static String coalesce(String valor, String padrao) {
        return valor != null ? valor : padrao;
    }

    /**
     * Completa com brancos a direita ate tamanho; um valor maior e cortado em tamanho, e null vale
     * "". Ex.: "ABCDEF" com 4 da "ABCD".
     */
    public static String fillWhite(String valor, int tamanho) {
        StringBuilder texto = new StringBuilder(coalesce(valor, ""));
        while (texto.length() < tamanho) {
            texto.append(' ');
        }
        return texto.substring(0, tamanho);
    }

    /**
     * Completa com zeros a esquerda ate tamanho; um valor maior fica como esta, e null vale "".
     * Ex.: "123" com 10 da "0000000123".
     */
    public static String fillZero(String valor, int tamanho) {
        StringBuilder texto = new StringBuilder(coalesce(valor, ""));
        while (texto.length() < tamanho) {
            texto.insert(0, '0');
        }
        return texto.toString();
    }

    /**
     * O numero em valor com exatamente casasDecimais casas, virgula como separador decimal e sem
     * agrupamento, arredondado como roundABNT. Ex.: "1234.5" com 2 da "1234,50". Um valor em
     * branco da zero ("0,00") quando obrigatorio, senao "".
     */
    public static String getDecimalFormat(String valor, boolean obrigatorio, int casasDecimais) {
        if (valor == null || valor.trim().equals("")) {
            if (!obrigatorio) {
                return "";
            }
            valor = "0";
        }
        return new BigDecimal(valor.trim()).setScale(casasDecimais, RoundingMode.HALF_EVEN).toPlainString().replace('.', ',');
    }

    /**
     * Primeiro (tipo 1) ou ultimo (tipo 2) dia do mes de data, como ddMMyyyy. data vem como
     * ddMMyyyy ou dd/MM/yyyy; em branco da "". Ex.: "15032026" com 1 da "01032026".
     */
    public static String getPeriodo(String data, int tipo) {
        if (data == null || data.trim().equals("")) {
            return "";
        }
        String texto = data.trim().replace("/", "");
        YearMonth mes = YearMonth.of(Integer.parseInt(texto.substring(4, 8)), Integer.parseInt(texto.substring(2, 4)));
        int dia = tipo == 1 ? 1 : mes.lengthOfMonth();
        return fillZero(Integer.toString(dia), 2) + texto.substring(2, 8);
    }

    /**
     * Verdadeiro quando valor for igual a uma das opcoes.
     */
    public static boolean in(String valor, String... opcoes) {
        for (String opcao : opcoes) {
            if (opcao.equals(valor)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 para null ou branco; senao o texto lido como double ("1000.00", "1.0E7"). Um texto que
     * nao e numero lanca NumberFormatException.
     */
    public static double parseDouble(String valor) {
        if (valor == null || valor.trim().equals("")) {
            return 0;
        }
        return Double.parseDouble(valor);
    }

    /**
     * 0 para null ou branco; senao Integer.parseInt.
     */
    public static int parseInt(String valor) {
        if (valor == null || valor.trim().equals("")) {
            return 0;
        }
        return Integer.parseInt(valor.trim());
    }

    /**
     * Arredondamento da ABNT NBR 5891 sobre a forma decimal do valor: abaixo de 5 despreza, acima
     * de 5 (ou 5 seguido de algarismos nao nulos) sobe, exatamente 5 fica no algarismo par. Ex.:
     * 2.345 da 2.34 e 2.355 da 2.36. NaN ou infinito lanca NumberFormatException.
     */
    public static double roundABNT(double valor, int casas) {
        return new BigDecimal(Double.toString(valor)).setScale(casas, RoundingMode.HALF_EVEN).doubleValue();
    }

    /**
     * Arredonda meio para cima: 2.345 da 2.35.
     */
    public static double toFixed(double valor, int casas) {
        return new BigDecimal(Double.toString(valor)).setScale(casas, RoundingMode.HALF_UP).doubleValue();
    }
}
