/*
 * Binds the views of the filter screen's layout into fields of a VideoAddFilterActivity and sends
 * clicks on nine of them to its onClick. The constructor looks up each required view by id and
 * checks its type. Each clickable view is kept in a field here so unbind can remove its listener.
 * unbind clears the activity's fields and those listeners, and it may run only once per binding.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.marvhong.videoeffect.GlVideoView;

public class VideoAddFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public VideoAddFilterActivity target;

  /**
   * These nine fields exist only to reach the clickable views again in unbind; the activity's own
   * fields have already been set to null by then.
   */
  public View viewOk;

  public View viewFinish;

  public View viewRadioButton0;

  public View viewRadioButton1;

  public View viewRadioButton2;

  public View viewRadioButton3;

  public View viewRadioButton4;

  public View viewRadioButton5;

  public View viewRadioButton6;

  @UiThread
  public VideoAddFilterActivity_ViewBinding(final VideoAddFilterActivity target, View source) {
    this.target = target;

    View view;
    // The GL view and its container get no listener, since the activity uses them only for preview
    // and sizing.
    target.glVideoView = Utils.findRequiredViewAsType(source, R.id.gl_surface_view, "field 'glVideoView'", GlVideoView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    viewFinish = view;
    // Every clickable view sends clicks to the same onClick, which switches on the view id. A
    // click that arrives before the previous one has been handled is dropped by
    // DebouncingOnClickListener.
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
    // Each radio button is bound the same way, and its id must match an entry in the activity's
    // @OnClick list for its case in onClick to run.
    view = Utils.findRequiredView(source, R.id.radioButton0, "field 'radioButton0' and method 'onClick'");
    target.radioButton0 = Utils.castView(view, R.id.radioButton0, "field 'radioButton0'", RadioButton.class);
    viewRadioButton0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = Utils.castView(view, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    viewRadioButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = Utils.castView(view, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    viewRadioButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'onClick'");
    target.radioButton3 = Utils.castView(view, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    viewRadioButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton4, "field 'radioButton4' and method 'onClick'");
    target.radioButton4 = Utils.castView(view, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    viewRadioButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton5, "field 'radioButton5' and method 'onClick'");
    target.radioButton5 = Utils.castView(view, R.id.radioButton5, "field 'radioButton5'", RadioButton.class);
    viewRadioButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton6, "field 'radioButton6' and method 'onClick'");
    target.radioButton6 = Utils.castView(view, R.id.radioButton6, "field 'radioButton6'", RadioButton.class);
    viewRadioButton6 = view;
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
    VideoAddFilterActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later call throw, even if
    // a later step here fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's fields to null lets the views be freed while the binding object
    // itself is still referenced.
    target.glVideoView = null;
    target.relativeLayout = null;
    target.finish = null;
    target.ok = null;
    target.radioButton0 = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.radioButton6 = null;

    // The listeners are removed from the kept views rather than from target's fields, which are
    // already null.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewRadioButton0.setOnClickListener(null);
    viewRadioButton0 = null;
    viewRadioButton1.setOnClickListener(null);
    viewRadioButton1 = null;
    viewRadioButton2.setOnClickListener(null);
    viewRadioButton2 = null;
    viewRadioButton3.setOnClickListener(null);
    viewRadioButton3 = null;
    viewRadioButton4.setOnClickListener(null);
    viewRadioButton4 = null;
    viewRadioButton5.setOnClickListener(null);
    viewRadioButton5 = null;
    viewRadioButton6.setOnClickListener(null);
    viewRadioButton6 = null;
  }
}
