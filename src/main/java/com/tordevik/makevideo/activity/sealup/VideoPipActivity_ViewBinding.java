/*
 * Wires VideoPipActivity's views for ButterKnife. The constructor finds the player and both
 * buttons in source, stores them into the activity's fields and routes both button clicks to its
 * onClick. unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.tordevik.makevideo.activity.sealup;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public class VideoPipActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear its fields; null once unbind has run.
   */
  public VideoPipActivity target;

  /**
   * Kept here so unbind can still remove the click listener after target.addVideo has been nulled.
   */
  public View addVideoView;

  public View startView;

  @UiThread
  public VideoPipActivity_ViewBinding(final VideoPipActivity target, View source) {
    this.target = target;

    View view;
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.myVideoView, "field 'myVideoView'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = Utils.castView(view, R.id.addVideo, "field 'addVideo'", Button.class);
    addVideoView = view;
    // DebouncingOnClickListener forwards to doClick and ignores clicks that arrive before the
    // previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPipActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoView = null;
    target.addVideo = null;
    target.start = null;

    addVideoView.setOnClickListener(null);
    addVideoView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
