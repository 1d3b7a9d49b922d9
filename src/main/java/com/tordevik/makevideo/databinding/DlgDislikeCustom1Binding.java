/*
 * Gives typed access to the views of the dlg_dislike_custom1 layout: a button, two text views, and
 * an up_vip LinearLayout with two more text views, all under a RelativeLayout root. Inflation and
 * lookup both end in bind. Bind either returns a binding whose fields are all non-null or throws,
 * so code holding an instance needs no null checks on these fields.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class DlgDislikeCustom1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button but1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout upVip;

  @NonNull
  public final TextView upVipText1;

  @NonNull
  public final TextView upVipText2;

  public DlgDislikeCustom1Binding(@NonNull RelativeLayout rootView, @NonNull Button but1,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull LinearLayout upVip,
      @NonNull TextView upVipText1, @NonNull TextView upVipText2) {
    this.rootView = rootView;
    this.but1 = but1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.upVip = upVip;
    this.upVipText1 = upVipText1;
    this.upVipText2 = upVipText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDislikeCustom1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to generate layout
    // parameters from; callers that need them use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDislikeCustom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_dislike_custom1, parent, false);
    // Attaching here instead of through the inflater keeps bind working on the layout root itself;
    // with a null parent and attachToParent true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDislikeCustom1Binding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Each break leaves the labelled block with id still holding the failed lookup, skipping the
    // return and reaching the error path below. Lookups run top to bottom, so if both textView1
    // and up_vip are absent, only textView1 is reported.
    missingId: {
      id = R.id.but1;
      Button but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.up_vip;
      LinearLayout upVip = rootView.findViewById(id);
      if (upVip == null) {
        break missingId;
      }

      id = R.id.up_vip_text1;
      TextView upVipText1 = rootView.findViewById(id);
      if (upVipText1 == null) {
        break missingId;
      }

      id = R.id.up_vip_text2;
      TextView upVipText2 = rootView.findViewById(id);
      if (upVipText2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new DlgDislikeCustom1Binding((RelativeLayout) rootView, but1, textView1, textView2,
          upVip, upVipText1, upVipText2);
    }
    // getResourceName gives the package:type/entry form, for example a missing up_vip is reported
    // as com.tordevik.makevideo:id/up_vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
