/*
 * Holds typed references to the views of the activity_my_work layout so callers need no repeated
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind, which
 * looks up all fifteen child views by id and hands them with the root to the constructor. A
 * binding is only produced after every lookup has succeeded, so no field is null after bind
 * returns; the first id not found aborts with a NullPointerException naming that resource. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityMyWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView editCancel;

  @NonNull
  public final TextView editDelete;

  @NonNull
  public final TextView editShare;

  @NonNull
  public final ImageButton finish;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final TextView manageAll;

  @NonNull
  public final TextView manageDelete;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textVidew1;

  @NonNull
  public final TextView textVidew2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ToggleButton toggleButton;

  /**
   * Stores the references without checking them; going through bind is what ensures each one is
   * non-null and was found under rootView.
   */
  public ActivityMyWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView editCancel,
      @NonNull TextView editDelete, @NonNull TextView editShare, @NonNull ImageButton finish,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llManage, @NonNull TextView manageAll,
      @NonNull TextView manageDelete, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RecyclerView recyclerView,
      @NonNull TextView textVidew1, @NonNull TextView textVidew2, @NonNull TextView textView3,
      @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.editCancel = editCancel;
    this.editDelete = editDelete;
    this.editShare = editShare;
    this.finish = finish;
    this.llEdit = llEdit;
    this.llManage = llManage;
    this.manageAll = manageAll;
    this.manageDelete = manageDelete;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.recyclerView = recyclerView;
    this.textVidew1 = textVidew1;
    this.textVidew2 = textVidew2;
    this.textView3 = textView3;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params suited to that
    // parent without attaching the root; attaching happens below, only when asked for.
    View root = inflater.inflate(R.layout.activity_my_work, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWorkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block leaves id holding the lookup that just failed; if every
    // lookup succeeds, the return inside the block means the code after it never runs.
    missingId: {
      id = R.id.edit_cancel;
      // findViewById searches rootView itself and all of its descendants, so a matching id
      // anywhere in the tree satisfies this check.
      TextView editCancel = rootView.findViewById(id);
      if (editCancel == null) {
        break missingId;
      }

      id = R.id.edit_delete;
      TextView editDelete = rootView.findViewById(id);
      if (editDelete == null) {
        break missingId;
      }

      id = R.id.edit_share;
      TextView editShare = rootView.findViewById(id);
      if (editShare == null) {
        break missingId;
      }

      id = R.id.finish;
      ImageButton finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_manage;
      LinearLayout llManage = rootView.findViewById(id);
      if (llManage == null) {
        break missingId;
      }

      id = R.id.manage_all;
      TextView manageAll = rootView.findViewById(id);
      if (manageAll == null) {
        break missingId;
      }

      id = R.id.manage_delete;
      TextView manageDelete = rootView.findViewById(id);
      if (manageDelete == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textVidew1;
      TextView textVidew1 = rootView.findViewById(id);
      if (textVidew1 == null) {
        break missingId;
      }

      id = R.id.textVidew2;
      TextView textVidew2 = rootView.findViewById(id);
      if (textVidew2 == null) {
        break missingId;
      }

      id = R.id.text_view3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Last of the fifteen lookups; a null here still reaches the error path, with id set to
      // toggleButton.
      id = R.id.toggleButton;
      ToggleButton toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view handed to bind is not a LinearLayout,
      // even when every child lookup succeeded.
      return new ActivityMyWorkBinding((LinearLayout) rootView, editCancel, editDelete, editShare,
          finish, llEdit, llManage, manageAll, manageDelete, radioButton1, radioButton2,
          recyclerView, textVidew1, textVidew2, textView3, toggleButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing toggle
    // gives a message ending in id/toggleButton instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
