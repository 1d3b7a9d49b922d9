/*
 * Binds the activity_on layout, a LinearLayout root with seven required child views, to typed
 * final fields. inflate creates the view tree and delegates to bind. bind looks up each child by
 * id in a fixed order and builds the binding only when all seven are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ActivityOnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIco;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final Button xieyi;

  @NonNull
  public final Button zhengce;

  /**
   * Assigns the references as given; bind supplies them only after confirming each one is
   * non-null.
   */
  public ActivityOnBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIco,
      @NonNull TextView appName, @NonNull ImageButton ibBack, @NonNull TextView tvTitle,
      @NonNull TextView versionName, @NonNull Button xieyi, @NonNull Button zhengce) {
    this.rootView = rootView;
    this.appIco = appIco;
    this.appName = appName;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.versionName = versionName;
    this.xieyi = xieyi;
    this.zhengce = zhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; the parent only shapes its layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_on, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // The block's label is the only way out on failure; id keeps the value of the lookup that
    // returned null.
    missingId: {
      id = R.id.app_ico;
      ImageView appIco = rootView.findViewById(id);
      if (appIco == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The lookups for xieyi and zhengce run last, so they are reported only when all earlier
      // views were found.
      id = R.id.xieyi;
      Button xieyi = rootView.findViewById(id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.zhengce;
      Button zhengce = rootView.findViewById(id);
      if (zhengce == null) {
        break missingId;
      }

      // Throws a ClassCastException when rootView is not a LinearLayout.
      return new ActivityOnBinding((LinearLayout) rootView, appIco, appName, ibBack, tvTitle,
          versionName, xieyi, zhengce);
    }
    // Resolves the failing id to its resource name so the exception message identifies the view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
