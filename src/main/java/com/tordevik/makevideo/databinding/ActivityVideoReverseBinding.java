/*
 * Binds the activity_video_reverse layout, rooted at a LinearLayout, to four child views: the
 * finish ImageButton, a MyVideoView, and the ok and videoReverse Buttons. Callers either inflate
 * the layout through the static inflate methods or pass an already inflated tree to bind. Both
 * routes end in bind, which checks that each id resolves below the root before building the
 * instance.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoReverseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button ok;

  @NonNull
  public final Button videoReverse;

  public ActivityVideoReverseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton finish, @NonNull MyVideoView myVideoView, @NonNull Button ok,
      @NonNull Button videoReverse) {
    this.rootView = rootView;
    this.finish = finish;
    this.myVideoView = myVideoView;
    this.ok = ok;
    this.videoReverse = videoReverse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as letting the
    // inflater attach, but the view handed to bind stays the layout's own root rather than the
    // parent the inflater would return.
    View root = inflater.inflate(R.layout.activity_video_reverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoReverseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is finish, myVideoView, ok, videoReverse; if ok and videoReverse were both absent,
    // only ok's name would appear in the exception.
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

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.videoReverse;
      Button videoReverse = rootView.findViewById(id);
      if (videoReverse == null) {
        break missingId;
      }

      return new ActivityVideoReverseBinding((LinearLayout) rootView, finish, myVideoView, ok,
          videoReverse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
