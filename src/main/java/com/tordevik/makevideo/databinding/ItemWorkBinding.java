/*
 * Binds the item_work layout, giving typed access to a LinearLayout root and nine children: two
 * ImageViews, an ImageButton, a nested LinearLayout, four TextViews and a ToggleButton. The
 * inflate overloads build the tree and feed its root to bind. bind fetches each child by id in
 * declaration order and builds the binding only if every lookup succeeds. The first missing id
 * ends the search and its resource name goes into the thrown NullPointerException.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class ItemWorkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.iamegView; the lookup depends on that exact id, not on this field's name.
   */
  @NonNull
  public final ImageView iamegView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUpData;

  /**
   * Shares the id name toggleButton with ItemBgColorBinding; each lookup is limited to its own
   * root, so the two never clash.
   */
  @NonNull
  public final ToggleButton toggleButton;

  /**
   * Takes the views in the order bind passes them; several parameters share a type, so swapping
   * two TextViews would still compile and leave fields pointing at the wrong views.
   */
  public ItemWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView iamegView,
      @NonNull ImageButton imageButton, @NonNull ImageView imagePlay,
      @NonNull LinearLayout linearLayout, @NonNull TextView textName, @NonNull TextView textSize,
      @NonNull TextView textTime, @NonNull TextView textUpData,
      @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.iamegView = iamegView;
    this.imageButton = imageButton;
    this.imagePlay = imagePlay;
    this.linearLayout = linearLayout;
    this.textName = textName;
    this.textSize = textSize;
    this.textTime = textTime;
    this.textUpData = textUpData;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand, which keeps the binding rooted at the
   * item's own LinearLayout; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with the first four children present and textName absent, control leaves the block
   * with id equal to R.id.textName, and the exception names textName even if textSize or later ids
   * are missing too.
   */
  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds that view's resource id for the error message.
    int id;
    missingId: {
      id = R.id.iamegView;
      ImageView iamegView = rootView.findViewById(id);
      if (iamegView == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageButton imageButton = rootView.findViewById(id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUpData;
      TextView textUpData = rootView.findViewById(id);
      if (textUpData == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemWorkBinding((LinearLayout) rootView, iamegView, imageButton, imagePlay,
          linearLayout, textName, textSize, textTime, textUpData, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
