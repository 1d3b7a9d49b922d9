/*
 * Binds VideoPlayActivity's views from its layout: seven fields are filled, and only the finish
 * button gets a click listener, which calls the activity's no-argument onClick(). unbind() clears
 * the fields and that one listener, and throws if called a second time.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it first so a repeated call is detected.
   */
  public VideoPlayActivity target;

  /**
   * Saved so unbind() can remove the listener after target.finish has already been nulled.
   */
  public View finishView;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent or of another
   * class, so a mismatched layout fails here.
   */
  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls onClick() without the view, since the activity has a single clickable control.
        target.onClick();
      }
    });
    // The remaining views are display-only: bound by type and given no listener.
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_video_view, "field 'myVideoView'", MyVideoView.class);
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.play_check_box, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.start_time_text_view, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.end_time_text_view, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.preview_check_box, "field 'previewCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.myVideoView = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;

    // Detaching the listener drops the button's path to the activity through the anonymous
    // listener.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
