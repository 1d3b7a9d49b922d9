/*
 * Wires MyWorkActivity's views and clicks in the ButterKnife style. The constructor looks up each
 * required id in source and casts it into the matching activity field. For the nine clickable
 * views it also installs a debouncing click listener that forwards to target.onClick, and keeps
 * the view in a field. unbind clears every activity field, then uses those kept views to detach
 * the listeners, so it must run after the constructor and only once.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;

public class MyWorkActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  public MyWorkActivity target;

  /**
   * These views are kept only so unbind can remove each click listener after the activity's fields
   * are nulled.
   */
  public View finishView;
  public View toggleButtonView;
  public View editDeleteView;
  public View editShareView;
  public View editCancelView;
  public View manageAllView;
  public View manageDeleteView;
  public View radioButton1View;
  public View radioButton2View;

  @UiThread
  public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent, and castView fails
    // if the view is not the expected type. The description names both the field and the handler
    // because this view has both.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    // DebouncingOnClickListener filters rapid repeated taps. Each listener calls target.onClick,
    // the activity's single dispatcher that switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A click flips the toggle's checked state before reaching onClick, which reads isChecked to
    // choose the mode.
    view = Utils.findRequiredView(source, R.id.toggleButton, "field 'toggleButton' and method 'onClick'");
    target.toggleButton = Utils.castView(view, R.id.toggleButton, "field 'toggleButton'", ToggleButton.class);
    toggleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and typed in one call and need no kept reference.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_delete, "field 'editDelete' and method 'onClick'");
    target.editDelete = Utils.castView(view, R.id.edit_delete, "field 'editDelete'", TextView.class);
    editDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_share, "field 'editShare' and method 'onClick'");
    target.editShare = Utils.castView(view, R.id.edit_share, "field 'editShare'", TextView.class);
    editShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_cancel, "field 'editCancel' and method 'onClick'");
    target.editCancel = Utils.castView(view, R.id.edit_cancel, "field 'editCancel'", TextView.class);
    editCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.manage_all, "field 'manageAll' and method 'onClick'");
    target.manageAll = Utils.castView(view, R.id.manage_all, "field 'manageAll'", TextView.class);
    manageAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.manage_delete, "field 'manageDelete' and method 'onClick'");
    target.manageDelete = Utils.castView(view, R.id.manage_delete, "field 'manageDelete'", TextView.class);
    manageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llManage = Utils.findRequiredViewAsType(source, R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    // Both tab radios route to onClick, whose first switch reloads the list for the chosen tab.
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
    // The layout ids textVidew1 and textVidew2 feed the tab underline fields; the quoted name
    // strings appear only in error messages.
    target.videoTabUnderline = Utils.findRequiredViewAsType(source, R.id.textVidew1, "field 'videoTabUnderline'", TextView.class);
    target.audioTabUnderline = Utils.findRequiredViewAsType(source, R.id.textVidew2, "field 'audioTabUnderline'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkActivity target = this.target;
    // A repeated unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.toggleButton = null;
    target.recyclerView = null;
    target.editDelete = null;
    target.editShare = null;
    target.editCancel = null;
    target.llEdit = null;
    target.manageAll = null;
    target.manageDelete = null;
    target.llManage = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.videoTabUnderline = null;
    target.audioTabUnderline = null;
    target.textView3 = null;

    // Listeners are cleared through the kept views because the activity fields were already nulled
    // above; each kept view is then dropped too.
    finishView.setOnClickListener(null);
    finishView = null;
    toggleButtonView.setOnClickListener(null);
    toggleButtonView = null;
    editDeleteView.setOnClickListener(null);
    editDeleteView = null;
    editShareView.setOnClickListener(null);
    editShareView = null;
    editCancelView.setOnClickListener(null);
    editCancelView = null;
    manageAllView.setOnClickListener(null);
    manageAllView = null;
    manageDeleteView.setOnClickListener(null);
    manageDeleteView = null;
    radioButton1View.setOnClickListener(null);
    radioButton1View = null;
    radioButton2View.setOnClickListener(null);
    radioButton2View = null;
  }
}
