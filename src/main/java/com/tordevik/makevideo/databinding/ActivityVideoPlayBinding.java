/*
 * Binds the activity_video_play layout, rooted at a LinearLayout, to a finish ImageButton and a
 * MyVideoView. The two inflate methods inflate that layout and defer to bind. bind requires both
 * ids to be present under the root and otherwise throws a NullPointerException naming the first
 * absent one.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final MyVideoView myVideoView;

  public ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageButton finish,
      @NonNull MyVideoView myVideoView) {
    this.rootView = rootView;
    this.finish = finish;
    this.myVideoView = myVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, which leaves the caller
   * to place getRoot() in a window or container.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.finish;
      ImageButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.myVideoView;
      MyVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      // Both views were found; the cast fails with a ClassCastException if the bound root is not a
      // LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, finish, myVideoView);
    }
    // Built from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
