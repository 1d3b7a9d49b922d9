/*
 * Binds the views of VideoGetMusicActivity from a layout root. The constructor looks up each
 * required view by id, casts it and assigns it to the target's field. Clicks on the start and
 * finish buttons are routed to target.onClick. unbind reverses all of this: it clears the target's
 * fields, detaches both listeners and drops the retained views. It may run only once; a second
 * call throws IllegalStateException.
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

public class VideoGetMusicActivity_ViewBinding implements Unbinder {
  public VideoGetMusicActivity target;

  /**
   * Kept so unbind can still reach this view to detach its listener after target.start has been
   * cleared.
   */
  public View viewStart;

  /**
   * Kept for the same reason as viewStart, for the finish button's listener.
   */
  public View viewFinish;

  @UiThread
  public VideoGetMusicActivity_ViewBinding(final VideoGetMusicActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes binding fail with an exception whose message names the
    // field.
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_video_view, "field 'myVideoView'", MyVideoView.class);
    // The view is looked up once and then both cast and given a listener, so the description
    // string names both the field and the method.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    viewStart = view;
    // Both buttons share target.onClick, which tells them apart by the clicked view; the
    // debouncing listener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.playCheckBox, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.previewCheckBox, "field 'previewCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGetMusicActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of
    // touching nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoView = null;
    target.start = null;
    target.finish = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;

    // Removing the listeners stops the views from holding a reference to the unbound activity.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
  }
}
