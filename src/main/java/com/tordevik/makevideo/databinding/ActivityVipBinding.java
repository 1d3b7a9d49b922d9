/*
 * Gives typed access to the views of the activity_vip layout: a LinearLayout root with an
 * ImageView, three Buttons, a HorizontalScrollView, two inner LinearLayouts and twelve TextViews.
 * inflate builds the tree from that layout and passes it to bind. bind resolves all nineteen
 * children by id in a fixed order and only then builds the instance; a single absent view makes it
 * throw instead. Field names are camel-case forms of the layout ids, such as getVip1 for
 * R.id.get_vip_1, while vipName and hScrollView match their ids unchanged.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView here, whereas the finish view in the other bindings of this package is an
   * ImageButton. Because ImageButton extends ImageView, either widget in the layout passes this
   * binding's lookup.
   */
  @NonNull
  public final ImageView finish;

  @NonNull
  public final Button getVip1;

  @NonNull
  public final Button getVip2;

  @NonNull
  public final HorizontalScrollView hScrollView;

  @NonNull
  public final Button vipDowBar;

  @NonNull
  public final LinearLayout vipDowLl;

  @NonNull
  public final TextView vipDowT1;

  @NonNull
  public final TextView vipDowT2;

  @NonNull
  public final TextView vipGrade;

  @NonNull
  public final LinearLayout vipLogin;

  @NonNull
  public final TextView vipMText1;

  @NonNull
  public final TextView vipMText2;

  @NonNull
  public final TextView vipMText3;

  @NonNull
  public final TextView vipMText4;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipYText1;

  @NonNull
  public final TextView vipYText2;

  @NonNull
  public final TextView vipYText3;

  @NonNull
  public final TextView vipYText4;

  /**
   * Takes twenty parameters in the same order bind passes them. Many share the TextView type, so a
   * reordering would compile and silently assign views to the wrong fields.
   */
  public ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView finish,
      @NonNull Button getVip1, @NonNull Button getVip2, @NonNull HorizontalScrollView hScrollView,
      @NonNull Button vipDowBar, @NonNull LinearLayout vipDowLl, @NonNull TextView vipDowT1,
      @NonNull TextView vipDowT2, @NonNull TextView vipGrade, @NonNull LinearLayout vipLogin,
      @NonNull TextView vipMText1, @NonNull TextView vipMText2, @NonNull TextView vipMText3,
      @NonNull TextView vipMText4, @NonNull TextView vipName, @NonNull TextView vipYText1,
      @NonNull TextView vipYText2, @NonNull TextView vipYText3, @NonNull TextView vipYText4) {
    this.rootView = rootView;
    this.finish = finish;
    this.getVip1 = getVip1;
    this.getVip2 = getVip2;
    this.hScrollView = hScrollView;
    this.vipDowBar = vipDowBar;
    this.vipDowLl = vipDowLl;
    this.vipDowT1 = vipDowT1;
    this.vipDowT2 = vipDowT2;
    this.vipGrade = vipGrade;
    this.vipLogin = vipLogin;
    this.vipMText1 = vipMText1;
    this.vipMText2 = vipMText2;
    this.vipMText3 = vipMText3;
    this.vipMText4 = vipMText4;
    this.vipName = vipName;
    this.vipYText1 = vipYText1;
    this.vipYText2 = vipYText2;
    this.vipYText3 = vipYText3;
    this.vipYText4 = vipYText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have nothing to resolve against and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // With nineteen lookups, the first null decides the message: if vip_m_text2 and vipName were
    // both absent, only vip_m_text2 is reported.
    missingId: {
      id = R.id.finish;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      // Layout ids use underscores and the Java fields drop them, so get_vip_1 feeds getVip1 and
      // get_vip_2 feeds getVip2.
      id = R.id.get_vip_1;
      Button getVip1 = rootView.findViewById(id);
      if (getVip1 == null) {
        break missingId;
      }

      id = R.id.get_vip_2;
      Button getVip2 = rootView.findViewById(id);
      if (getVip2 == null) {
        break missingId;
      }

      // hScrollView is one of two ids written in camel case like its field, unlike the underscored
      // ids around it.
      id = R.id.hScrollView;
      HorizontalScrollView hScrollView = rootView.findViewById(id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.vip_dow_bar;
      Button vipDowBar = rootView.findViewById(id);
      if (vipDowBar == null) {
        break missingId;
      }

      id = R.id.vip_dow_ll;
      LinearLayout vipDowLl = rootView.findViewById(id);
      if (vipDowLl == null) {
        break missingId;
      }

      id = R.id.vip_dow_t1;
      TextView vipDowT1 = rootView.findViewById(id);
      if (vipDowT1 == null) {
        break missingId;
      }

      id = R.id.vip_dow_t2;
      TextView vipDowT2 = rootView.findViewById(id);
      if (vipDowT2 == null) {
        break missingId;
      }

      id = R.id.vip_grade;
      TextView vipGrade = rootView.findViewById(id);
      if (vipGrade == null) {
        break missingId;
      }

      id = R.id.vip_login;
      LinearLayout vipLogin = rootView.findViewById(id);
      if (vipLogin == null) {
        break missingId;
      }

      id = R.id.vip_m_text1;
      TextView vipMText1 = rootView.findViewById(id);
      if (vipMText1 == null) {
        break missingId;
      }

      id = R.id.vip_m_text2;
      TextView vipMText2 = rootView.findViewById(id);
      if (vipMText2 == null) {
        break missingId;
      }

      id = R.id.vip_m_text3;
      TextView vipMText3 = rootView.findViewById(id);
      if (vipMText3 == null) {
        break missingId;
      }

      id = R.id.vip_m_text4;
      TextView vipMText4 = rootView.findViewById(id);
      if (vipMText4 == null) {
        break missingId;
      }

      // vipName is the other camel-case id among the underscored vip_ ids.
      id = R.id.vipName;
      TextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_y_text1;
      TextView vipYText1 = rootView.findViewById(id);
      if (vipYText1 == null) {
        break missingId;
      }

      id = R.id.vip_y_text2;
      TextView vipYText2 = rootView.findViewById(id);
      if (vipYText2 == null) {
        break missingId;
      }

      id = R.id.vip_y_text3;
      TextView vipYText3 = rootView.findViewById(id);
      if (vipYText3 == null) {
        break missingId;
      }

      id = R.id.vip_y_text4;
      TextView vipYText4 = rootView.findViewById(id);
      if (vipYText4 == null) {
        break missingId;
      }

      // Reached only after every one of the nineteen lookups returned a view; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new ActivityVipBinding((LinearLayout) rootView, finish, getVip1, getVip2, hScrollView,
          vipDowBar, vipDowLl, vipDowT1, vipDowT2, vipGrade, vipLogin, vipMText1, vipMText2,
          vipMText3, vipMText4, vipName, vipYText1, vipYText2, vipYText3, vipYText4);
    }
    // getResourceName throws Resources.NotFoundException if an id no longer names a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failure identifies the view without
    // mapping the integer id by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
