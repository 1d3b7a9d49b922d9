/*
 * Holds the views of the activity_video_add_text layout: a root LinearLayout plus ten children,
 * among them an EditText, a MyVideoView, a RecyclerView and a StickerView. inflate creates the
 * tree and passes its root to bind; bind resolves every child by ID in a fixed order and builds
 * the binding only when all are present. Otherwise it throws NullPointerException naming the first
 * missing ID, and no partial object exists. The public fields are final, so a binding always
 * refers to the tree it was built from.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityVideoAddTextBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button addText;

    /**
     * Typed as EditText, so the layout's edit_text view must be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageButton finish;

    @NonNull
    public final MyVideoView myVideoView;

    @NonNull
    public final Button ok;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final StickerView stickerView;

    /**
     * Stores references only; non-null values are ensured by bind, not by this constructor.
     */
    public ActivityVideoAddTextBinding(@NonNull LinearLayout rootView, @NonNull Button addText,
            @NonNull EditText editText, @NonNull ImageButton finish,
            @NonNull MyVideoView myVideoView, @NonNull Button ok,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
            @NonNull StickerView stickerView) {
        this.rootView = rootView;
        this.addText = addText;
        this.editText = editText;
        this.finish = finish;
        this.myVideoView = myVideoView;
        this.ok = ok;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.stickerView = stickerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoAddTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root's layout params come only from
        // the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoAddTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached first; attaching, if asked for, happens by hand in the next step.
        View root = inflater.inflate(R.layout.activity_video_add_text, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoAddTextBinding bind(@NonNull View rootView) {
        // Stops at the first view that is missing; id then holds its resource ID.
        int id;
        // A break anywhere in the block skips the return and falls through to the exception.
        missingId: {
            id = R.id.add_text;
            // Lookups run top to bottom, add_text first; if add_text and sticker_view are both
            // missing, only add_text is reported.
            Button addText = rootView.findViewById(id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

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

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.sticker_view;
            StickerView stickerView = rootView.findViewById(id);
            if (stickerView == null) {
                break missingId;
            }

            // Reached only after all ten lookups found a view; the root is cast to LinearLayout
            // here.
            return new ActivityVideoAddTextBinding((LinearLayout) rootView, addText, editText,
                    finish, myVideoView, ok, radioButton1, radioButton2, recyclerView,
                    relativeLayout, stickerView);
        }
        // Builds the message from the ID left in id by the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
