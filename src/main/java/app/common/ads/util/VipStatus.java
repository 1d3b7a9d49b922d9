package app.common.ads.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * VIP level and ad settings, kept in the private preferences file "prefs" (the file Prefs writes,
 * so the consent's LastVersionName and the config's nativetime are read from here too).
 * VIP levels: 0 none, 3 monthly (30 days), 1 yearly, 2 permanent. Only the reward callbacks
 * raise the level; refreshVipStatus only lets a timed level lapse back to 0.
 */
public class VipStatus {
    public static final String prefsName = "prefs";

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    // ---------------- VIP ----------------

    public static int getVipLevel(Context context) {
        return prefs(context).getInt("vipLevel", 0);
    }

    /** Stores the level with the time it was set, from which a monthly or yearly level runs. */
    public static void setVipLevel(Context context, int level) {
        prefs(context).edit()
                .putInt("vipLevel", level)
                .putLong("vipTime", System.currentTimeMillis())
                .apply();
    }

    /** The tools screen keys its offers on the VIP level: 0 gated, 1 and 3 may upgrade, 2 has all. */
    public static int getVipType(Context context) {
        return getVipLevel(context);
    }

    /** A monthly level lapses to 0 after 30 days, a yearly one after 365; permanent stays. */
    public static void refreshVipStatus(Context context) {
        int level = getVipLevel(context);
        long days;
        if (level == 3) {
            days = 30;
        } else if (level == 1) {
            days = 365;
        } else {
            return;
        }
        long since = prefs(context).getLong("vipTime", System.currentTimeMillis());
        if (System.currentTimeMillis() - since > days * DAY_MS) {
            setVipLevel(context, 0);
        }
    }

    // ---------------- consent ----------------

    /** The consent grant stores the version name under LastVersionName; any stored value counts. */
    public static boolean isPolicyAccepted(Context context) {
        return prefs(context).getString("LastVersionName", null) != null;
    }

    // ---------------- plain switches ----------------

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** A stored switch such as "commit" (the feedback button) or "hourNative"; off until stored. */
    public static boolean isSwitchOn(Context context, String key) {
        return getBoolean(context, key);
    }

    /** Whether the key was ever stored, whatever its value. */
    public static boolean hasFlag(Context context, String key) {
        return prefs(context).contains(key);
    }

    // ---------------- ad config from the "ad" row ----------------

    public static void setConfigLoaded(Context context, boolean loaded) {
        prefs(context).edit().putBoolean("configLoaded", loaded).apply();
    }

    public static void setAdConfig(Context context, boolean showAd, String version) {
        prefs(context).edit()
                .putBoolean("showAd", showAd)
                .putString("adVersion", version)
                .apply();
    }

    /**
     * The master ad switch. It stays on until a config row turns it off, because with ads off the
     * VIP tools open without a reward.
     */
    public static boolean isShowAd(Context context) {
        return prefs(context).getBoolean("showAd", true);
    }

    public static boolean isAdEnabled(Context context) {
        return isShowAd(context);
    }

    /** The "mine" tab shows its ad-off switches only while ads are on. */
    public static boolean isSwitchEnabled(Context context) {
        return isAdEnabled(context);
    }

    public static void setVideoAd(Context context, boolean videoAd) {
        prefs(context).edit().putBoolean("videoAd", videoAd).apply();
    }

    /** Whether a config row has turned reward-video ads on; until then the config is fetched. */
    public static boolean isAdAvailable(Context context) {
        return prefs(context).getBoolean("videoAd", false);
    }

    /** Share (1..100) of splash ads asked from Toutiao first; the rest go to Tencent first. */
    public static void setChaunAd(Context context, int percent) {
        prefs(context).edit().putInt("chaunAd", percent).apply();
    }

    public static int getSplashToutiaoPercent(Context context) {
        return prefs(context).getInt("chaunAd", 50);
    }

    /** Share (1..100) of reward videos asked from Toutiao first. */
    public static void setChuanVideoAd(Context context, int percent) {
        prefs(context).edit().putInt("ChuanVideoAd", percent).apply();
    }

    public static int getToutiaoPercent(Context context) {
        return prefs(context).getInt("ChuanVideoAd", 50);
    }

    /** Whether the interstitial ("native") ad is on. */
    public static void setNativeAdShown(Context context, boolean shown) {
        prefs(context).edit().putBoolean("showNavite", shown).apply();
    }

    public static boolean isCpAdOpen(Context context) {
        return prefs(context).getBoolean("showNavite", false);
    }

    /** The interstitial shows once in this many tries: the config's nativetime, 2 by default. */
    public static int getCpShowPercent(Context context) {
        return prefs(context).getInt("nativetime", 2);
    }

    public static void setChuanNativeAd(Context context, int percent) {
        prefs(context).edit().putInt("chuanNaviteAd", percent).apply();
    }

    public static void setBannerAd(Context context, boolean bannerAd) {
        prefs(context).edit().putBoolean("bannerAd", bannerAd).apply();
    }

    public static boolean canShowBannerAd(Context context) {
        return isAdEnabled(context) && prefs(context).getBoolean("bannerAd", false);
    }

    public static void setExpressAd(Context context, boolean expressAd) {
        prefs(context).edit().putBoolean("expressAd", expressAd).apply();
    }

    // ---------------- splash counts ----------------

    /** Counts a shown splash ad, for today and in total. */
    public static void recordSplashShown(Context context) {
        SharedPreferences sp = prefs(context);
        String today = today();
        int count = today.equals(sp.getString("splashDay", null)) ? sp.getInt("splashToday", 0) : 0;
        sp.edit()
                .putString("splashDay", today)
                .putInt("splashToday", count + 1)
                .putInt("splashTotal", sp.getInt("splashTotal", 0) + 1)
                .apply();
    }

    /** Splash ads shown today; the caller stops showing them after 10. */
    public static int getSplashBlockPercent(Context context) {
        SharedPreferences sp = prefs(context);
        return today().equals(sp.getString("splashDay", null)) ? sp.getInt("splashToday", 0) : 0;
    }

    /** Splash ads shown in total; after 40 the caller asks Tencent instead of Toutiao. */
    public static int getSplashPercent(Context context) {
        return prefs(context).getInt("splashTotal", 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
