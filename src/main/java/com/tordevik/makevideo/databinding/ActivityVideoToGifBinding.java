/*
 * Gives typed access to the views of the activity_video_to_gif layout: a LinearLayout root with a
 * DurView, two TextViews, an ImageButton, a GifImageView, an inner LinearLayout, a MyVideoView and
 * a Button. inflate creates the tree from that layout and passes it to bind. bind finds all eight
 * children by id and then builds the instance, or throws naming the first absent one. The class
 * keeps no other state; each field is final and fixed at construction.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;
import com.tordevik.videotimeoptionview.view.DurView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityVideoToGifBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DurView durView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MyVideoView myVideoView;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView startTimeView;

  /**
   * Assigns the nine views in parameter order. That order must match bind's call, because several
   * parameters share the TextView and LinearLayout types and a swap would still compile.
   */
  public ActivityVideoToGifBinding(@NonNull LinearLayout rootView, @NonNull DurView durView,
      @NonNull TextView endTimeView, @NonNull ImageButton finish,
      @NonNull GifImageView gifImageView, @NonNull LinearLayout linearLayout,
      @NonNull MyVideoView myVideoView, @NonNull Button start, @NonNull TextView startTimeView) {
    this.rootView = rootView;
    this.durView = durView;
    this.endTimeView = endTimeView;
    this.finish = finish;
    this.gifImageView = gifImageView;
    this.linearLayout = linearLayout;
    this.myVideoView = myVideoView;
    this.start = start;
    this.startTimeView = startTimeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout params have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so setting
    // it true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_to_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToGifBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // Lookups follow field order, durView first and startTimeView last; with both gifImageView and
    // start absent, the exception names gifImageView.
    missingId: {
      id = R.id.durView;
      DurView durView = rootView.findViewById(id);
      if (durView == null) {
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

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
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

      // This id is read from a different package's R class than the other ids. findViewById
      // compares only the integer, so the layout's button must carry that same value.
      id = com.bykv.vk.openvk.R.id.start;
      Button start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startTimeView;
      TextView startTimeView = rootView.findViewById(id);
      if (startTimeView == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException after all
      // eight lookups.
      return new ActivityVideoToGifBinding((LinearLayout) rootView, durView, endTimeView, finish,
          gifImageView, linearLayout, myVideoView, start, startTimeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
