/*
 * Gives typed access to the two TextViews of the dialog_good layout, whose root is a
 * RelativeLayout rather than a LinearLayout. inflate builds the tree and passes it to bind, which
 * finds both children by id before creating the instance.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class DialogGoodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvF;

  @NonNull
  public final TextView tvT;

  public DialogGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvF,
      @NonNull TextView tvT) {
    this.rootView = rootView;
    this.tvF = tvF;
    this.tvT = tvT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the tree detached and its root layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // tv_f is checked first, so when both views are absent the message names tv_f.
    missingId: {
      id = R.id.tv_f;
      TextView tvF = rootView.findViewById(id);
      if (tvF == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = rootView.findViewById(id);
      if (tvT == null) {
        break missingId;
      }

      // Here the cast is to RelativeLayout, so a LinearLayout root would throw ClassCastException.
      return new DialogGoodBinding((RelativeLayout) rootView, tvF, tvT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
