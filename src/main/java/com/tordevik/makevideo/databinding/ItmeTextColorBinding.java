/*
 * Binds the itme_text_color layout, a RelativeLayout root with one ImageButton whose id is
 * textColor. inflate builds the tree and hands its root to bind. bind finds the ImageButton and
 * returns a binding holding both views, or throws a NullPointerException with the id's resource
 * name when the ImageButton is absent.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ItmeTextColorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as an ImageButton; a view of any other type under R.id.textColor makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton textColor;

  public ItmeTextColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton textColor) {
    this.rootView = rootView;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is added before bind runs.
   */
  @NonNull
  public static ItmeTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itme_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeTextColorBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's resource id for the error message.
    int id;
    missingId: {
      id = R.id.textColor;
      ImageButton textColor = rootView.findViewById(id);
      if (textColor == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new ItmeTextColorBinding((RelativeLayout) rootView, textColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
