package app.common.ads.util;

import android.content.Context;

import java.util.Locale;

/**
 * Whether the device is set to mainland China, which picks the domestic ad ids.
 */
public class RegionChecker {

    public static boolean isChina(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return "CN".equalsIgnoreCase(locale.getCountry());
    }
}
