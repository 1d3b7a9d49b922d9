/*
 * Connects VideoAddImageActivity's fields to the views of an inflated layout. The constructor
 * looks up each required view in source, casts it and assigns it to the matching target field. It
 * routes clicks from seven of those views to target.onClick through debouncing listeners, and
 * keeps those seven views in its own fields. unbind later nulls every target field and detaches
 * those seven listeners.
 */
package com.tordevik.makevideo.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class VideoAddImageActivity_ViewBinding implements Unbinder {
    /**
     * The target becomes null once unbind has run, and a second unbind uses that to detect the
     * repeat.
     */
    public VideoAddImageActivity target;

    /**
     * These view references are held only so unbind can remove their click listeners.
     */
    public View addImageView;
    public View finishView;
    public View okView;
    public View imageButtonOkView;
    public View radioButton1View;
    public View radioButton2View;
    public View radioButton3View;

    @UiThread
    public VideoAddImageActivity_ViewBinding(final VideoAddImageActivity target, View source) {
        this.target = target;

        View view;
        target.myVideoView = Utils.findRequiredViewAsType(source, R.id.my_videoView, "field 'myVideoView'", MyVideoView.class);
        view = Utils.findRequiredView(source, R.id.add_image, "field 'addImage' and method 'onClick'");
        target.addImage = Utils.castView(view, R.id.add_image, "field 'addImage'", ImageButton.class);
        addImageView = view;
        // DebouncingOnClickListener swallows rapid repeated taps, so a quick double tap on an
        // action button cannot start two compositions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onClick'");
        target.finish = Utils.castView(view, R.id.finish, "field 'finish'", ImageButton.class);
        finishView = view;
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
        // The sticker view is only assigned a field and gets no click listener here.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        view = Utils.findRequiredView(source, R.id.image_button_ok, "field 'imageButtonOk' and method 'onClick'");
        target.imageButtonOk = Utils.castView(view, R.id.image_button_ok, "field 'imageButtonOk'", ImageButton.class);
        imageButtonOkView = view;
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
        view = Utils.findRequiredView(source, R.id.radioButton3, "field 'radioButton3' and method 'onClick'");
        target.radioButton3 = Utils.castView(view, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
        radioButton3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views receive field assignments only. Their behaviour is wired in the activity,
        // for example the preview checkbox listener in onCreate.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.playCheckBox = Utils.findRequiredViewAsType(source, R.id.play_check_box, "field 'playCheckBox'", CheckBox.class);
        target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
        target.seekBarTime = Utils.findRequiredViewAsType(source, R.id.seek_bar_time, "field 'seekBarTime'", SeekBar.class);
        target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
        target.previewCheckBox = Utils.findRequiredViewAsType(source, R.id.previewCheckBox, "field 'previewCheckBox'", CheckBox.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoAddImageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myVideoView = null;
        target.addImage = null;
        target.finish = null;
        target.ok = null;
        target.stickerView = null;
        target.imageButtonOk = null;
        target.radioButton1 = null;
        target.radioButton2 = null;
        target.radioButton3 = null;
        target.recyclerView = null;
        target.playCheckBox = null;
        target.startTimeTextView = null;
        target.seekBarTime = null;
        target.endTimeTextView = null;
        target.previewCheckBox = null;
        target.linearLayout = null;

        // Listeners are removed so the views no longer hold callbacks that reach the old activity.
        addImageView.setOnClickListener(null);
        addImageView = null;
        finishView.setOnClickListener(null);
        finishView = null;
        okView.setOnClickListener(null);
        okView = null;
        imageButtonOkView.setOnClickListener(null);
        imageButtonOkView = null;
        radioButton1View.setOnClickListener(null);
        radioButton1View = null;
        radioButton2View.setOnClickListener(null);
        radioButton2View = null;
        radioButton3View.setOnClickListener(null);
        radioButton3View = null;
    }
}
