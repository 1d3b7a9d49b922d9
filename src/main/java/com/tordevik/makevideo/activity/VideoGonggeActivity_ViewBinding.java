/*
 * Binds the views of VideoGonggeActivity's layout into that activity's fields and routes clicks on
 * sixteen of them to its onClick(View), which tells them apart by the view passed in. The
 * constructor runs on the UI thread once the layout exists, and each required lookup throws
 * IllegalStateException when an id is missing or has the wrong class. Four groups of cells are
 * bound: m1 and m2 each hold two clickable RelativeLayouts with a MyVideoView apiece, while m3 and
 * m4 hold three. unbind() reverses all of it and may run only once.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

/**
 * Holds the bound activity plus its own copy of every clickable view, so the click listeners can
 * still be cleared in unbind() after the activity's fields have been set to null.
 */
public class VideoGonggeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value marks the binding as
   * already released.
   */
  public VideoGonggeActivity target;

  /**
   * This and the fifteen fields below each keep one View that received a click listener, one per
   * clickable id, so unbind() can detach it later.
   */
  public View finishView;

  public View okView;

  public View m1Rl1View;

  public View m1Rl2View;

  public View m2Rl1View;

  public View m2Rl2View;

  public View m3Rl1View;

  public View m3Rl2View;

  public View m3Rl3View;

  public View m4Rl1View;

  public View m4Rl2View;

  public View m4Rl3View;

  public View imageButton1View;

  public View imageButton2View;

  public View imageButton3View;

  public View imageButton4View;

  @UiThread
  public VideoGonggeActivity_ViewBinding(VideoGonggeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is fetched as a plain View, cast into the activity field,
    // then saved in this binding and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
    finishView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run the
    // re-enable step it posts after a click, and that flag is shared by all such listeners, so two
    // quick taps in the same pass give a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, and every listener here forwards to this same method, so
        // onClick must branch on the view's id.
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
    view = Utils.findRequiredView(source, R.id.m1_rl_1, "field 'm1Rl1' and method 'onClick'");
    target.m1Rl1 = Utils.castView(view, R.id.m1_rl_1, "field 'm1Rl1'", RelativeLayout.class);
    m1Rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Video views and the m1 to m4 containers are fetched with findRequiredViewAsType, because
    // they get no listener and need no saved copy.
    target.m1MyVideo1 = Utils.findRequiredViewAsType(source, R.id.m1_my_video_1, "field 'm1MyVideo1'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.m1_rl_2, "field 'm1Rl2' and method 'onClick'");
    target.m1Rl2 = Utils.castView(view, R.id.m1_rl_2, "field 'm1Rl2'", RelativeLayout.class);
    m1Rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m1MyVideo2 = Utils.findRequiredViewAsType(source, R.id.m1_my_video_2, "field 'm1MyVideo2'", MyVideoView.class);
    // m1 is the container of the two m1 cells; m2 repeats this pattern, and m3 and m4 add a third
    // cell each.
    target.m1 = Utils.findRequiredViewAsType(source, R.id.m1, "field 'm1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m2_rl_1, "field 'm2Rl1' and method 'onClick'");
    target.m2Rl1 = Utils.castView(view, R.id.m2_rl_1, "field 'm2Rl1'", RelativeLayout.class);
    m2Rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m2MyVideo1 = Utils.findRequiredViewAsType(source, R.id.m2_my_video_1, "field 'm2MyVideo1'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.m2_rl_2, "field 'm2Rl2' and method 'onClick'");
    target.m2Rl2 = Utils.castView(view, R.id.m2_rl_2, "field 'm2Rl2'", RelativeLayout.class);
    m2Rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m2MyVideo2 = Utils.findRequiredViewAsType(source, R.id.m2_my_video_2, "field 'm2MyVideo2'", MyVideoView.class);
    target.m2 = Utils.findRequiredViewAsType(source, R.id.m2, "field 'm2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m3_rl_1, "field 'm3Rl1' and method 'onClick'");
    target.m3Rl1 = Utils.castView(view, R.id.m3_rl_1, "field 'm3Rl1'", RelativeLayout.class);
    m3Rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m3MyVideo1 = Utils.findRequiredViewAsType(source, R.id.m3_my_video_1, "field 'm3MyVideo1'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.m3_rl_2, "field 'm3Rl2' and method 'onClick'");
    target.m3Rl2 = Utils.castView(view, R.id.m3_rl_2, "field 'm3Rl2'", RelativeLayout.class);
    m3Rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m3MyVideo2 = Utils.findRequiredViewAsType(source, R.id.m3_my_video_2, "field 'm3MyVideo2'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.m3_rl_3, "field 'm3Rl3' and method 'onClick'");
    target.m3Rl3 = Utils.castView(view, R.id.m3_rl_3, "field 'm3Rl3'", RelativeLayout.class);
    m3Rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m3MyVideo3 = Utils.findRequiredViewAsType(source, R.id.m3_my_video_3, "field 'm3MyVideo3'", MyVideoView.class);
    target.m3 = Utils.findRequiredViewAsType(source, R.id.m3, "field 'm3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.m4_rl_1, "field 'm4Rl1' and method 'onClick'");
    target.m4Rl1 = Utils.castView(view, R.id.m4_rl_1, "field 'm4Rl1'", RelativeLayout.class);
    m4Rl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m4MyVideo1 = Utils.findRequiredViewAsType(source, R.id.m4_my_video_1, "field 'm4MyVideo1'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.m4_rl_2, "field 'm4Rl2' and method 'onClick'");
    target.m4Rl2 = Utils.castView(view, R.id.m4_rl_2, "field 'm4Rl2'", RelativeLayout.class);
    m4Rl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m4MyVideo2 = Utils.findRequiredViewAsType(source, R.id.m4_my_video_2, "field 'm4MyVideo2'", MyVideoView.class);
    view = Utils.findRequiredView(source, R.id.m4_rl_3, "field 'm4Rl3' and method 'onClick'");
    target.m4Rl3 = Utils.castView(view, R.id.m4_rl_3, "field 'm4Rl3'", RelativeLayout.class);
    m4Rl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.m4MyVideo3 = Utils.findRequiredViewAsType(source, R.id.m4_my_video_3, "field 'm4MyVideo3'", MyVideoView.class);
    target.m4 = Utils.findRequiredViewAsType(source, R.id.m4, "field 'm4'", LinearLayout.class);
    // The four image buttons follow the same find, cast, save and listen steps as the cells.
    view = Utils.findRequiredView(source, R.id.imageButton1, "field 'imageButton1' and method 'onClick'");
    target.imageButton1 = Utils.castView(view, R.id.imageButton1, "field 'imageButton1'", ImageButton.class);
    imageButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton2, "field 'imageButton2' and method 'onClick'");
    target.imageButton2 = Utils.castView(view, R.id.imageButton2, "field 'imageButton2'", ImageButton.class);
    imageButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton3, "field 'imageButton3' and method 'onClick'");
    target.imageButton3 = Utils.castView(view, R.id.imageButton3, "field 'imageButton3'", ImageButton.class);
    imageButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageButton4, "field 'imageButton4' and method 'onClick'");
    target.imageButton4 = Utils.castView(view, R.id.imageButton4, "field 'imageButton4'", ImageButton.class);
    imageButton4View = view;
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
    // Reads the target into a local before clearing the field, so a second call finds null and
    // throws instead of touching a released activity.
    VideoGonggeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field in the activity, video views and containers included, so the
    // activity no longer points at this view tree.
    target.finish = null;
    target.ok = null;
    target.m1Rl1 = null;
    target.m1MyVideo1 = null;
    target.m1Rl2 = null;
    target.m1MyVideo2 = null;
    target.m1 = null;
    target.m2Rl1 = null;
    target.m2MyVideo1 = null;
    target.m2Rl2 = null;
    target.m2MyVideo2 = null;
    target.m2 = null;
    target.m3Rl1 = null;
    target.m3MyVideo1 = null;
    target.m3Rl2 = null;
    target.m3MyVideo2 = null;
    target.m3Rl3 = null;
    target.m3MyVideo3 = null;
    target.m3 = null;
    target.m4Rl1 = null;
    target.m4MyVideo1 = null;
    target.m4Rl2 = null;
    target.m4MyVideo2 = null;
    target.m4Rl3 = null;
    target.m4MyVideo3 = null;
    target.m4 = null;
    target.imageButton1 = null;
    target.imageButton2 = null;
    target.imageButton3 = null;
    target.imageButton4 = null;

    // Listeners are removed through the binding's own saved views, since the activity fields above
    // are already null; left in place, the anonymous listeners would keep the activity reachable
    // from the views.
    finishView.setOnClickListener(null);
    finishView = null;
    okView.setOnClickListener(null);
    okView = null;
    m1Rl1View.setOnClickListener(null);
    m1Rl1View = null;
    m1Rl2View.setOnClickListener(null);
    m1Rl2View = null;
    m2Rl1View.setOnClickListener(null);
    m2Rl1View = null;
    m2Rl2View.setOnClickListener(null);
    m2Rl2View = null;
    m3Rl1View.setOnClickListener(null);
    m3Rl1View = null;
    m3Rl2View.setOnClickListener(null);
    m3Rl2View = null;
    m3Rl3View.setOnClickListener(null);
    m3Rl3View = null;
    m4Rl1View.setOnClickListener(null);
    m4Rl1View = null;
    m4Rl2View.setOnClickListener(null);
    m4Rl2View = null;
    m4Rl3View.setOnClickListener(null);
    m4Rl3View = null;
    imageButton1View.setOnClickListener(null);
    imageButton1View = null;
    imageButton2View.setOnClickListener(null);
    imageButton2View = null;
    imageButton3View.setOnClickListener(null);
    imageButton3View = null;
    // The last pair; after it the binding holds no reference to any view or to the activity.
    imageButton4View.setOnClickListener(null);
    imageButton4View = null;
  }
}
