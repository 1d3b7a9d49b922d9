/*
 * ButterKnife binding for VideoRemoveStickersActivity that finds only the video player in source
 * and assigns it to the activity. unbind clears that field and the stored target, and a second
 * call throws.
 */
package com.tordevik.makevideo.activity.sealup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public class VideoRemoveStickersActivity_ViewBinding implements Unbinder {
  public VideoRemoveStickersActivity target;

  @UiThread
  public VideoRemoveStickersActivity_ViewBinding(VideoRemoveStickersActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout has no myVideoView of type MyVideoView.
    target.myVideoView = Utils.findRequiredViewAsType(source, R.id.myVideoView, "field 'myVideoView'", MyVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRemoveStickersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myVideoView = null;
  }
}
