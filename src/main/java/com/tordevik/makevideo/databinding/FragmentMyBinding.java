/*
 * Holds typed references to the root and the nineteen child views of the fragment_my layout, so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_my and hand its root to bind. bind looks up every required child by resource
 * id, stops at the first one that is absent and throws, and otherwise builds the binding through
 * the constructor. The root must be a ScrollView, because bind casts it to one and getRoot returns
 * that type. Every field is final and set once in the constructor.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyImageView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing which
 * layout this is.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Root of the tree; the same object bind received and getRoot returns.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final Button good;

  @NonNull
  public final Button guanyu;

  @NonNull
  public final Button kefu;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final TextView logOff;

  @NonNull
  public final TextView loginText;

  /**
   * Typed as the app's MyImageView, so the element with id myWork must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyImageView myWork;

  @NonNull
  public final Button offAd;

  @NonNull
  public final Button offAd1;

  @NonNull
  public final RelativeLayout offAdR;

  @NonNull
  public final RelativeLayout offAdR1;

  @NonNull
  public final Switch offAdS;

  @NonNull
  public final Switch offAdS1;

  @NonNull
  public final Button qingchu;

  @NonNull
  public final Button setting;

  @NonNull
  public final Button xieyi;

  @NonNull
  public final Button yijian;

  @NonNull
  public final Button zhengce;

  /**
   * Stores the given views as they are and checks nothing; only the path through bind guarantees
   * each one was found under the root.
   */
  public FragmentMyBinding(@NonNull ScrollView rootView, @NonNull TextView cacheSize,
      @NonNull Button good, @NonNull Button guanyu, @NonNull Button kefu,
      @NonNull LinearLayout llLogin, @NonNull TextView logOff, @NonNull TextView loginText,
      @NonNull MyImageView myWork, @NonNull Button offAd, @NonNull Button offAd1,
      @NonNull RelativeLayout offAdR, @NonNull RelativeLayout offAdR1, @NonNull Switch offAdS,
      @NonNull Switch offAdS1, @NonNull Button qingchu, @NonNull Button setting,
      @NonNull Button xieyi, @NonNull Button yijian, @NonNull Button zhengce) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.good = good;
    this.guanyu = guanyu;
    this.kefu = kefu;
    this.llLogin = llLogin;
    this.logOff = logOff;
    this.loginText = loginText;
    this.myWork = myWork;
    this.offAd = offAd;
    this.offAd1 = offAd1;
    this.offAdR = offAdR;
    this.offAdR1 = offAdR1;
    this.offAdS = offAdS;
    this.offAdS1 = offAdS1;
    this.qingchu = qingchu;
    this.setting = setting;
    this.xieyi = xieyi;
    this.yijian = yijian;
    this.zhengce = zhengce;
  }

  /**
   * Returns the narrowed ScrollView type rather than View, so callers can use ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout params on the root element
   * are not applied, and the tree is left detached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then attaches by hand, so bind receives the
   * layout's own root rather than the parent; parent is still passed so that it generates the
   * root's layout params.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so a missing child still throws after the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, as long as its root is a ScrollView holding all nineteen
   * ids. Lookups run in field order, so only the first absent view is reported: if cacheSize is
   * found but good is not, the block is left with id set to R.id.good and the exception names
   * good, even if later ids are missing too.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's resource id for the error message.
    int id;
    // A labeled block lets each failed lookup jump to the error path with a single break, instead
    // of nineteen nested ifs.
    missingId: {
      id = R.id.cacheSize;
      TextView cacheSize = rootView.findViewById(id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.good;
      Button good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      id = R.id.guanyu;
      Button guanyu = rootView.findViewById(id);
      if (guanyu == null) {
        break missingId;
      }

      id = R.id.kefu;
      Button kefu = rootView.findViewById(id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.logOff;
      TextView logOff = rootView.findViewById(id);
      if (logOff == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.myWork;
      MyImageView myWork = rootView.findViewById(id);
      if (myWork == null) {
        break missingId;
      }

      id = R.id.offAd;
      Button offAd = rootView.findViewById(id);
      if (offAd == null) {
        break missingId;
      }

      id = R.id.offAd1;
      Button offAd1 = rootView.findViewById(id);
      if (offAd1 == null) {
        break missingId;
      }

      id = R.id.offAdR;
      RelativeLayout offAdR = rootView.findViewById(id);
      if (offAdR == null) {
        break missingId;
      }

      id = R.id.offAdR1;
      RelativeLayout offAdR1 = rootView.findViewById(id);
      if (offAdR1 == null) {
        break missingId;
      }

      id = R.id.offAdS;
      Switch offAdS = rootView.findViewById(id);
      if (offAdS == null) {
        break missingId;
      }

      id = R.id.offAdS1;
      Switch offAdS1 = rootView.findViewById(id);
      if (offAdS1 == null) {
        break missingId;
      }

      id = R.id.qingchu;
      Button qingchu = rootView.findViewById(id);
      if (qingchu == null) {
        break missingId;
      }

      id = R.id.setting;
      Button setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.xieyi;
      Button xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yijian;
      Button yijian = rootView.findViewById(id);
      if (yijian == null) {
        break missingId;
      }

      id = R.id.zhengce;
      Button zhengce = rootView.findViewById(id);
      if (zhengce == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is some other kind of view.
      return new FragmentMyBinding((ScrollView) rootView, cacheSize, good, guanyu, kefu,
          llLogin, logOff, loginText, myWork, offAd, offAd1, offAdR, offAdR1, offAdS, offAdS1,
          qingchu, setting, xieyi, yijian, zhengce);
    }
    // Runs only after a break, so id is always the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.tordevik.makevideo:id/cacheSize.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
