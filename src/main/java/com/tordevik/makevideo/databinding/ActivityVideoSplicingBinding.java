/*
 * Gives typed access to the views of the activity_video_splicing layout: a LinearLayout root with
 * an ImageButton, an inner LinearLayout, a MyVideoView, a Button and a RecyclerView. The inflate
 * overloads create the tree from that layout and pass it to bind. bind resolves each child by id
 * before building the instance, and otherwise throws, naming the view it could not find. getRoot
 * returns the same LinearLayout the instance was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoSplicingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button ok;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes views that were already found and checks none of them, so a caller other than bind must
   * supply the right non-null views itself.
   */
  public ActivityVideoSplicingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton finish, @NonNull LinearLayout linearLayout,
      @NonNull MyVideoView myVideoView, @NonNull Button ok,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.finish = finish;
    this.linearLayout = linearLayout;
    this.myVideoView = myVideoView;
    this.ok = ok;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSplicingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach, so the returned tree is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSplicingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself; addView does that only when requested, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_splicing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSplicingBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order: finish, linearLayout, myVideoView, ok, recyclerView. If both
    // ok and recyclerView are absent, the message names only ok.
    missingId: {
      id = R.id.finish;
      ImageButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ActivityVideoSplicingBinding((LinearLayout) rootView, finish, linearLayout,
          myVideoView, ok, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
