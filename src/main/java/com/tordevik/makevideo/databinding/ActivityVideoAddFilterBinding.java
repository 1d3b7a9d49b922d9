/*
 * Wraps one inflated activity_video_add_filter layout and holds final references to its root and
 * eleven child views, so callers do no lookups of their own. Either inflate overload builds the
 * view tree and hands its root to bind, which finds each child by resource ID in a fixed order and
 * only then calls the constructor. bind can also be called alone on a tree inflated elsewhere. A
 * binding is all or nothing: if any child is absent, no object is built and a NullPointerException
 * names the first ID that failed.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.marvhong.videoeffect.GlVideoView;
import com.tordevik.makevideo.R;

public final class ActivityVideoAddFilterBinding implements ViewBinding {
    /**
     * The view bind received; bind casts it to LinearLayout, so a root of any other type fails
     * there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton finish;

    @NonNull
    public final GlVideoView glsurfaceview;

    @NonNull
    public final Button ok;

    /**
     * radioButton0 through radioButton6 are seven separate fields; the binding keeps no array or
     * index over them.
     */
    @NonNull
    public final RadioButton radioButton0;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    @NonNull
    public final RadioButton radioButton5;

    @NonNull
    public final RadioButton radioButton6;

    @NonNull
    public final RelativeLayout relativeLayout;

    public ActivityVideoAddFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageButton finish,
            @NonNull GlVideoView glsurfaceview, @NonNull Button ok,
            @NonNull RadioButton radioButton0, @NonNull RadioButton radioButton1,
            @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
            @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
            @NonNull RadioButton radioButton6, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.finish = finish;
        this.glsurfaceview = glsurfaceview;
        this.ok = ok;
        this.radioButton0 = radioButton0;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Returns the very root bind received, so its parent and layout params are whatever inflate or
     * the caller gave it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoAddFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoAddFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true; passing parent
        // still lets the inflater build layout params that suit it, and the attach is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_video_add_filter, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added before bind runs, so if bind then throws, the root stays in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoAddFilterBinding bind(@NonNull View rootView) {
        // Stops at the first view that is missing; id then holds its resource ID.
        int id;
        // break missingId jumps to the error path after the block; the label and the later String
        // local can share a name because Java keeps labels and variables apart.
        missingId: {
            id = R.id.finish;
            ImageButton finish = rootView.findViewById(id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.glsurfaceview;
            GlVideoView glsurfaceview = rootView.findViewById(id);
            if (glsurfaceview == null) {
                break missingId;
            }

            id = R.id.ok;
            Button ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.radioButton0;
            RadioButton radioButton0 = rootView.findViewById(id);
            if (radioButton0 == null) {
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

            id = R.id.radioButton4;
            RadioButton radioButton4 = rootView.findViewById(id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = R.id.radioButton5;
            RadioButton radioButton5 = rootView.findViewById(id);
            if (radioButton5 == null) {
                break missingId;
            }

            id = R.id.radioButton6;
            RadioButton radioButton6 = rootView.findViewById(id);
            if (radioButton6 == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new ActivityVideoAddFilterBinding((LinearLayout) rootView, finish, glsurfaceview,
                    ok, radioButton0, radioButton1, radioButton2, radioButton3, radioButton4,
                    radioButton5, radioButton6, relativeLayout);
        }
        // getResourceName gives a name of the form package:type/entry, so a missing finish view
        // reports something ending in id/finish rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix to the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
