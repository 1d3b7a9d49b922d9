/*
 * Binds AudioPlayActivity's five view fields in the ButterKnife style. The constructor looks up
 * each id in the source view and stores the view on the target. It fails with the quoted field
 * name if an id is missing or the view has the wrong type. unbind reverses this by clearing the
 * fields, and may run only once.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  public AudioPlayActivity target;

  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target, View source) {
    this.target = target;

    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.play_checkBox, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTime_textView, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTime_textView, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.previewCheckBox, "field 'previewCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;
  }
}
