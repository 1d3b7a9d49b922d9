/*
 * Binds the views of the background-music screen's layout into fields of a VideoAddBgmActivity and
 * sends clicks on three of them to its onClick. The constructor does all lookups at once, and
 * unbind later reverses them. Each clickable view is also kept here so its listener can be
 * removed. Build it once per layout and call unbind at most once.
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

public class VideoAddBgmActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, so a null value means the bindings have
   * already been cleared.
   */
  public VideoAddBgmActivity target;

  /**
   * Holds the add-music button only so unbind can detach its click listener; the same applies to
   * viewFinish and viewOk.
   */
  public View viewAddBgm;

  public View viewFinish;

  public View viewOk;

  @UiThread
  public VideoAddBgmActivity_ViewBinding(final VideoAddBgmActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // is not of the given class, so a layout change fails here rather than later.
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_vidoe_view, "field 'myVideoView'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.add_bgm, "field 'addBgm' and method 'onClick'");
    target.addBgm = Utils.castView(view, R.id.add_bgm, "field 'addBgm'", Button.class);
    viewAddBgm = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    viewFinish = view;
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
    // The remaining five views are only assigned to fields and get no listener, so unbind does not
    // touch their listeners.
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.play, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seekBar_time, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.preview, "field 'previewCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAddBgmActivity target = this.target;
    // A second unbind call ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoView = null;
    target.addBgm = null;
    target.finish = null;
    target.ok = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;

    // These fields were all set in the constructor, so they are not null while target is not null.
    viewAddBgm.setOnClickListener(null);
    viewAddBgm = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
