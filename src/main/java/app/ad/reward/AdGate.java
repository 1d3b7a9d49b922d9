/*
 * Stores named ad switches in shared preferences and uses them to decide whether interstitial and
 * reward ads load. Each switch is a type code under "offAd"+name and a save time under
 * "offAdData"+name, written together by saveAdState and read back by IsAdAllowed, which counts
 * calendar days since the save. showAdIfAllowed and showRewardAd both stop early while switches
 * are active, and the dialog callback in showRewardAd is what sets sw2 or sw3.
 */
package app.ad.reward;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.tordevik.makevideo.BaseVideoActivity;

import app.ads.AdDislikeDialog;
import app.common.ads.util.ScreenUtil;
import app.common.ads.util.VipStatus;

import java.util.Calendar;
import java.util.Date;

public class AdGate {

    // 计算两个时间之间相差的天数
    public static int daysBetween(Date early, Date late) {
        // Both dates are cut to midnight in the default time zone before subtracting, so calendar
        // days are counted: 23:59 one day to 00:01 the next gives 1, and a late date before early
        // gives a negative count.
        Calendar calst = Calendar.getInstance();
        Calendar caled = Calendar.getInstance();
        //使用给定的 Date 设置此 Calendar 的时间
        calst.setTime(early);
        caled.setTime(late);

        //设置时间为0时
        calst.set(Calendar.HOUR_OF_DAY, 0);
        calst.set(Calendar.MINUTE, 0);
        calst.set(Calendar.SECOND, 0);
        calst.set(Calendar.MILLISECOND, 0);
        caled.set(Calendar.HOUR_OF_DAY, 0);
        caled.set(Calendar.MINUTE, 0);
        caled.set(Calendar.SECOND, 0);
        caled.set(Calendar.MILLISECOND, 0);
        //得到两个日期相差的天数
        return (int)((caled.getTime().getTime() - calst.getTime().getTime()) / (1000 * 60 * 60 * 24));
    }

    // 开关类型：0 未设置，1 当天有效，2 30天内有效，3 360天内有效，4 一直有效
    public static boolean IsAdAllowed(Context c, String ad) {
        boolean isAllowed = false;
        // A type outside 1 to 4 matches no branch below and also yields false.
        int AdType = getAdType(c, ad);
        if (AdType == 0) {
            return false;
        }

        //2、看AdData
        long addata = getAdData(c, ad);
        // With no saved time, getAdData returns the current time, so the gap is 0. Type 2 passes
        // at 30 days and fails at 31.
        int aydsBetween = daysBetween(toDate(addata),toDate(System.currentTimeMillis()));
        Log.i("IsAd","type: " + AdType + "    data："+ addata+ "    day："+ aydsBetween);

        if (AdType == 1) {
            if (aydsBetween == 0) {
                isAllowed = true;
            }
        } else if (AdType == 2) {
            if (aydsBetween <= 30) {
                isAllowed = true;
            }
        } else  if (AdType == 3) {
            if (aydsBetween <= 360) {
                isAllowed = true;
            }
        } else  if (AdType == 4) {
            isAllowed = true;
        }

        return isAllowed;
    }

    public static void showAdIfAllowed(BaseVideoActivity activity) {
        if (!AdGate.IsAdAllowed(activity, "sw2")) {
            // Since sw2 is already inactive here, this reduces to sw1 being inactive, so the
            // interstitial loads only when neither sw1 nor sw2 is active.
            if (!AdGate.IsAdAllowed(activity, "sw1") || AdGate.IsAdAllowed(activity, "sw2")) {
                activity.loadInterstitialAd(activity);
            }
        }
    }


    public static void showRewardAd(BaseVideoActivity activity, FrameLayout h, BaseVideoActivity.AdResultListener callback) {
        if (AdGate.IsAdAllowed(activity, "sw2")) {
            return;
        } else {
            // With sw2 inactive this test is just sw1 being active, so any active switch among
            // sw1, sw2 and sw3 returns before the dialog is built.
            if (AdGate.IsAdAllowed(activity, "sw1") && !AdGate.IsAdAllowed(activity, "sw2")){
                return;
            }
        }
        if (AdGate.IsAdAllowed(activity, "sw3")) {
            return;
        }

        AdDislikeDialog d = new AdDislikeDialog(activity, isYes -> {
            int tempVipState = VipStatus.getVipLevel(activity);
            if (isYes) {

                // A yes from VIP level 2 saves sw2 as type 4, which never expires, so both ad
                // methods return early from then on.
                if (tempVipState == 2) {
                    saveAdState(activity,4,"sw2");
                    h.removeAllViews();
                } else {
                    // The caller's callback, which may be null, hears the reward result only on
                    // this path.
                    activity.loadRewardVideo(new BaseVideoActivity.AdResultListener() {
                        @Override
                        public void onSuccess() {
                            Toast.makeText(activity, "获取奖励成功", Toast.LENGTH_SHORT).show();
                            if (callback!=null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFailure() {
                            Toast.makeText(activity, "激励视频失败", Toast.LENGTH_SHORT).show();
                            if (callback!=null) {
                                callback.onFailure();
                            }
                        }
                    },activity);
                }

            } else {
                // A no from level 1 or 3 saves sw3 as type 1, which skips reward ads for the rest
                // of the calendar day; other levels change nothing.
                if (tempVipState == 1 || tempVipState == 3) {
                    AdGate.saveAdState(activity,1,"sw3");
                    h.removeAllViews();
                }
            }
        });

        activity.loadBannerAd(d, h, 1 *60,
                (int) ScreenUtil.getScreenWidth(activity),
                50);
    }

    public static Date toDate(long datatime) {
       return new Date(datatime);
    }

    /////////////////////////////////////   如下 广告的开关控制
    public static long getAdData(Context cx,String ad) {
        SharedPreferences sharedPreferences = cx.getSharedPreferences(VipStatus.prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getLong("offAdData"+ad, System.currentTimeMillis());
    }
    // 读取某个广告页的开关（读取开关，控制广告页是否显示）
    public static int getAdType(Context cx, String ad) {
        SharedPreferences sharedPreferences = cx.getSharedPreferences(VipStatus.prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getInt("offAd"+ad, 0);
    }

    // 保存某个广告页的开关及保存时间
    public static void saveAdState(Context cx, int state, String adName) {
        SharedPreferences sharedPreferences = cx.getSharedPreferences(VipStatus.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt( "offAd"+adName, state);
        // The time is refreshed on every save, so saving again restarts the switch's day window.
        editor.putLong("offAdData"+adName, System.currentTimeMillis());
        editor.apply();
    }

}
