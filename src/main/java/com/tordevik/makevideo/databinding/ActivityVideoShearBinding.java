/*
 * Binds the activity_video_shear layout, whose root is a RelativeLayout, to eight child views.
 * These are a DurView from the com.tordevik.videotimeoptionview.view package, a CutView, two
 * TextViews, the finish ImageButton, a MyVideoView, the ok Button and a nested RelativeLayout. The
 * static inflate methods inflate that layout and pass the tree to bind. bind resolves every id in
 * alphabetical order and throws a NullPointerException naming the first one missing, so an
 * instance never holds a null view.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.CutView;
import com.tordevik.makevideo.view.MyVideoView;
import com.tordevik.videotimeoptionview.view.DurView;

public final class ActivityVideoShearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.burView and typed as DurView; findViewById's generic result is cast to that
   * type on assignment in bind, so a view with this id of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final DurView burView;

  @NonNull
  public final CutView cutView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button ok;

  /**
   * A child RelativeLayout found by R.id.relativeLayout, separate from rootView even though both
   * have the same type.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView startTimeView;

  public ActivityVideoShearBinding(@NonNull RelativeLayout rootView, @NonNull DurView burView,
      @NonNull CutView cutView, @NonNull TextView endTimeView, @NonNull ImageButton finish,
      @NonNull MyVideoView myVideoView, @NonNull Button ok,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView startTimeView) {
    this.rootView = rootView;
    this.burView = burView;
    this.cutView = cutView;
    this.endTimeView = endTimeView;
    this.finish = finish;
    this.myVideoView = myVideoView;
    this.ok = ok;
    this.relativeLayout = relativeLayout;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoShearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoShearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root rather than the parent;
    // when attachToParent is true, addView then attaches it, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_video_shear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoShearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.burView;
      DurView burView = rootView.findViewById(id);
      if (burView == null) {
        break missingId;
      }

      id = R.id.cutView;
      CutView cutView = rootView.findViewById(id);
      if (cutView == null) {
        break missingId;
      }

      id = R.id.endTimeView;
      TextView endTimeView = rootView.findViewById(id);
      if (endTimeView == null) {
        break missingId;
      }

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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      TextView startTimeView = rootView.findViewById(id);
      if (startTimeView == null) {
        break missingId;
      }

      // All eight lookups succeeded; casting rootView assumes the layout's top element is a
      // RelativeLayout.
      return new ActivityVideoShearBinding((RelativeLayout) rootView, burView, cutView,
          endTimeView, finish, myVideoView, ok, relativeLayout, startTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
