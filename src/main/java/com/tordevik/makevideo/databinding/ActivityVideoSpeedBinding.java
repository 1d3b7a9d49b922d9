/*
 * Gives typed access to the views of the activity_video_speed layout: a LinearLayout root holding
 * an ImageButton, a MySeekBar, a MyVideoView and a Button. Both inflate overloads build the view
 * tree from that layout and hand it to bind, which finds each child by id and only then calls the
 * constructor. bind can also be called directly on a tree inflated elsewhere. The fields are
 * final, so one instance stays tied to the single tree it was built from.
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
import com.tordevik.makevideo.view.MySeekBar;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoSpeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final MySeekBar mySeekBar;

  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button ok;

  /**
   * Stores the views as given with no lookup or check; bind is the route that confirms every view
   * exists first.
   */
  public ActivityVideoSpeedBinding(@NonNull LinearLayout rootView, @NonNull ImageButton finish,
      @NonNull MySeekBar mySeekBar, @NonNull MyVideoView myVideoView, @NonNull Button ok) {
    this.rootView = rootView;
    this.finish = finish;
    this.mySeekBar = mySeekBar;
    this.myVideoView = myVideoView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params; the
    // attach happens below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSpeedBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.finish;
      ImageButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.mySeekBar;
      MySeekBar mySeekBar = rootView.findViewById(id);
      if (mySeekBar == null) {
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

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException even after all four lookups succeed.
      return new ActivityVideoSpeedBinding((LinearLayout) rootView, finish, mySeekBar, myVideoView,
          ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
