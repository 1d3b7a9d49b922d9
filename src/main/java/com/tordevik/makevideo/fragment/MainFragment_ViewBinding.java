/*
 * Connects MainFragment to its inflated layout. The constructor looks up each of the sixteen
 * clickable views by id, casts it into the matching fragment field and routes its clicks to
 * MainFragment.onClick. It also keeps every view in a field of its own, so unbind can detach the
 * listeners after the fragment's references have been cleared. The object is single-use: construct
 * it once per inflated view and call unbind once, since a second call throws.
 */
package com.tordevik.makevideo.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyImageView;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public MainFragment target;

  /**
   * These View fields hold the same objects as the typed fragment fields and are kept here only to
   * detach click listeners in unbind.
   */
  public View button1View;

  public View button2View;

  public View button3View;

  public View button4View;

  public View button5View;

  public View button6View;

  public View button7View;

  public View button8View;

  public View button9View;

  public View button10View;

  public View autoImage1View;

  public View autoImage2View;

  /**
   * Shares its name with the fragment field but holds the untyped view; the fragment's copy is
   * target.myImageView.
   */
  public View myImageView;

  public View vipView;

  public View vipImageView;

  public View goodView;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, with a message naming the field
    // and method that need it; castView then checks the type, so a view of the wrong class also
    // fails here rather than on first use.
    view = Utils.findRequiredView(source, R.id.autoImage1, "field 'autoImage1' and method 'onClick'");
    target.autoImage1 = Utils.castView(view, R.id.autoImage1, "field 'autoImage1'", MyImageView.class);
    autoImage1View = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable has run, so a
    // quick double tap reaches onClick once; the clicked view is passed on, letting onClick switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoImage2, "field 'autoImage2' and method 'onClick'");
    target.autoImage2 = Utils.castView(view, R.id.autoImage2, "field 'autoImage2'", MyImageView.class);
    autoImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClick'");
    target.button3 = Utils.castView(view, R.id.button3, "field 'button3'", Button.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onClick'");
    target.button4 = Utils.castView(view, R.id.button4, "field 'button4'", Button.class);
    button4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onClick'");
    target.button5 = Utils.castView(view, R.id.button5, "field 'button5'", Button.class);
    button5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'onClick'");
    target.button6 = Utils.castView(view, R.id.button6, "field 'button6'", Button.class);
    button6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'onClick'");
    target.button7 = Utils.castView(view, R.id.button7, "field 'button7'", Button.class);
    button7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button8, "field 'button8' and method 'onClick'");
    target.button8 = Utils.castView(view, R.id.button8, "field 'button8'", Button.class);
    button8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button9, "field 'button9' and method 'onClick'");
    target.button9 = Utils.castView(view, R.id.button9, "field 'button9'", Button.class);
    button9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button10, "field 'button10' and method 'onClick'");
    target.button10 = Utils.castView(view, R.id.button10, "field 'button10'", Button.class);
    button10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // myImageView is bound like autoImage2 and reaches the same onClick case.
    view = Utils.findRequiredView(source, R.id.myImageView, "field 'myImageView' and method 'onClick'");
    target.myImageView = Utils.castView(view, R.id.myImageView, "field 'myImageView'", MyImageView.class);
    myImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vipImage, "field 'vipImage' and method 'onClick'");
    target.vipImage = Utils.castView(view, R.id.vipImage, "field 'vipImage'", MyImageView.class);
    vipImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vip and good are typed as plain ImageView, unlike the MyImageView entries above.
    view = Utils.findRequiredView(source, R.id.vip, "field 'vip' and method 'onClick'");
    target.vip = Utils.castView(view, R.id.vip, "field 'vip'", ImageView.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.good, "field 'good' and method 'onClick'");
    target.good = Utils.castView(view, R.id.good, "field 'good'", ImageView.class);
    goodView = view;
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
    MainFragment target = this.target;
    // target is copied into a local and the field nulled before anything is cleared, so an
    // exception below still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets its views be released while the fragment lives on; the
    // null check in setVipImageVisible depends on this.
    target.autoImage1 = null;
    target.autoImage2 = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.button10 = null;
    target.myImageView = null;
    target.vipImage = null;
    target.vip = null;
    target.good = null;

    // Listeners are removed through the saved View fields, because the fragment's copies are
    // already null; each field is then dropped.
    autoImage1View.setOnClickListener(null);
    autoImage1View = null;
    autoImage2View.setOnClickListener(null);
    autoImage2View = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    button4View.setOnClickListener(null);
    button4View = null;
    button5View.setOnClickListener(null);
    button5View = null;
    button6View.setOnClickListener(null);
    button6View = null;
    button7View.setOnClickListener(null);
    button7View = null;
    button8View.setOnClickListener(null);
    button8View = null;
    button9View.setOnClickListener(null);
    button9View = null;
    button10View.setOnClickListener(null);
    button10View = null;
    myImageView.setOnClickListener(null);
    myImageView = null;
    vipImageView.setOnClickListener(null);
    vipImageView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    goodView.setOnClickListener(null);
    goodView = null;
  }
}
