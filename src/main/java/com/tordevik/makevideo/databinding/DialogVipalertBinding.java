/*
 * Wraps an inflated dialog_vipalert layout: its root RelativeLayout and three child views are
 * found once, so callers read the fields instead of repeating lookups. Both inflate overloads pass
 * through bind, the only place views are found and checked. A layout lacking any of the three ids
 * fails when the binding is created, not later when a field is used.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class DialogVipalertBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageButton vipClose;

  @NonNull
  public final ImageView vipGo;

  @NonNull
  public final ImageView vipTop;

  public DialogVipalertBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton vipClose,
      @NonNull ImageView vipGo, @NonNull ImageView vipTop) {
    this.rootView = rootView;
    this.vipClose = vipClose;
    this.vipGo = vipGo;
    this.vipTop = vipTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment forced off lets the parent supply layout parameters
    // without the view being added; attachment happens explicitly below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vipalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipalertBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.vip_close;
      ImageButton vipClose = rootView.findViewById(id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_go;
      ImageView vipGo = rootView.findViewById(id);
      if (vipGo == null) {
        break missingId;
      }

      id = R.id.vip_top;
      ImageView vipTop = rootView.findViewById(id);
      if (vipTop == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogVipalertBinding((RelativeLayout) rootView, vipClose, vipGo, vipTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
