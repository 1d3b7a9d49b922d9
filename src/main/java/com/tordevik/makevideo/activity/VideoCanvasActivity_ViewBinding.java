/*
 * Connects VideoCanvasActivity to its layout: the constructor finds each view by id in source,
 * casts it, and stores it in the matching public field of the activity. For the twelve clickable
 * views (finish, ok, radioButton1, radioButton2 and ratio1 to ratio8), it also keeps the view in a
 * field of its own. Each of those views gets a DebouncingOnClickListener that forwards to the
 * activity's onClick. unbind undoes both steps, nulling the activity's fields and removing the
 * listeners, and may be called only once. Field names and ids match the @BindView and @OnClick
 * annotations in the activity.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyRadioGroup;
import com.tordevik.makevideo.view.MyVideoView;

public class VideoCanvasActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public VideoCanvasActivity target;

  /**
   * Each of these fields holds a clickable view, so unbind can remove its listener after the
   * activity's own field has been cleared.
   */
  public View finishView;

  public View okView;

  public View radioButton1View;

  public View radioButton2View;

  public View ratio1View;

  public View ratio2View;

  public View ratio3View;

  public View ratio4View;

  public View ratio5View;

  public View ratio6View;

  public View ratio7View;

  public View ratio8View;

  /**
   * Must run on the main thread. Any id missing from source makes the lookup throw, with the
   * quoted field name in the message, so the layout and the activity must stay in step.
   */
  @UiThread
  public VideoCanvasActivity_ViewBinding(final VideoCanvasActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast for the activity field,
    // kept for unbind and given its listener.
    View view;
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.myVideoView, "field 'myVideoView'", MyVideoView.class);
    // The description names both the field and the onClick method, since this view feeds both.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    // castView checks that the found view is an ImageButton before it is assigned.
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    // DebouncingOnClickListener lets through only the first of clicks that arrive in quick
    // succession, so a rapid double tap calls onClick once.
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
    view = Utils.findRequiredView(source, R.id.radioButton1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = Utils.castView(view, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    radioButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = Utils.castView(view, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    radioButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only read or configured by the activity and have no click handler, so they
    // need no extra field here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.playCheckBox, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBarTime, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.previewCheckBox, "field 'previewCheckBox'", CheckBox.class);
    // All eight ratio buttons route to the same onClick, whose second switch tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.ratio1, "field 'ratio1' and method 'onClick'");
    target.ratio1 = Utils.castView(view, R.id.ratio1, "field 'ratio1'", RadioButton.class);
    ratio1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio2, "field 'ratio2' and method 'onClick'");
    target.ratio2 = Utils.castView(view, R.id.ratio2, "field 'ratio2'", RadioButton.class);
    ratio2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio3, "field 'ratio3' and method 'onClick'");
    target.ratio3 = Utils.castView(view, R.id.ratio3, "field 'ratio3'", RadioButton.class);
    ratio3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio4, "field 'ratio4' and method 'onClick'");
    target.ratio4 = Utils.castView(view, R.id.ratio4, "field 'ratio4'", RadioButton.class);
    ratio4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio5, "field 'ratio5' and method 'onClick'");
    target.ratio5 = Utils.castView(view, R.id.ratio5, "field 'ratio5'", RadioButton.class);
    ratio5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio6, "field 'ratio6' and method 'onClick'");
    target.ratio6 = Utils.castView(view, R.id.ratio6, "field 'ratio6'", RadioButton.class);
    ratio6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio7, "field 'ratio7' and method 'onClick'");
    target.ratio7 = Utils.castView(view, R.id.ratio7, "field 'ratio7'", RadioButton.class);
    ratio7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ratio8, "field 'ratio8' and method 'onClick'");
    target.ratio8 = Utils.castView(view, R.id.ratio8, "field 'ratio8'", RadioButton.class);
    ratio8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The radio group and panel are bound last but are used only after binding completes, so this
    // order has no effect.
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", MyRadioGroup.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCanvasActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree.
    target.myVideoView = null;
    target.finish = null;
    target.ok = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.recyclerView = null;
    target.relativeLayout = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;
    target.ratio1 = null;
    target.ratio2 = null;
    target.ratio3 = null;
    target.ratio4 = null;
    target.ratio5 = null;
    target.ratio6 = null;
    target.ratio7 = null;
    target.ratio8 = null;
    target.myRadioGroup = null;
    target.linearLayout = null;

    // The kept views still hold listeners that capture target, so each listener is removed before
    // its view field is cleared.
    finishView.setOnClickListener(null);
    finishView = null;
    okView.setOnClickListener(null);
    okView = null;
    radioButton1View.setOnClickListener(null);
    radioButton1View = null;
    radioButton2View.setOnClickListener(null);
    radioButton2View = null;
    ratio1View.setOnClickListener(null);
    ratio1View = null;
    ratio2View.setOnClickListener(null);
    ratio2View = null;
    ratio3View.setOnClickListener(null);
    ratio3View = null;
    ratio4View.setOnClickListener(null);
    ratio4View = null;
    ratio5View.setOnClickListener(null);
    ratio5View = null;
    ratio6View.setOnClickListener(null);
    ratio6View = null;
    ratio7View.setOnClickListener(null);
    ratio7View = null;
    ratio8View.setOnClickListener(null);
    ratio8View = null;
  }
}
