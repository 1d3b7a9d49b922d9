/*
 * Binds the activity_setting layout, a LinearLayout root with five required children, one of them
 * a Switch and one a RelativeLayout. inflate builds the tree and passes the root to bind. bind
 * resolves the children by id in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView progromText;

  @NonNull
  public final Switch set2;

  @NonNull
  public final RelativeLayout set3;

  @NonNull
  public final TextView text2;

  /**
   * Stores the references unchecked; bind is what ensures each one is non-null.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull TextView progromText, @NonNull Switch set2, @NonNull RelativeLayout set3,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.progromText = progromText;
    this.set2 = set2;
    this.set3 = set3;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break jumps past the return to the throw, with id still naming the failed lookup.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = rootView.findViewById(id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.progrom_text;
      TextView progromText = rootView.findViewById(id);
      if (progromText == null) {
        break missingId;
      }

      id = R.id.set2;
      Switch set2 = rootView.findViewById(id);
      if (set2 == null) {
        break missingId;
      }

      id = R.id.set3;
      RelativeLayout set3 = rootView.findViewById(id);
      if (set3 == null) {
        break missingId;
      }

      // This id comes from the butterknife library's R class, not the app's own R, so the lookup
      // succeeds only if a view in this layout carries that library id.
      id = butterknife.R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when rootView is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ibBack, progromText, set2, set3,
          text2);
    }
    // The resource name, not the raw number, goes into the message, e.g. a missing Switch is
    // reported as id/set2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
