/*
 * ButterKnife binding for LoginActivity. The constructor finds six views in source, assigns them
 * to the activity and hooks the close and login buttons to its onClick through debounced
 * listeners. The two clickable views are also kept here, so unbind can detach their listeners
 * after the activity fields are nulled. unbind may run once, and a second call throws.
 */
package com.tordevik.makevideo.adActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View finishView;

  public View loginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing and castView throws if the view is not an
    // ImageButton; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text fields, the privacy text and the checkbox get no listener, because LoginActivity
    // reads them on click.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    target.cbSure = Utils.findRequiredViewAsType(source, R.id.cbSure, "field 'cbSure'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.finish = null;
    target.name = null;
    target.pass = null;
    target.login = null;
    target.tvPrivacy = null;
    target.cbSure = null;

    // Listeners are removed through the kept views because target.finish and target.login have
    // just been nulled.
    finishView.setOnClickListener(null);
    finishView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
