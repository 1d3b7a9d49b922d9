/*
 * Binds the item_text_fonst layout, a RelativeLayout root that contains one CheckBox. inflate
 * turns the layout resource into views and passes the root to bind. bind finds the CheckBox by id
 * and returns a binding, or throws a NullPointerException naming the id when it is not present.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ItemTextFonstBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A view of another type under R.id.checkBox makes the assignment in bind throw
   * ClassCastException; CheckBox or any subclass is accepted.
   */
  @NonNull
  public final CheckBox checkBox;

  public ItemTextFonstBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemTextFonstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added through
   * parent.addView.
   */
  @NonNull
  public static ItemTextFonstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_fonst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFonstBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's resource id for the error message.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemTextFonstBinding((RelativeLayout) rootView, checkBox);
    }
    // Reached only when checkBox is absent. getResourceName turns the id into a readable name such
    // as com.tordevik.makevideo:id/checkBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
