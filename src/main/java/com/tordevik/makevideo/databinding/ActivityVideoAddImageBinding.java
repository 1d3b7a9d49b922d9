/*
 * Builds a typed holder for the activity_video_add_image layout: inflate creates the tree, bind
 * finds eleven child views by ID and passes them with the root to the constructor, and the result
 * exposes them as final public fields. Among them are a MyVideoView, a StickerView and a
 * RecyclerView, each of which must have exactly that class in the layout. bind looks up add_image
 * first and sticker_view last, and that order decides which ID an error names when several are
 * missing. Each call builds a new binding, and none is cached.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityVideoAddImageBinding implements ViewBinding {
    /**
     * Same object getRoot returns; it must be a LinearLayout, or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton addImage;

    @NonNull
    public final ImageButton finish;

    @NonNull
    public final ImageButton imageButtonOk;

    /**
     * Found by ID inside the tree; findViewById also checks the view it is called on, so this is
     * the root only if the root itself has R.id.linearLayout.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MyVideoView myVideoView;

    @NonNull
    public final Button ok;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StickerView stickerView;

    /**
     * Takes the views already resolved by bind; the constructor does no lookups or checks.
     */
    public ActivityVideoAddImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton addImage, @NonNull ImageButton finish,
            @NonNull ImageButton imageButtonOk, @NonNull LinearLayout linearLayout,
            @NonNull MyVideoView myVideoView, @NonNull Button ok,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull RecyclerView recyclerView,
            @NonNull StickerView stickerView) {
        this.rootView = rootView;
        this.addImage = addImage;
        this.finish = finish;
        this.imageButtonOk = imageButtonOk;
        this.linearLayout = linearLayout;
        this.myVideoView = myVideoView;
        this.ok = ok;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.recyclerView = recyclerView;
        this.stickerView = stickerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, for a root that will be handed to setContentView
        // or attached later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here whatever the caller asked; the manual addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.activity_video_add_image, parent, false);
        // With attachToParent true and parent null, this line throws NullPointerException before
        // any view is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind sees the same tree whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoAddImageBinding bind(@NonNull View rootView) {
        // Stops at the first view that is missing; id then holds its resource ID.
        int id;
        // Each lookup sets id first, so when a break leaves the block, id names the view that was
        // absent.
        missingId: {
            id = R.id.add_image;
            // findViewById returns the view cast to the declared type, so a view with this ID but
            // of another class throws ClassCastException here instead of giving null.
            ImageButton addImage = rootView.findViewById(id);
            if (addImage == null) {
                break missingId;
            }

            id = R.id.finish;
            ImageButton finish = rootView.findViewById(id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.image_button_ok;
            ImageButton imageButtonOk = rootView.findViewById(id);
            if (imageButtonOk == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.myVideoView;
            MyVideoView myVideoView = rootView.findViewById(id);
            if (myVideoView == null) {
                break missingId;
            }

            id = R.id.ok;
            Button ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.radioButton1;
            RadioButton radioButton1 = rootView.findViewById(id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = rootView.findViewById(id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioButton3;
            RadioButton radioButton3 = rootView.findViewById(id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sticker_view;
            StickerView stickerView = rootView.findViewById(id);
            if (stickerView == null) {
                break missingId;
            }

            // The root cast comes only after every child was found, so a missing child is reported
            // before a wrong root type.
            return new ActivityVideoAddImageBinding((LinearLayout) rootView, addImage, finish,
                    imageButtonOk, linearLayout, myVideoView, ok, radioButton1, radioButton2,
                    radioButton3, recyclerView, stickerView);
        }
        // Turns the failing integer ID into its resource name for the message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
