/*
 * Settings screen with a link to the system app-details page and a switch for personalized ads.
 * The switch starts from the stored personal2 flag. Each change writes the flag back and passes
 * its inverse to AdSdkManager.updatePersonalization. It also shows a fixed description of
 * programmatic ads.
 */
package com.tordevik.makevideo.adActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.widget.Switch;
import android.widget.TextView;

import com.tordevik.makevideo.R;

import app.common.ads.util.VipStatus;
import app.ads.AdSdkManager;

public class SettingActivity extends Activity{

    public boolean personalAdEnabled = false;

    private void update() {
        // Sends the negated state: turning the switch on passes false, and turning it off passes
        // true.
        AdSdkManager.updatePersonalization(!personalAdEnabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);
        findViewById(R.id.finish).setOnClickListener(__ -> finish());

        findViewById(R.id.system_settings).setOnClickListener(view -> {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI points the settings intent at this app's own details page.
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        });

        personalAdEnabled = VipStatus.getBoolean(this, "personal2");
        Switch switchButton = findViewById(R.id.selector);
        // setChecked runs before the listener is attached, so restoring the stored state does not
        // call update; only a user change reaches the SDK.
        switchButton.setChecked(personalAdEnabled);
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            personalAdEnabled = isChecked;
            VipStatus.putBoolean(this, "personal2", isChecked);
            update();
        });

        ((TextView)findViewById(R.id.ads_description)).setText(Html
                .fromHtml(
                        "程序化广告是广告展示技术之一。我们仅提供程序化广告对接技术，不会获取您在其他应用内的行为或个人数据，您可以再我的界面-隐私设置-程序化广告设置开关关闭程序化广告。" +
                                "如您有程序化广告展示需求，需要对已关闭类别、按钮进行恢复操作。"));
    }
}
