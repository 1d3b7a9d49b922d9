/*
 * Starts the two ad SDKs and manages their personalization setting. init builds a config through
 * buildConfig, which also initializes the GDT SDK, and starts the TT SDK at most once per process.
 * getAdManager hands out the SDK manager only after init has run. initWithPersonalization may
 * change the GDT personalized state before calling init, and updatePersonalization pushes
 * personalization JSON from buildPersonalJson to the SDK.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.bykv.vk.openvk.TTCustomController;
import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfManager;
import com.bykv.vk.openvk.TTVfSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import app.common.ads.util.RegionChecker;
import app.common.ads.util.VipStatus;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkManager {
    /**
     * Set as soon as TTVfSdk.init has been called, before its callback reports. It keeps init from
     * running twice and gates getAdManager.
     */
    public static boolean isInitSuccess;
    /**
     * Picks the app id by region and initializes the GDT SDK as a side effect, so every call
     * repeats that init.
     */
    public static TTVfConfig buildConfig(Context context) {
        String appid;
        if(RegionChecker.isChina(context)){
            appid = "YOUR_APP_ID_1";
        }
        else{
            appid ="YOUR_APP_ID_2";
        }
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID");
        // The custom controller below returns false from all five of its privacy hooks. This
        // denies the SDK location, the app list, phone state, Wi-Fi state and external storage
        // writes.
        return new TTVfConfig.Builder().appId(appid)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("视频制作")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .directDownloadNetworkType()
                .supportMultiProcess(true)
                .needClearTaskReset()
                .customController(new TTCustomController() {
                    /**
                     * 是否允许sdk主动使用地理位置信息
                     * @return true可以获取，false禁止获取
                     */
                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    /**
                     *  授权AlList数据
                     * @return true可以获取，false禁止获取
                     */
                    @Override
                    public boolean alist() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;
                    }
                })
                .build();
    }
    public static void init(Context context){
        if(!isInitSuccess){
            // Both callbacks only log; neither changes isInitSuccess.
            TTVfSdk.init(context,buildConfig(context),new TTVfSdk.InitCallback(){
                @Override
                public void fail(int i, String s) {
                    String msg = "fail:  code = " + i + " msg = " + s;
                    Log.i("TAG", msg);
                }

                @Override
                public void success() {
                    Log.i("TAG", "success: " + TTVfSdk.isInitSuccess());
                }
            });
            isInitSuccess=true;
        }
    }
    public static TTVfManager getAdManager() {
        if (!isInitSuccess) {

            // Thrown when init was never called in this process.
            throw new RuntimeException("TTAdSdk is not init, please check.");

        }

        return TTVfSdk.getVfManager();

    }
    /**
     * Builds the personalization data as a one-element JSON array. true gives
     * [{"name":"personal_ads_type","value":"0"}] and false gives value "1". If a JSON call throws,
     * the stack trace is printed and an empty string is returned.
     */
    public static String buildPersonalJson(boolean isPersonalization) {
        String tempResult = "";
        String jsonValue = "";
        try {
            JSONObject jsonObject = new JSONObject();
            //个性化广告key值
            jsonObject.put("name", "personal_ads_type");
            if (isPersonalization) {
                //开启个性化推荐广告,请将jsonValue置为"0"
                jsonValue ="0";
            } else {
                //关闭个性化推荐广告,请将jsonValue置为"1"
                jsonValue ="1";
            }

            jsonObject.put("value", jsonValue);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            tempResult = jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tempResult;
    }
    public static void initWithPersonalization(Context context){
        // Unless both stored flags personal1 and personal2 are present, the GDT personalized state
        // is set to 1 before init runs.
        if(!(VipStatus.hasFlag(context,"personal1")&&VipStatus.hasFlag(context,"personal2"))){
            GlobalSetting.setPersonalizedState(1);
        }
        init(context);
    }
    public static void updatePersonalization(boolean personal) {
        // The config carries only the personalization data and is applied through updateAdConfig
        // to the SDK that init started.
        TTVfConfig personalizedConfig = new TTVfConfig.Builder()
                .data(buildPersonalJson(personal))
                .build();
//update the personalized ad setting
        TTVfSdk.updateAdConfig(personalizedConfig);
    }
}
