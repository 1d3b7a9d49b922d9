/*
 * Binds VideoAddTextActivity's view fields to views found under a source view and routes clicks on
 * five of them to its onClick. Each lookup is required: ButterKnife's Utils throws if the id is
 * absent or the view has the wrong type, naming the field in the message. The clickable views are
 * also kept in the view fields here so unbind can detach their listeners. unbind clears every
 * bound field in the activity and may run only once.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.tordevik.makevideo.view.MyVideoView;
import com.xiaopo.flying.sticker.StickerView;

public class VideoAddTextActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; that null is how a second unbind is detected.
   */
  public VideoAddTextActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View viewFinish;

  public View viewOk;

  public View viewAddText;

  public View viewRadio1;

  public View viewRadio2;

  @UiThread
  public VideoAddTextActivity_ViewBinding(final VideoAddTextActivity target, View source) {
    this.target = target;

    View view;
    // The same view is fetched once, stored into the activity field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    viewFinish = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a double tap on ok or add_text runs onClick only once.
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
    // Views without click handling are looked up and cast in one step.
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_video_view, "field 'myVideoView'", MyVideoView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker, "field 'stickerView'", StickerView.class);
    target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'playCheckBox'", CheckBox.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'startTimeTextView'", TextView.class);
    target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'seekBarTime'", SeekBar.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.right_time, "field 'endTimeTextView'", TextView.class);
    target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'previewCheckBox'", CheckBox.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_text, "field 'addText' and method 'onClick'");
    target.addText = Utils.castView(view, R.id.add_text, "field 'addText'", Button.class);
    viewAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_1, "field 'radioButton1' and method 'onClick'");
    target.radioButton1 = Utils.castView(view, R.id.radio_1, "field 'radioButton1'", RadioButton.class);
    viewRadio1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_2, "field 'radioButton2' and method 'onClick'");
    target.radioButton2 = Utils.castView(view, R.id.radio_2, "field 'radioButton2'", RadioButton.class);
    viewRadio2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_text, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.text_rl, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAddTextActivity target = this.target;
    // A second unbind fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    target.finish = null;
    target.ok = null;
    target.myVideoView = null;
    target.stickerView = null;
    target.playCheckBox = null;
    target.startTimeTextView = null;
    target.seekBarTime = null;
    target.endTimeTextView = null;
    target.previewCheckBox = null;
    target.editText = null;
    target.addText = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.recyclerView = null;
    target.relativeLayout = null;

    // Removing the listeners keeps later clicks from calling onClick on an activity whose fields
    // are now null.
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewAddText.setOnClickListener(null);
    viewAddText = null;
    viewRadio1.setOnClickListener(null);
    viewRadio1 = null;
    viewRadio2.setOnClickListener(null);
    viewRadio2 = null;
  }
}
