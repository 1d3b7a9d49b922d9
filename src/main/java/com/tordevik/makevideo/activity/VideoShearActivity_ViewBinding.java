/*
 * Connects the activity's annotated view fields and its onClick handler to views inside the given
 * root, and undoes that in unbind. Each field is looked up by id and checked against its type,
 * failing with the quoted field description when the view is missing or of another type. The
 * finish and ok views get debounced listeners that forward to onClick and are kept in viewFinish
 * and viewOk so unbind can remove those listeners. unbind may run once; a second call throws.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.CutView;
import com.tordevik.makevideo.view.MyVideoView;
import com.tordevik.videotimeoptionview.view.DurView;

public class VideoShearActivity_ViewBinding implements Unbinder {
  public VideoShearActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  public View viewFinish;

  public View viewOk;

  @UiThread
  public VideoShearActivity_ViewBinding(final VideoShearActivity target, View source) {
    this.target = target;

    View view;
    // The layout id burView fills the durView field.
    target.durView = Utils.findRequiredViewAsType(source, R.id.burView, "field 'durView'", DurView.class);
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.myVideoView, "field 'myVideoView'", MyVideoView.class);
    target.cutView = Utils.findRequiredViewAsType(source, R.id.cutView, "field 'cutView'", CutView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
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
    target.startTimeView = Utils.findRequiredViewAsType(source, R.id.startTimeView, "field 'startTimeView'", TextView.class);
    target.endTimeView = Utils.findRequiredViewAsType(source, R.id.endTimeView, "field 'endTimeView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShearActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.durView = null;
    target.myVideoView = null;
    target.cutView = null;
    target.relativeLayout = null;
    target.finish = null;
    target.ok = null;
    target.startTimeView = null;
    target.endTimeView = null;

    // Removing the listeners stops the views from calling back into a finished activity.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
