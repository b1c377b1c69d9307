package id.torlazo.printerdriver;

import android.content.Context;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.printer.Printer;

/**
 * Keeps one Epson Printer object for the app. It is reused while the series and language stay the
 * same, and replaced when another model is asked for.
 */
public class EpsonSingleton {
    private static final EpsonSingleton instance = new EpsonSingleton();

    private Printer printer;
    private int printerSeries = -1;
    private int printerLang = -1;

    private EpsonSingleton() {
    }

    public static EpsonSingleton getInstance() {
        return instance;
    }

    public synchronized Printer getEpsonPrinter(Context context, int series, int lang) throws Epos2Exception {
        if (printer == null || printerSeries != series || printerLang != lang) {
            printer = new Printer(series, lang, context);
            printerSeries = series;
            printerLang = lang;
        }
        return printer;
    }
}
