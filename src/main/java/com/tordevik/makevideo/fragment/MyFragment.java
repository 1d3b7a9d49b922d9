/*
 * Runs the "my" screen: it shows the login name, the cache size and two ad switches, and sends
 * each button press to another screen or action. onCreateView inflates the layout, binds the views
 * with ButterKnife and only then attaches the switch listeners, because the switches are null
 * until binding. onResume refreshes the cache size, the login state and the switch rows each time
 * the screen comes back. The switch listeners and onResume both read the VIP level through
 * VipStatus and the saved switch states through AdGate, so changes made elsewhere show up on
 * return.
 */
package com.tordevik.makevideo.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordevik.makevideo.MainActivity;
import com.tordevik.makevideo.R;
import com.tordevik.makevideo.activity.MyWorkActivity;
import com.tordevik.makevideo.adActivity.AgreementActivity;
import com.tordevik.makevideo.adActivity.LoginActivity;
import com.tordevik.makevideo.adActivity.OnActivity;
import com.tordevik.makevideo.adActivity.PrivacyActivity;
import com.tordevik.makevideo.adActivity.SettingActivity;
import com.tordevik.makevideo.adActivity.SuggestionActivity;
import com.tordevik.makevideo.view.MyImageView;

import app.ads.RewardVideoFragment;
import app.ads.core.data.CacheManager;
import app.common.ads.util.VipStatus;
import app.ad.reward.AdGate;
import app.ui.dislike.DislikeDialog;
import app.ui.vip.VideoSwitchOneListener;
import app.ui.vip.VideoSwitchTwoListener;

public class MyFragment extends RewardVideoFragment  {
    @BindView(R.id.ll_login)
    public LinearLayout llLogin;
    @BindView(R.id.my_work)
    public MyImageView myWork;
    @BindView(R.id.kefu)
    public Button kefu;
    @BindView(R.id.good)
    public Button good;
    @BindView(R.id.qingchu)
    public Button qingchu;
    @BindView(R.id.guanyu)
    public Button guanyu;
    @BindView(R.id.setting)
    public Button setting;
    @BindView(R.id.logoff)
    public TextView logOff;
    @BindView(R.id.cache_size)
    public TextView cacheSize;
    @BindView(R.id.login_text)
    public TextView loginText;
    @BindView(R.id.xieyi)
    public Button xieyi;
    @BindView(R.id.yijian)
    public Button yijian;
    @BindView(R.id.zhengce)
    public Button zhengce;
    /**
     * Reloaded from the "login" preferences file each time it is used; the only key read is
     * "loginName".
     */
    public SharedPreferences loginPrefs;
    /**
     * Both are set in onCreateView, and mContext is the inflated view's context, so code that runs
     * earlier sees null.
     */
    public View mView;
    public Context mContext;
    /**
     * This comes from the constructor, or from the host when the system recreates the fragment,
     * and receives onAdSwitchChecked when either switch is turned on.
     */
    public MainActivity mActivity;

    // 开关相关组件
    @BindView(R.id.off_ad_s)
    public Switch offAdS;
    @BindView(R.id.off_ad_r)
    public RelativeLayout offAdR;
    @BindView(R.id.off_ad)
    public Button offAd;

    @BindView(R.id.off_ad_s1)
    public Switch offAdS1;
    @BindView(R.id.off_ad_r1)
    public RelativeLayout offAdR1;
    @BindView(R.id.off_ad1)
    public Button offAd1;

    // 带参构造方法
    public MyFragment(MainActivity activity) {
        // Keeps the activity so the switch listeners can call onAdSwitchChecked without casting
        // getActivity().
        this.mActivity = activity;
    }

    // The system recreates a fragment through this one after a restart.
    public MyFragment() {
    }

    /**
     * Returns the field as it stands, so the result is null if onCreateView has not run yet.
     */
    public static Context getFragmentContext(MyFragment fragment) {
        return fragment.mContext;
    }

    public static MainActivity getMainActivity(MyFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Each switch has three branches: turned on without the needed VIP level, turned on with it,
     * or turned off.
     */
    private void setupSwitchListeners() {
        offAdS.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Read on every toggle rather than cached, so a level change made elsewhere applies to
            // the next toggle.
            int vipLevel = VipStatus.getVipLevel(mContext);
            
            if (isChecked && vipLevel== 0){
                // setChecked(false) fires this listener again with isChecked false; with vipLevel
                // 0 that pass takes the else branch and saves nothing.
                buttonView.setChecked(false);
                // The dialog's listener gets this fragment and the switch, so it can act on the
                // switch after the dialog.
                DislikeDialog.showWithMessage(mContext,"30天VIP", new VideoSwitchOneListener(MyFragment.this, buttonView));
            } else if (isChecked) {
                mActivity.onAdSwitchChecked();
                // Saves state 1 under key "sw1"; the second switch saves 4 under "sw2".
                AdGate.saveAdState(mContext, 1,"sw1");
            } else{
                // Turning a switch off is saved only when the VIP level is nonzero, and it also
                // resets "sw3".
                if (vipLevel != 0) {
                    AdGate.saveAdState(mContext, 0,"sw1");
                    AdGate.saveAdState(mContext, 0,"sw3");
                }
            }
        });

        offAdS1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int vipLevel = VipStatus.getVipLevel(mContext);
            
            // Example: with vipLevel 3, turning this switch on reverts it, and the repeat call
            // sees isChecked false and a nonzero level, so it saves 0 under "sw2" and "sw3" before
            // the dialog shows.
            if (isChecked && vipLevel== 3){
                buttonView.setChecked(false);
                DislikeDialog.showWithVip(mContext, new VideoSwitchTwoListener(MyFragment.this, buttonView));
            } else if (isChecked) {
                mActivity.onAdSwitchChecked();
                AdGate.saveAdState(mContext, 4,"sw2");
            } else{
                if (vipLevel != 0) {
                    AdGate.saveAdState(mContext, 0,"sw2");
                    AdGate.saveAdState(mContext, 0,"sw3");
                }
            }
        });
    }
    /**
     * Reached through the debounced listeners that the binding class attaches, one case per
     * clickable view id.
     */
    @OnClick({R.id.ll_login,R.id.my_work, R.id.kefu, R.id.good, R.id.qingchu, R.id.yijian, R.id.guanyu, R.id.setting, R.id.logoff,  R.id.xieyi, R.id.zhengce})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_login:
                // A stored login name means the user is already logged in, so the row does
                // nothing.
                loginPrefs = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
                String loginName = loginPrefs.getString("loginName", null);
                if (loginName != null) {
                    break;
                }
                intent = new Intent(mContext, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.logoff:
                loginPrefs = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
                // clear() removes every key in the "login" file, not just loginName; the view
                // changes below match the logged-out branch of onResume.
                loginPrefs.edit().clear().apply();
                logOff.setVisibility(View.GONE);
                loginText.setText("注册/登录");
                break;
            case R.id.my_work:
                intent = new Intent(mContext, MyWorkActivity.class);
                startActivity(intent);
                break;
            case R.id.kefu:
                // Copies a contact address to the clipboard and confirms it with a toast.
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("HSFAppDemoClip", "feedback@app.example");
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mContext, "邮箱已复制到剪切板", Toast.LENGTH_SHORT).show();
                break;
            case R.id.good:
                // Opens the store details page for this app's own package; startActivity throws
                // ActivityNotFoundException if no app handles market: URIs.
                Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent1);
                break;
            case R.id.qingchu:
                // The size text is read again after clearing, so the label shows the new value.
                CacheManager.clearCache(getContext());
                Toast.makeText(getContext(), "清理缓存成功", Toast.LENGTH_SHORT).show();
                cacheSize.setText(CacheManager.getCacheSize(getContext()));
                break;
            case R.id.yijian:
                intent = new Intent(mContext, SuggestionActivity.class);
                startActivity(intent);
                break;
            case R.id.guanyu:
                intent = new Intent(mContext, OnActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                intent = new Intent(mContext, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.xieyi:
                intent = new Intent(mContext, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.zhengce:
                intent = new Intent(mContext, PrivacyActivity.class);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params come from the container.
        mView = View.inflate(getActivity(), R.layout.fragment_my, null);
        mContext = mView.getContext();
        // A fragment rebuilt through the no-argument constructor has no activity yet, so it falls
        // back to the host, which must be a MainActivity or the cast throws.
        if (mActivity == null) mActivity = (MainActivity) getActivity();
        // Must come before setupSwitchListeners, which dereferences the bound switches.
        ButterKnife.bind(this, mView);

        // 初始化开关监听器
        setupSwitchListeners();

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so that changes made in other screens, such as logging in,
        // show here.
        cacheSize.setText(CacheManager.getCacheSize(getContext()));
        loginPrefs = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
        String loginName = loginPrefs.getString("loginName", null);
        if (loginName != null) {
            loginText.setText(loginPrefs.getString("loginName", null));
            logOff.setVisibility(View.VISIBLE);
        } else {
            loginText.setText("注册/登录");
            logOff.setVisibility(View.GONE);
        }

        // Skips the switch rows when the views are not bound.
        if (offAdR1 != null && mView != null) { // 判断View是否初始化和绑定
            // With the switch feature off, both rows are hidden and the switches keep their state.
            if (!VipStatus.isSwitchEnabled(mContext)) {
                offAdR.setVisibility(View.GONE);
                offAdR1.setVisibility(View.GONE);
            }else{
                // The second row appears only when the VIP level is nonzero; the first row's
                // visibility is not changed here.
                if (VipStatus.getVipLevel(mContext) == 0){
                    offAdR1.setVisibility(View.GONE);
                }else{
                    offAdR1.setVisibility(View.VISIBLE);
                }

                // setChecked calls the listeners above whenever the state actually changes, so
                // restoring a switch to on also calls onAdSwitchChecked and saves the state again.
                offAdS.setChecked(AdGate.IsAdAllowed(mContext, "sw1"));
                offAdS1.setChecked(AdGate.IsAdAllowed(mContext, "sw2"));

            }
        }
    }

    /**
     * Only calls super; the view state is not read here.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

}
