/*
 * Binds the activity_splash layout, whose root is a RelativeLayout rather than a LinearLayout, to
 * typed fields for a skip view, a container FrameLayout and a LinearLayout. inflate creates the
 * tree and hands it to bind, which checks the three children by id in order and constructs the
 * binding only if all exist; the first one missing produces a NullPointerException carrying its
 * resource name.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, so getRoot and this field expose RelativeLayout methods
   * without a cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final LinearLayout splashHalfSizeImage;

  /**
   * Assigns the references directly; their non-null guarantee comes from the checks in bind.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView skipView,
      @NonNull FrameLayout splashContainer, @NonNull LinearLayout splashHalfSizeImage) {
    this.rootView = rootView;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.splashHalfSizeImage = splashHalfSizeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root stays detached unless the branch below adds
    // it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // On failure the break exits with id still holding the missing view's id; on success the
    // return inside the block is taken.
    missingId: {
      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = rootView.findViewById(id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_half_size_image;
      LinearLayout splashHalfSizeImage = rootView.findViewById(id);
      if (splashHalfSizeImage == null) {
        break missingId;
      }

      // Throws a ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, skipView, splashContainer,
          splashHalfSizeImage);
    }
    // Looks up the id's name so the message names the view, e.g. id/splash_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
