/*
 * Binds the item_image layout, whose LinearLayout root holds one ImageView with id myImageView.
 * Both inflate overloads inflate the layout without attaching it and then call bind. bind either
 * returns a binding that holds the root and that view, or throws a NullPointerException naming the
 * missing id.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView myImageView;

  public ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView myImageView) {
    this.rootView = rootView;
    this.myImageView = myImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params; when attachToParent is true it must be non-null,
   * since the root is added through parent.addView.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's resource id for the error message.
    int id;
    missingId: {
      id = R.id.myImageView;
      ImageView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      // Casts the root, so bind rejects a root that is not a LinearLayout with a
      // ClassCastException.
      return new ItemImageBinding((LinearLayout) rootView, myImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
