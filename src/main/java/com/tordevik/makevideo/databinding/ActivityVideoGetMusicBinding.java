/*
 * Holds the views of the activity_video_get_music layout: the root LinearLayout, an ImageButton, a
 * MyVideoView and a Button. inflate creates the tree and hands it to bind, which finds the three
 * children by ID and builds the binding only when all exist; otherwise it throws
 * NullPointerException with the first missing ID's name.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoGetMusicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton finish;

    @NonNull
    public final MyVideoView myVideoView;

    @NonNull
    public final Button start;

    public ActivityVideoGetMusicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton finish, @NonNull MyVideoView myVideoView,
            @NonNull Button start) {
        // All four fields are final and set once here, with no checks; bind supplies non-null
        // values.
        this.rootView = rootView;
        this.finish = finish;
        this.myVideoView = myVideoView;
        this.start = start;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoGetMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller attaches the root later, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoGetMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here; with attachToParent true the next step needs a non-null parent,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_video_get_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoGetMusicBinding bind(@NonNull View rootView) {
        // Stops at the first view that is missing; id then holds its resource ID.
        int id;
        // Lookups run finish, myVideoView, start; a break leaves id on the one that failed.
        missingId: {
            id = R.id.finish;
            ImageButton finish = rootView.findViewById(id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.myVideoView;
            MyVideoView myVideoView = rootView.findViewById(id);
            if (myVideoView == null) {
                break missingId;
            }

            // The layout's start view must carry this ID, or bind throws.
            id = R.id.start;
            Button start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed.
            return new ActivityVideoGetMusicBinding((LinearLayout) rootView, finish, myVideoView,
                    start);
        }
        // Uses the ID from the failed lookup to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
