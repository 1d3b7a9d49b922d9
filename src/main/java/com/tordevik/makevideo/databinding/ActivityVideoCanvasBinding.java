/*
 * Binds the activity_video_canvas layout, the largest of these holders: a root LinearLayout and
 * seventeen children, among them a MyRadioGroup, a MyVideoView, a RecyclerView and ten radio
 * buttons. inflate creates the tree and passes the root to bind, which calls findViewById once per
 * child in declaration order and builds the binding only when every lookup succeeds. The first
 * missing ID ends the search and is reported in a NullPointerException. The binding keeps
 * references only, so the ratio buttons and the radio group are linked only as far as the layout
 * itself links them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyRadioGroup;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoCanvasBinding implements ViewBinding {
    /**
     * Root view; bind casts to LinearLayout only after all children are found.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton finish;

    /**
     * Found by ID anywhere in the tree, the root included, so this is the root only if the root
     * itself has R.id.linearLayout.
     */
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Typed as MyRadioGroup, so the view with this ID must be of that class, or its lookup throws
     * ClassCastException.
     */
    @NonNull
    public final MyRadioGroup myRadioGroup;

    @NonNull
    public final MyVideoView myVideoView;

    @NonNull
    public final Button ok;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    /**
     * ratio1 through ratio8 are eight separate fields; the binding keeps no list of them, so code
     * that handles all eight must name each one.
     */
    @NonNull
    public final RadioButton ratio1;

    @NonNull
    public final RadioButton ratio2;

    @NonNull
    public final RadioButton ratio3;

    @NonNull
    public final RadioButton ratio4;

    @NonNull
    public final RadioButton ratio5;

    @NonNull
    public final RadioButton ratio6;

    @NonNull
    public final RadioButton ratio7;

    @NonNull
    public final RadioButton ratio8;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Eighteen parameters, in the same order bind passes them; swapping two of the same type, such
     * as ratio3 and ratio4, would still compile.
     */
    public ActivityVideoCanvasBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton finish, @NonNull LinearLayout linearLayout,
            @NonNull MyRadioGroup myRadioGroup, @NonNull MyVideoView myVideoView,
            @NonNull Button ok, @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton ratio1, @NonNull RadioButton ratio2, @NonNull RadioButton ratio3,
            @NonNull RadioButton ratio4, @NonNull RadioButton ratio5, @NonNull RadioButton ratio6,
            @NonNull RadioButton ratio7, @NonNull RadioButton ratio8,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.finish = finish;
        this.linearLayout = linearLayout;
        this.myRadioGroup = myRadioGroup;
        this.myVideoView = myVideoView;
        this.ok = ok;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.ratio1 = ratio1;
        this.ratio2 = ratio2;
        this.ratio3 = ratio3;
        this.ratio4 = ratio4;
        this.ratio5 = ratio5;
        this.ratio6 = ratio6;
        this.ratio7 = ratio7;
        this.ratio8 = ratio8;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attach false, so the root is detached and gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCanvasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false in every case; passing parent still lets the inflater size
        // the root's layout params for it.
        View root = inflater.inflate(R.layout.activity_video_canvas, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already in parent at this point, so if bind throws, the root remains
        // attached.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCanvasBinding bind(@NonNull View rootView) {
        // Stops at the first view that is missing; id then holds its resource ID.
        int id;
        // Any break leaves the block with id set to the resource that could not be found.
        missingId: {
            id = R.id.finish;
            ImageButton finish = rootView.findViewById(id);
            if (finish == null) {
                break missingId;
            }

            // findViewById checks the root first and then its children, so a root with this ID
            // would be returned here.
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.myRadioGroup;
            MyRadioGroup myRadioGroup = rootView.findViewById(id);
            if (myRadioGroup == null) {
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

            // The eight ratio lookups run in numeric order; if several are missing, the
            // lowest-numbered one is reported.
            id = R.id.ratio1;
            RadioButton ratio1 = rootView.findViewById(id);
            if (ratio1 == null) {
                break missingId;
            }

            id = R.id.ratio2;
            RadioButton ratio2 = rootView.findViewById(id);
            if (ratio2 == null) {
                break missingId;
            }

            id = R.id.ratio3;
            RadioButton ratio3 = rootView.findViewById(id);
            if (ratio3 == null) {
                break missingId;
            }

            id = R.id.ratio4;
            RadioButton ratio4 = rootView.findViewById(id);
            if (ratio4 == null) {
                break missingId;
            }

            id = R.id.ratio5;
            RadioButton ratio5 = rootView.findViewById(id);
            if (ratio5 == null) {
                break missingId;
            }

            id = R.id.ratio6;
            RadioButton ratio6 = rootView.findViewById(id);
            if (ratio6 == null) {
                break missingId;
            }

            id = R.id.ratio7;
            RadioButton ratio7 = rootView.findViewById(id);
            if (ratio7 == null) {
                break missingId;
            }

            id = R.id.ratio8;
            RadioButton ratio8 = rootView.findViewById(id);
            if (ratio8 == null) {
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

            // Seventeen lookups have succeeded by here; an error from now on can only be the root
            // cast.
            return new ActivityVideoCanvasBinding((LinearLayout) rootView, finish, linearLayout,
                    myRadioGroup, myVideoView, ok, radioButton1, radioButton2, ratio1, ratio2,
                    ratio3, ratio4, ratio5, ratio6, ratio7, ratio8, recyclerView, relativeLayout);
        }
        // Resolves the integer ID to its resource name, of the form package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException; the message combines the fixed text with
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
