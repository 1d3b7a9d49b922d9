/*
 * Holds direct references to the views of the activity_video_gongge layout, so callers can reach
 * them without doing their own lookups. The static inflate methods build the view tree from that
 * layout and hand it to bind. bind looks up every required id below the root and either returns a
 * fully populated instance or throws. The root must be a LinearLayout, and the thirty child views
 * fall into groups: five top-level image buttons, the m1 to m4 LinearLayout fields with their
 * MyVideoView and RelativeLayout fields, and the ok Button. All fields are final and set once in
 * the constructor.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyVideoView;

public final class ActivityVideoGonggeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the passed view to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton finish;

  /**
   * imageButton1 through imageButton4 are bound from ids of the same names and are looked up in
   * that order right after finish.
   */
  @NonNull
  public final ImageButton imageButton1;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageButton imageButton4;

  /**
   * m1 and the four fields after it come from ids starting with m1; the m1 and m2 groups each
   * carry two MyVideoView and two RelativeLayout fields.
   */
  @NonNull
  public final LinearLayout m1;

  @NonNull
  public final MyVideoView m1MyVideo1;

  @NonNull
  public final MyVideoView m1MyVideo2;

  @NonNull
  public final RelativeLayout m1Rl1;

  @NonNull
  public final RelativeLayout m1Rl2;

  @NonNull
  public final LinearLayout m2;

  @NonNull
  public final MyVideoView m2MyVideo1;

  @NonNull
  public final MyVideoView m2MyVideo2;

  @NonNull
  public final RelativeLayout m2Rl1;

  @NonNull
  public final RelativeLayout m2Rl2;

  /**
   * The m3 and m4 groups each hold three MyVideoView and three RelativeLayout fields, so a group
   * has two or three video views depending on its number.
   */
  @NonNull
  public final LinearLayout m3;

  @NonNull
  public final MyVideoView m3MyVideo1;

  @NonNull
  public final MyVideoView m3MyVideo2;

  @NonNull
  public final MyVideoView m3MyVideo3;

  @NonNull
  public final RelativeLayout m3Rl1;

  @NonNull
  public final RelativeLayout m3Rl2;

  @NonNull
  public final RelativeLayout m3Rl3;

  @NonNull
  public final LinearLayout m4;

  @NonNull
  public final MyVideoView m4MyVideo1;

  @NonNull
  public final MyVideoView m4MyVideo2;

  @NonNull
  public final MyVideoView m4MyVideo3;

  @NonNull
  public final RelativeLayout m4Rl1;

  @NonNull
  public final RelativeLayout m4Rl2;

  @NonNull
  public final RelativeLayout m4Rl3;

  @NonNull
  public final Button ok;

  /**
   * Takes the root plus thirty views in field order and stores each as given, with no lookup or
   * null check here; bind is the path that confirms every view exists before calling it.
   */
  public ActivityVideoGonggeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton finish, @NonNull ImageButton imageButton1,
      @NonNull ImageButton imageButton2, @NonNull ImageButton imageButton3,
      @NonNull ImageButton imageButton4, @NonNull LinearLayout m1,
      @NonNull MyVideoView m1MyVideo1, @NonNull MyVideoView m1MyVideo2,
      @NonNull RelativeLayout m1Rl1, @NonNull RelativeLayout m1Rl2, @NonNull LinearLayout m2,
      @NonNull MyVideoView m2MyVideo1, @NonNull MyVideoView m2MyVideo2,
      @NonNull RelativeLayout m2Rl1, @NonNull RelativeLayout m2Rl2, @NonNull LinearLayout m3,
      @NonNull MyVideoView m3MyVideo1, @NonNull MyVideoView m3MyVideo2,
      @NonNull MyVideoView m3MyVideo3, @NonNull RelativeLayout m3Rl1,
      @NonNull RelativeLayout m3Rl2, @NonNull RelativeLayout m3Rl3, @NonNull LinearLayout m4,
      @NonNull MyVideoView m4MyVideo1, @NonNull MyVideoView m4MyVideo2,
      @NonNull MyVideoView m4MyVideo3, @NonNull RelativeLayout m4Rl1,
      @NonNull RelativeLayout m4Rl2, @NonNull RelativeLayout m4Rl3, @NonNull Button ok) {
    this.rootView = rootView;
    this.finish = finish;
    this.imageButton1 = imageButton1;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.imageButton4 = imageButton4;
    this.m1 = m1;
    this.m1MyVideo1 = m1MyVideo1;
    this.m1MyVideo2 = m1MyVideo2;
    this.m1Rl1 = m1Rl1;
    this.m1Rl2 = m1Rl2;
    this.m2 = m2;
    this.m2MyVideo1 = m2MyVideo1;
    this.m2MyVideo2 = m2MyVideo2;
    this.m2Rl1 = m2Rl1;
    this.m2Rl2 = m2Rl2;
    this.m3 = m3;
    this.m3MyVideo1 = m3MyVideo1;
    this.m3MyVideo2 = m3MyVideo2;
    this.m3MyVideo3 = m3MyVideo3;
    this.m3Rl1 = m3Rl1;
    this.m3Rl2 = m3Rl2;
    this.m3Rl3 = m3Rl3;
    this.m4 = m4;
    this.m4MyVideo1 = m4MyVideo1;
    this.m4MyVideo2 = m4MyVideo2;
    this.m4MyVideo3 = m4MyVideo3;
    this.m4Rl1 = m4Rl1;
    this.m4Rl2 = m4Rl2;
    this.m4Rl3 = m4Rl3;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and the tree stays detached until the caller places getRoot(), for example by passing it to
   * setContentView.
   */
  @NonNull
  public static ActivityVideoGonggeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so the root's layout attributes are resolved against it,
   * but attaching is left false there and done by addView afterwards; calling with a null parent
   * and attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityVideoGonggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_gongge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id is required: the lookups run from finish through ok in the same order as the
   * constructor's parameters, and the first one that returns null ends the search, so only that
   * one missing view is reported even if others are absent too.
   */
  @NonNull
  public static ActivityVideoGonggeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the layout lacked m2Rl1, the thirteen lookups from finish to m2MyVideo2
    // would succeed, id would still hold R.id.m2Rl1 at the break, and the exception message would
    // end in that id's resource name.
    missingId: {
      id = R.id.finish;
      ImageButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageButton imageButton1 = rootView.findViewById(id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = rootView.findViewById(id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.imageButton3;
      ImageButton imageButton3 = rootView.findViewById(id);
      if (imageButton3 == null) {
        break missingId;
      }

      id = R.id.imageButton4;
      ImageButton imageButton4 = rootView.findViewById(id);
      if (imageButton4 == null) {
        break missingId;
      }

      id = R.id.m1;
      LinearLayout m1 = rootView.findViewById(id);
      if (m1 == null) {
        break missingId;
      }

      id = R.id.m1MyVideo1;
      MyVideoView m1MyVideo1 = rootView.findViewById(id);
      if (m1MyVideo1 == null) {
        break missingId;
      }

      id = R.id.m1MyVideo2;
      MyVideoView m1MyVideo2 = rootView.findViewById(id);
      if (m1MyVideo2 == null) {
        break missingId;
      }

      id = R.id.m1Rl1;
      RelativeLayout m1Rl1 = rootView.findViewById(id);
      if (m1Rl1 == null) {
        break missingId;
      }

      id = R.id.m1Rl2;
      RelativeLayout m1Rl2 = rootView.findViewById(id);
      if (m1Rl2 == null) {
        break missingId;
      }

      id = R.id.m2;
      LinearLayout m2 = rootView.findViewById(id);
      if (m2 == null) {
        break missingId;
      }

      id = R.id.m2MyVideo1;
      MyVideoView m2MyVideo1 = rootView.findViewById(id);
      if (m2MyVideo1 == null) {
        break missingId;
      }

      id = R.id.m2MyVideo2;
      MyVideoView m2MyVideo2 = rootView.findViewById(id);
      if (m2MyVideo2 == null) {
        break missingId;
      }

      id = R.id.m2Rl1;
      RelativeLayout m2Rl1 = rootView.findViewById(id);
      if (m2Rl1 == null) {
        break missingId;
      }

      id = R.id.m2Rl2;
      RelativeLayout m2Rl2 = rootView.findViewById(id);
      if (m2Rl2 == null) {
        break missingId;
      }

      id = R.id.m3;
      LinearLayout m3 = rootView.findViewById(id);
      if (m3 == null) {
        break missingId;
      }

      id = R.id.m3MyVideo1;
      MyVideoView m3MyVideo1 = rootView.findViewById(id);
      if (m3MyVideo1 == null) {
        break missingId;
      }

      id = R.id.m3MyVideo2;
      MyVideoView m3MyVideo2 = rootView.findViewById(id);
      if (m3MyVideo2 == null) {
        break missingId;
      }

      id = R.id.m3MyVideo3;
      MyVideoView m3MyVideo3 = rootView.findViewById(id);
      if (m3MyVideo3 == null) {
        break missingId;
      }

      id = R.id.m3Rl1;
      RelativeLayout m3Rl1 = rootView.findViewById(id);
      if (m3Rl1 == null) {
        break missingId;
      }

      id = R.id.m3Rl2;
      RelativeLayout m3Rl2 = rootView.findViewById(id);
      if (m3Rl2 == null) {
        break missingId;
      }

      id = R.id.m3Rl3;
      RelativeLayout m3Rl3 = rootView.findViewById(id);
      if (m3Rl3 == null) {
        break missingId;
      }

      id = R.id.m4;
      LinearLayout m4 = rootView.findViewById(id);
      if (m4 == null) {
        break missingId;
      }

      id = R.id.m4MyVideo1;
      MyVideoView m4MyVideo1 = rootView.findViewById(id);
      if (m4MyVideo1 == null) {
        break missingId;
      }

      id = R.id.m4MyVideo2;
      MyVideoView m4MyVideo2 = rootView.findViewById(id);
      if (m4MyVideo2 == null) {
        break missingId;
      }

      id = R.id.m4MyVideo3;
      MyVideoView m4MyVideo3 = rootView.findViewById(id);
      if (m4MyVideo3 == null) {
        break missingId;
      }

      id = R.id.m4Rl1;
      RelativeLayout m4Rl1 = rootView.findViewById(id);
      if (m4Rl1 == null) {
        break missingId;
      }

      id = R.id.m4Rl2;
      RelativeLayout m4Rl2 = rootView.findViewById(id);
      if (m4Rl2 == null) {
        break missingId;
      }

      id = R.id.m4Rl3;
      RelativeLayout m4Rl3 = rootView.findViewById(id);
      if (m4Rl3 == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityVideoGonggeBinding((LinearLayout) rootView, finish, imageButton1,
          imageButton2, imageButton3, imageButton4, m1, m1MyVideo1, m1MyVideo2, m1Rl1, m1Rl2, m2,
          m2MyVideo1, m2MyVideo2, m2Rl1, m2Rl2, m3, m3MyVideo1, m3MyVideo2, m3MyVideo3, m3Rl1,
          m3Rl2, m3Rl3, m4, m4MyVideo1, m4MyVideo2, m4MyVideo3, m4Rl1, m4Rl2, m4Rl3, ok);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/entry form
    // so the message is readable, and the name is wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
