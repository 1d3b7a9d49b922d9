/*
 * Binds the activity_video_pip layout, whose root must be a RelativeLayout, to three fields: the
 * addVideo and start Buttons and a MyVideoView. inflate builds the tree from the layout and passes
 * it to bind, which looks up each id and throws if any is absent, so a returned instance always
 * holds all three views.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoPipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button addVideo;

  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button start;

  public ActivityVideoPipBinding(@NonNull RelativeLayout rootView, @NonNull Button addVideo,
      @NonNull MyVideoView myVideoView, @NonNull Button start) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.myVideoView = myVideoView;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the parent
    // without being attached twice; addView does the attaching, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_video_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go addVideo, myVideoView, start; if only start is missing, the first two succeed and
    // the message names the start id.
    missingId: {
      id = R.id.addVideo;
      Button addVideo = rootView.findViewById(id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.myVideoView;
      MyVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      return new ActivityVideoPipBinding((RelativeLayout) rootView, addVideo, myVideoView, start);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
