/*
 * Fills the fragment's @BindView fields from the inflated layout and attaches a click listener to
 * each of the eleven views named in the @OnClick list, each forwarding to MyFragment.onClick. The
 * constructor does all lookups in one pass, and a missing id or wrong view type fails right away.
 * References to the clickable views are kept so that unbind can remove their listeners later.
 * unbind nulls the fragment's view fields and detaches the listeners, and it may be called only
 * once.
 */
package com.tordevik.makevideo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public MyFragment target;

  /**
   * These clickable-view fields exist only so unbind can remove their listeners.
   */
  public View viewLlLogin;

  public View viewMyWork;

  public View viewKefu;

  public View viewGood;

  public View viewQingchu;

  public View viewYijian;

  public View viewGuanyu;

  public View viewSetting;

  public View viewLogOff;

  public View viewXieyi;

  public View viewZhengce;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'llLogin' and method 'onClick'");
    target.llLogin = Utils.castView(view, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    viewLlLogin = view;
    // The debouncing listener drops rapid repeat taps, then passes the clicked view to onClick,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_work, "field 'myWork' and method 'onClick'");
    target.myWork = Utils.castView(view, R.id.my_work, "field 'myWork'", MyImageView.class);
    viewMyWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onClick'");
    target.kefu = Utils.castView(view, R.id.kefu, "field 'kefu'", Button.class);
    viewKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.good, "field 'good' and method 'onClick'");
    target.good = Utils.castView(view, R.id.good, "field 'good'", Button.class);
    viewGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", Button.class);
    viewQingchu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yijian, "field 'yijian' and method 'onClick'");
    target.yijian = Utils.castView(view, R.id.yijian, "field 'yijian'", Button.class);
    viewYijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanyu, "field 'guanyu' and method 'onClick'");
    target.guanyu = Utils.castView(view, R.id.guanyu, "field 'guanyu'", Button.class);
    viewGuanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", Button.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoff, "field 'logOff' and method 'onClick'");
    target.logOff = Utils.castView(view, R.id.logoff, "field 'logOff'", TextView.class);
    viewLogOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call, and no view reference is kept
    // for them.
    target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cacheSize'", TextView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.xieyi, "field 'xieyi' and method 'onClick'");
    target.xieyi = Utils.castView(view, R.id.xieyi, "field 'xieyi'", Button.class);
    viewXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhengce, "field 'zhengce' and method 'onClick'");
    target.zhengce = Utils.castView(view, R.id.zhengce, "field 'zhengce'", Button.class);
    viewZhengce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switch views get no listener here; MyFragment attaches its own checked-change listeners
    // after binding.
    target.offAdS = Utils.findRequiredViewAsType(source, R.id.off_ad_s, "field 'offAdS'", Switch.class);
    target.offAdR = Utils.findRequiredViewAsType(source, R.id.off_ad_r, "field 'offAdR'", RelativeLayout.class);
    target.offAd = Utils.findRequiredViewAsType(source, R.id.off_ad, "field 'offAd'", Button.class);
    target.offAdS1 = Utils.findRequiredViewAsType(source, R.id.off_ad_s1, "field 'offAdS1'", Switch.class);
    target.offAdR1 = Utils.findRequiredViewAsType(source, R.id.off_ad_r1, "field 'offAdR1'", RelativeLayout.class);
    target.offAd1 = Utils.findRequiredViewAsType(source, R.id.off_ad1, "field 'offAd1'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    MyFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call fails the null check above.
    this.target = null;

    // Releases the fragment's view references so the layout is not kept alive through them.
    target.llLogin = null;
    target.myWork = null;
    target.kefu = null;
    target.good = null;
    target.qingchu = null;
    target.yijian = null;
    target.guanyu = null;
    target.setting = null;
    target.logOff = null;
    target.cacheSize = null;
    target.loginText = null;
    target.xieyi = null;
    target.zhengce = null;
    target.offAdS = null;
    target.offAdR = null;
    target.offAd = null;
    target.offAdS1 = null;
    target.offAdR1 = null;
    target.offAd1 = null;

    // Removing each listener stops a leftover view from calling back into the fragment after
    // unbinding.
    viewLlLogin.setOnClickListener(null);
    viewLlLogin = null;
    viewMyWork.setOnClickListener(null);
    viewMyWork = null;
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewGood.setOnClickListener(null);
    viewGood = null;
    viewQingchu.setOnClickListener(null);
    viewQingchu = null;
    viewYijian.setOnClickListener(null);
    viewYijian = null;
    viewGuanyu.setOnClickListener(null);
    viewGuanyu = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewLogOff.setOnClickListener(null);
    viewLogOff = null;
    viewXieyi.setOnClickListener(null);
    viewXieyi = null;
    viewZhengce.setOnClickListener(null);
    viewZhengce = null;
  }
}
