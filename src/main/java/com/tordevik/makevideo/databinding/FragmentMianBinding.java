/*
 * Binds the fragment_mian layout under a RelativeLayout root to sixteen child fields: ten numbered
 * buttons, two ImageViews and four MyImageView instances. Either inflate overload ends in bind,
 * which searches the tree for each id in a fixed order. It constructs the binding only when all
 * sixteen are present, and otherwise throws with the first absent id. The binding's references
 * never change after construction, since every field is final and set once in the constructor.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;
import com.tordevik.makevideo.view.MyImageView;

public final class FragmentMianBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MyImageView autoImaeg1;

  @NonNull
  public final MyImageView autoImaeg2;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  @NonNull
  public final ImageView good;

  @NonNull
  public final MyImageView myImageView;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final MyImageView vipImage;

  /**
   * Arguments are positional and many share a type, so swapping two Button arguments, for example
   * button10 and button2, compiles but binds the wrong views; bind passes them in field order.
   */
  public FragmentMianBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView autoImaeg1,
      @NonNull MyImageView autoImaeg2, @NonNull Button button1, @NonNull Button button10,
      @NonNull Button button2, @NonNull Button button3, @NonNull Button button4,
      @NonNull Button button5, @NonNull Button button6, @NonNull Button button7,
      @NonNull Button button8, @NonNull Button button9, @NonNull ImageView good,
      @NonNull MyImageView myImageView, @NonNull ImageView vip, @NonNull MyImageView vipImage) {
    this.rootView = rootView;
    this.autoImaeg1 = autoImaeg1;
    this.autoImaeg2 = autoImaeg2;
    this.button1 = button1;
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.good = good;
    this.myImageView = myImageView;
    this.vip = vip;
    this.vipImage = vipImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no container-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the fragment_mian root rather than
    // parent, which bind below must receive for its RelativeLayout cast to hold.
    View root = inflater.inflate(R.layout.fragment_mian, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMianBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // Checks follow the written order, so button10 is looked up before button2 through button9; if
    // button10 and button5 are both missing, only button10 appears in the exception.
    missingId: {
      id = R.id.auto_imaeg1;
      // The generic findViewById result is cast to MyImageView on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the missing-view path.
      MyImageView autoImaeg1 = rootView.findViewById(id);
      if (autoImaeg1 == null) {
        break missingId;
      }

      id = R.id.auto_imaeg2;
      MyImageView autoImaeg2 = rootView.findViewById(id);
      if (autoImaeg2 == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button10;
      Button button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      Button button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      Button button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      Button button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      Button button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.good;
      ImageView good = rootView.findViewById(id);
      if (good == null) {
        break missingId;
      }

      id = R.id.my_imageView;
      MyImageView myImageView = rootView.findViewById(id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = rootView.findViewById(id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_image;
      MyImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      // All sixteen lookups passed and only the root cast remains; it throws ClassCastException if
      // fragment_mian's top element is not a RelativeLayout.
      return new FragmentMianBinding((RelativeLayout) rootView, autoImaeg1, autoImaeg2, button1,
          button10, button2, button3, button4, button5, button6, button7, button8, button9, good,
          myImageView, vip, vipImage);
    }
    // This is reached only through a break, so id is the first absent view's id. For instance, a
    // layout missing only vip_image reports vip_image, the last check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
