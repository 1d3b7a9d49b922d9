/*
 * Holds typed references to the views of the times and speed layout: a LinearLayout root with
 * start and end time texts, a time SeekBar and play and preview check boxes. Both inflate
 * overloads funnel into bind, which resolves each child by id in a fixed order. It either returns
 * a binding carrying all five children plus the root or throws, naming the first id it could not
 * find. The single-argument inflate produces a detached view, so the caller must add getRoot() to
 * a hierarchy itself.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class LayoutTimesSpeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final CheckBox playCheckBox;

  @NonNull
  public final CheckBox previewCheckBox;

  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final TextView startTimeTextView;

  public LayoutTimesSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView endTimeTextView, @NonNull CheckBox playCheckBox,
      @NonNull CheckBox previewCheckBox, @NonNull SeekBar seekBarTime,
      @NonNull TextView startTimeTextView) {
    this.rootView = rootView;
    this.endTimeTextView = endTimeTextView;
    this.playCheckBox = playCheckBox;
    this.previewCheckBox = previewCheckBox;
    this.seekBarTime = seekBarTime;
    this.startTimeTextView = startTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimesSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root is inflated with no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimesSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView so bind always
    // receives the layout's own root. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_times_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimesSpeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block reaches the throw below with id still set to the failed lookup,
    // e.g. a missing seekBarTime stops the search before startTimeTextView is looked up.
    missingId: {
      id = R.id.endTimeTextView;
      TextView endTimeTextView = rootView.findViewById(id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.playCheckBox;
      CheckBox playCheckBox = rootView.findViewById(id);
      if (playCheckBox == null) {
        break missingId;
      }

      id = R.id.previewCheckBox;
      CheckBox previewCheckBox = rootView.findViewById(id);
      if (previewCheckBox == null) {
        break missingId;
      }

      id = R.id.seekBarTime;
      SeekBar seekBarTime = rootView.findViewById(id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = rootView.findViewById(id);
      if (startTimeTextView == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException even if
      // every child was found.
      return new LayoutTimesSpeedBinding((LinearLayout) rootView, endTimeTextView, playCheckBox,
          previewCheckBox, seekBarTime, startTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
