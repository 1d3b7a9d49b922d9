/*
 * Binds VideoReverseActivity's layout: finish, ok and videoReverse are fetched as plain Views,
 * cast into the activity's fields and given listeners that all call onClick(View), which branches
 * on the id. The other six fields are bound by type without listeners. unbind() clears the fields
 * and the three listeners, and throws on a second call.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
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

public class VideoReverseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); null means the binding is already released.
   */
  public VideoReverseActivity target;

  /**
   * This and the two fields below keep the clickable views, so their listeners can be removed
   * after the activity fields are nulled.
   */
  public View finishView;

  public View okView;

  public View videoReverseView;

  @UiThread
  public VideoReverseActivity_ViewBinding(final VideoReverseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    // Debounced: a click arriving before the main thread re-enables clicks after an earlier one is
    // dropped, so two quick taps on ok in the same pass copy and save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_video_view, "field 'myVideoView'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.videoReverse, "field 'videoReverse' and method 'onClick'");
    target.videoReverse = Utils.castView(view, R.id.videoReverse, "field 'videoReverse'", Button.class);
    videoReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.play_check_box, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.start_time_text_view, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.end_time_text_view, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.preview_check_box, "field 'previewCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReverseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine activity fields before touching listeners, so the views must be reached
    // through the saved copies below.
    target.finish = null;
    target.ok = null;
    target.myVideoView = null;
    target.videoReverse = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;

    finishView.setOnClickListener(null);
    finishView = null;
    okView.setOnClickListener(null);
    okView = null;
    videoReverseView.setOnClickListener(null);
    videoReverseView = null;
  }
}
