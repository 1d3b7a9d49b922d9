/*
 * Binds the activity_video_remove_stickers layout, whose root is a RelativeLayout, to its only
 * required child, a MyVideoView. inflate builds the tree and calls bind. bind either returns an
 * instance holding both views or throws when the myVideoView id is absent.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoRemoveStickersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyVideoView myVideoView;

  public ActivityVideoRemoveStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull MyVideoView myVideoView) {
    this.rootView = rootView;
    this.myVideoView = myVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRemoveStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRemoveStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView after inflating with false, so the root is
    // added at most once; a null parent combined with true throws there.
    View root = inflater.inflate(R.layout.activity_video_remove_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRemoveStickersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single required id, a failed lookup here always reports R.id.myVideoView's name in
    // the exception message.
    missingId: {
      id = R.id.myVideoView;
      MyVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      return new ActivityVideoRemoveStickersBinding((RelativeLayout) rootView, myVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
