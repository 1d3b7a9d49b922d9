/*
 * Binds the dlg_dislike_custom layout, which carries the same button, text and up_vip views as the
 * custom1 binding plus a TTDislikeListView and a personalize prompt text view: eight children
 * under a RelativeLayout root. The static inflate overloads produce the root view and hand it to
 * bind. Bind resolves every child by id and stops at the first absent one; otherwise it builds an
 * instance whose final fields stay fixed for its lifetime.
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

import com.bykv.vk.openvk.dislike.TTDislikeListView;
import com.tordevik.makevideo.R;

public final class DlgDislikeCustomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button but1;

  @NonNull
  public final TTDislikeListView lvDislikeCustom;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvPersonalizePrompt;

  @NonNull
  public final LinearLayout upVip;

  @NonNull
  public final TextView upVipText1;

  @NonNull
  public final TextView upVipText2;

  public DlgDislikeCustomBinding(@NonNull RelativeLayout rootView, @NonNull Button but1,
      @NonNull TTDislikeListView lvDislikeCustom, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView tvPersonalizePrompt,
      @NonNull LinearLayout upVip, @NonNull TextView upVipText1, @NonNull TextView upVipText2) {
    this.rootView = rootView;
    this.but1 = but1;
    this.lvDislikeCustom = lvDislikeCustom;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvPersonalizePrompt = tvPersonalizePrompt;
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
  public static DlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached view that the caller
    // must place into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDislikeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation, so root is the layout's own top view and not the
    // parent, which is what bind below expects to receive.
    View root = inflater.inflate(R.layout.dlg_dislike_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDislikeCustomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.but1;
      Button but1 = rootView.findViewById(id);
      if (but1 == null) {
        break missingId;
      }

      id = R.id.lv_dislike_custom;
      // findViewById is generic, so the result is cast to TTDislikeListView on assignment; a view
      // with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      TTDislikeListView lvDislikeCustom = rootView.findViewById(id);
      if (lvDislikeCustom == null) {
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

      id = R.id.tv_personalize_prompt;
      TextView tvPersonalizePrompt = rootView.findViewById(id);
      if (tvPersonalizePrompt == null) {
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

      return new DlgDislikeCustomBinding((RelativeLayout) rootView, but1, lvDislikeCustom, textView1,
          textView2, tvPersonalizePrompt, upVip, upVipText1, upVipText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is unchecked, so callers of inflate or bind see it without
    // any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
