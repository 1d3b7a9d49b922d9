/*
 * Fills the speed screen's annotated view fields from the given root view and routes taps on
 * finish and ok to its onClick, then clears all of it in unbind. Each lookup is by id with a type
 * check, failing with the quoted field description when the view is absent or of another type. The
 * two clickable views are kept in viewFinish and viewOk so their debounced listeners can be
 * removed later. unbind nulls every bound field and the target, so it can run only once; a second
 * call throws.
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
import com.tordevik.makevideo.view.MySeekBar;
import com.tordevik.makevideo.view.MyVideoView;

public class VideoSpeedActivity_ViewBinding implements Unbinder {
  public VideoSpeedActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  public View viewFinish;

  public View viewOk;

  @UiThread
  public VideoSpeedActivity_ViewBinding(final VideoSpeedActivity target, View source) {
    this.target = target;

    View view;
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.myVideoView, "field 'myVideoView'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    viewFinish = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", Button.class);
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mySeekBar = Utils.findRequiredViewAsType(source, R.id.mySeekBar, "field 'mySeekBar'", MySeekBar.class);
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.playCheckBox, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    // The previewCheckBox must exist in the layout even though the activity hides it.
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.previewCheckBox, "field 'previewCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoSpeedActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoView = null;
    target.finish = null;
    target.ok = null;
    target.mySeekBar = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;

    // Removing the listeners stops the views from calling back into a finished activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
