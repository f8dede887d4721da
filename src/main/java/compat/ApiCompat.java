package compat;

import android.os.LocaleList;

import java.util.Locale;

/**
 * API 24 calls kept out of the callers.
 */
public final class ApiCompat {

    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }
}
