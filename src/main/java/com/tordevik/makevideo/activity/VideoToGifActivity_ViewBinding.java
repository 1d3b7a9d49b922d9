/*
 * Connects the GIF screen's layout views to the activity's fields and sends clicks on the finish
 * and start buttons to its onClick. The constructor looks up every view in source and keeps the
 * two clickable views so their listeners can be removed later. unbind works only once: it clears
 * the activity's fields, detaches both listeners and throws if called again.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;
import com.tordevik.videotimeoptionview.view.DurView;

import pl.droidsonroids.gif.GifImageView;

public class VideoToGifActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which is how a repeated call is detected.
     */
    public VideoToGifActivity target;

    public View finishView;

    /**
     * Kept only so unbind can detach the listener after target.start is cleared.
     */
    public View startView;

    @UiThread
    public VideoToGifActivity_ViewBinding(final VideoToGifActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_videoView, "field 'myVideoView'", MyVideoView.class);
        target.durView = Utils.findRequiredViewAsType(source, R.id.durView, "field 'durView'", DurView.class);
        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", GifImageView.class);
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
        finishView = view;
        // Clicks that come too soon after one already handled are dropped, so a double tap on
        // start begins only one conversion.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.startTimeView = Utils.findRequiredViewAsType(source, R.id.startTimeView, "field 'startTimeView'", TextView.class);
        target.endTimeView = Utils.findRequiredViewAsType(source, R.id.endTimeView, "field 'endTimeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view, R.id.start, "field 'start'", Button.class);
        startView = view;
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
        VideoToGifActivity target = this.target;
        // Calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myVideoView = null;
        target.durView = null;
        target.gifImageView = null;
        target.finish = null;
        target.startTimeView = null;
        target.endTimeView = null;
        target.start = null;

        // Removing the listeners stops the buttons from calling the activity after unbind.
        finishView.setOnClickListener(null);
        finishView = null;
        startView.setOnClickListener(null);
        startView = null;
    }
}
