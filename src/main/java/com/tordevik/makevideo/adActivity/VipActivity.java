/*
 * Shows the VIP screen. The VIP level from VipStatus picks the status line, which offer buttons
 * stay clickable, which way the plan strip scrolls and whether the watch-video promo shows.
 * onCreate binds the views, fills the fixed promo texts and wires the buttons; each offer button
 * starts a reward video through the base class. onResume redraws the level and then the login
 * name, so both reflect changes made on other screens.
 */
package com.tordevik.makevideo.adActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordevik.makevideo.BaseVideoActivity;
import com.tordevik.makevideo.R;

import app.common.ads.util.VipStatus;

public class VipActivity extends BaseVideoActivity   {

    public TextView userNameText;//用户名
    public TextView vipStatusText;//用户状态或开通VIP提示
    public TextView monthPromoText;//月度宣传语
    public TextView monthOriginalPriceText;//月度价格
    public TextView monthLimitedPromoText;//月度宣传语
    public Button monthButton;//月度确认按钮
    public TextView foreverPromoText;//永久宣传语
    public TextView foreverOriginalPriceText;//永久价格
    public TextView foreverLimitedPromoText;
    public Button foreverButton;//永久确认按钮

    /**
     * Inserted as the font color in the HTML status and promo texts built by refreshVipState.
     */
    public String highlightColor = "#FF164D";

    /**
     * Reopened from the "login" preferences on each use; the stored loginName decides both the
     * shown name and whether tapping the login area opens LoginActivity.
     */
    public SharedPreferences loginPrefs;
    public LinearLayout loginLayout;


    public LinearLayout promoLayout;
    public TextView watchHintText;
    public TextView originalPriceText;
    public Button thirdButton;

    public HorizontalScrollView scrollView;
    // ********************** 加载各种状态下VIP状态 ******************************
    public final void refreshVipState() {
        userNameText.setText("未登录");
        int vipState = VipStatus.getVipLevel(this);
        if (vipState == 0)//未开通状态
        {    vipStatusText.setText(Html.fromHtml("暂未开通<font color=\""+highlightColor+"\">看视频</font>, 送<font color=\""+highlightColor+"\"> VIP会员</font>"));
            monthButton.setText("立即开通(免费)");
            foreverButton.setText("立即开通(免费)");
            monthButton.setClickable(true);
            foreverButton.setClickable(true);
            // Level 0 scrolls left at once. The member levels post their scroll to the right, so
            // it runs later on the main thread, after the work already queued.
            scrollView.fullScroll(View.FOCUS_LEFT);
            promoLayout.setVisibility(View.VISIBLE);
            watchHintText.setText(Html.fromHtml("看视频 <font color=\""+highlightColor+"\">免费送</font>会员"));
            // The promo row's struck price depends on the level: 2.88 with no VIP, and 8.88 for
            // monthly and yearly members.
            originalPriceText.setText(Html.fromHtml("(原价：2.88)"));
        }
        if (vipState == 3)//月度会员
        {    vipStatusText.setText(Html.fromHtml("您已经是：<font color=\""+highlightColor+"\">月度VIP</font>"));
            monthButton.setText("已开通");
            foreverButton.setText("立即开通(免费)");
            // Disabling holds only because onResume calls this after onCreate attached the
            // listeners. setOnClickListener makes a view clickable again, so attaching listeners
            // later would undo it.
            monthButton.setClickable(false);
            foreverButton.setClickable(true);
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
            promoLayout.setVisibility(View.VISIBLE);
            watchHintText.setText(Html.fromHtml("看视频 <font color=\""+highlightColor+"\">免费送</font>会员"));
            originalPriceText.setText(Html.fromHtml("(原价：8.88)"));
        }
        if (vipState == 1)//年度会员
        {    vipStatusText.setText(Html.fromHtml("您已经是：<font color=\""+highlightColor+"\">年度VIP</font>"));
            monthButton.setText("已开通");
            foreverButton.setText("立即开通(免费)");
            monthButton.setClickable(false);
            foreverButton.setClickable(true);
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
            promoLayout.setVisibility(View.VISIBLE);
            watchHintText.setText(Html.fromHtml("看视频 <font color=\""+highlightColor+"\">免费送</font>会员"));
            originalPriceText.setText(Html.fromHtml("(原价：8.88)"));

        }
        // Forever members get both buttons disabled and the promo hidden. The other branches set
        // the promo visible again if the level later changes.
        if (vipState == 2)//永久会员
        {    vipStatusText.setText(Html.fromHtml("您已经是：<font color=\""+highlightColor+"\">永久VIP</font>"));
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_RIGHT);
                }
            });
            monthButton.setText("已开通");
            foreverButton.setText("已开通");
            monthButton.setClickable(false);
            foreverButton.setClickable(false);
            promoLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Always requests dark status-bar icons, replacing any other system UI flags. The color itself
     * is applied only on Android 5.0 and later, and Color.parseColor throws on a string it cannot
     * parse.
     */
    public void applyStatusBarColor(String color) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(color));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        applyStatusBarColor("#ffffff");
        findViewById(R.id.vip_return_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loginLayout=findViewById(R.id.page_status_ly);
        userNameText =  findViewById(R.id.user_name_text);
        vipStatusText =  findViewById(R.id.pay_status_text);
        TextView monthTitle=findViewById(R.id.pay_month_title);
        monthPromoText =  findViewById(R.id.pay_month_text);
        monthOriginalPriceText = findViewById(R.id.pay_month_original_price);
        monthLimitedPromoText =  findViewById(R.id.month_free_bt_sub);
        monthButton =  findViewById(R.id.month_free_bt);
        TextView foreverTitle=findViewById(R.id.pay_forever_title);
        foreverPromoText =  findViewById(R.id.pay_forever_text);
        foreverOriginalPriceText = findViewById(R.id.pay_forever_original_price);
        foreverLimitedPromoText = findViewById(R.id.forever_free_bt_sub);
        foreverButton =  findViewById(R.id.forever_free_bt);

        promoLayout = findViewById(R.id.watch_promo_layout);
        watchHintText=findViewById(R.id.watch_promo_text);
        originalPriceText=findViewById(R.id.watch_original_price);
        thirdButton=findViewById(R.id.watch_promo_bt);

        scrollView=findViewById(R.id.strip_horizontal_scrollview);
       // Monthly offer texts use yellow and forever offer texts use red, keeping each card's
       // highlights in one color.
       String yellow="#FFFC00";
       String red="#FF1849";

        monthPromoText.setText(Html.fromHtml("看<font color="+"\""+yellow+"\""+">一次</font> 免费送<font color="+"\""+yellow+"\""+"> 月度会员</font>"));
        foreverPromoText.setText(Html.fromHtml("看<font color="+"\""+red+"\""+">两次</font> 免费送<font color="+"\""+red+"\""+"> 永久会员</font>"));
        // Strikes through the three original-price labels.
        monthOriginalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        foreverOriginalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG  );
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG  );
        monthLimitedPromoText.setText(Html.fromHtml("限时活动   看视频 <font color="+"\""+yellow+"\""+">0元</font> 送"));
        foreverLimitedPromoText.setText(Html.fromHtml("限时活动   看视频 <font color="+"\""+red+"\""+">0元</font> 送"));
        // Opens LoginActivity only while no loginName is stored; once a name exists, the tap does
        // nothing.
        loginLayout.setOnClickListener(v -> {
            loginPrefs = getSharedPreferences("login", 0);
            String loginName = loginPrefs.getString("loginName", null);
            if (loginName == null) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        });
        // The three offer buttons start the same reward video. Their success handlers do nothing
        // here; only a failure to load shows a toast.
        monthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideo(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(VipActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
                    }
                }, VipActivity.this);
            }
        });
        foreverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideo(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(VipActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
                    }
                }, VipActivity.this);
            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRewardVideo(new AdResultListener() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailure() {
                        Toast.makeText(VipActivity.this, "视频加载失败", Toast.LENGTH_SHORT).show();
                    }
                }, VipActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the login name is applied, since refreshVipState writes a placeholder into
        // the same text view.
        refreshVipState();

        loginPrefs = getSharedPreferences("login", 0);
        String loginName = loginPrefs.getString("loginName", null);
        // Re-read on each resume, so a name saved on the login screen appears when the user comes
        // back.
        if (loginName != null)
            userNameText.setText(loginPrefs.getString("loginName", null));
        else
            userNameText.setText("暂未登录");

    }


}
