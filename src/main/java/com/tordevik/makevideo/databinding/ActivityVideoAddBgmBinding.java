/*
 * Binds the activity_video_add_bgm layout, a LinearLayout root with two buttons, a finish
 * ImageButton and a MyVideoView, to typed fields. inflate creates the tree and passes the root to
 * bind, which finds the four children by id in a fixed order. The binding is built only when all
 * four are found; otherwise a NullPointerException naming the first missing id is thrown.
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

public final class ActivityVideoAddBgmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addBgm;

  @NonNull
  public final ImageButton finish;

  /**
   * Typed as the app's own MyVideoView, so callers reach its methods directly without casting.
   */
  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button ok;

  /**
   * Stores the references unchecked; bind is responsible for making sure none is null.
   */
  public ActivityVideoAddBgmBinding(@NonNull LinearLayout rootView, @NonNull Button addBgm,
      @NonNull ImageButton finish, @NonNull MyVideoView myVideoView, @NonNull Button ok) {
    this.rootView = rootView;
    this.addBgm = addBgm;
    this.finish = finish;
    this.myVideoView = myVideoView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddBgmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddBgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent shapes only its layout params.
    View root = inflater.inflate(R.layout.activity_video_add_bgm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddBgmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id unchanged; if every view is present, the return inside
    // the block runs and the throw is skipped.
    missingId: {
      id = R.id.add_bgm;
      Button addBgm = rootView.findViewById(id);
      if (addBgm == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.my_video_view;
      // findViewById's result is cast to MyVideoView at this assignment, so a view with this id of
      // another type throws a ClassCastException instead of returning null.
      MyVideoView myVideoView = rootView.findViewById(id);
      if (myVideoView == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout.
      return new ActivityVideoAddBgmBinding((LinearLayout) rootView, addBgm, finish, myVideoView,
          ok);
    }
    // Puts the resource name in the message, e.g. id/my_video_view, rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
