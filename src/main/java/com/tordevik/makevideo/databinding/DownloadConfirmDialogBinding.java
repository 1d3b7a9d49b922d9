/*
 * Binds the download_confirm_dialog layout, whose root is a LinearLayout, to fourteen typed
 * fields. These are the root, an app name, close and confirm controls, content and holder
 * containers, a progress bar, a reload button, four web_app text views and an icon. Either inflate
 * overload leads into bind, which looks up twelve children by id and uses the root itself as the
 * downloadConfirmRoot field. Because rootView and downloadConfirmRoot end up as the same object,
 * changes through either field affect one view. The first missing id aborts construction with an
 * exception naming it.
 */
package com.tordevik.makevideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordevik.makevideo.R;

public final class DownloadConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView downloadConfirmClose;

  @NonNull
  public final Button downloadConfirmConfirm;

  @NonNull
  public final LinearLayout downloadConfirmContent;

  @NonNull
  public final FrameLayout downloadConfirmHolder;

  @NonNull
  public final ProgressBar downloadConfirmProgressBar;

  @NonNull
  public final Button downloadConfirmReloadButton;

  @NonNull
  public final LinearLayout downloadConfirmRoot;

  @NonNull
  public final TextView webAppBelong;

  @NonNull
  public final TextView webAppDes;

  @NonNull
  public final ImageView webAppIcon;

  @NonNull
  public final TextView webAppName;

  @NonNull
  public final TextView webAppSize;

  public DownloadConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView downloadConfirmClose, @NonNull Button downloadConfirmConfirm,
      @NonNull LinearLayout downloadConfirmContent, @NonNull FrameLayout downloadConfirmHolder,
      @NonNull ProgressBar downloadConfirmProgressBar,
      @NonNull Button downloadConfirmReloadButton, @NonNull LinearLayout downloadConfirmRoot,
      @NonNull TextView webAppBelong, @NonNull TextView webAppDes, @NonNull ImageView webAppIcon,
      @NonNull TextView webAppName, @NonNull TextView webAppSize) {
    this.rootView = rootView;
    this.appName = appName;
    this.downloadConfirmClose = downloadConfirmClose;
    this.downloadConfirmConfirm = downloadConfirmConfirm;
    this.downloadConfirmContent = downloadConfirmContent;
    this.downloadConfirmHolder = downloadConfirmHolder;
    this.downloadConfirmProgressBar = downloadConfirmProgressBar;
    this.downloadConfirmReloadButton = downloadConfirmReloadButton;
    this.downloadConfirmRoot = downloadConfirmRoot;
    this.webAppBelong = webAppBelong;
    this.webAppDes = webAppDes;
    this.webAppIcon = webAppIcon;
    this.webAppName = webAppName;
    this.webAppSize = webAppSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be generated for the root; attachment
    // stays manual, so bind gets the returned root and not the parent.
    View root = inflater.inflate(R.layout.download_confirm_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConfirmDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    // The label names a plain block, not a loop; break missingId jumps to the first statement
    // after its closing brace.
    missingId: {
      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.download_confirm_close;
      ImageView downloadConfirmClose = rootView.findViewById(id);
      if (downloadConfirmClose == null) {
        break missingId;
      }

      id = R.id.download_confirm_confirm;
      Button downloadConfirmConfirm = rootView.findViewById(id);
      if (downloadConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.download_confirm_content;
      LinearLayout downloadConfirmContent = rootView.findViewById(id);
      if (downloadConfirmContent == null) {
        break missingId;
      }

      id = R.id.download_confirm_holder;
      FrameLayout downloadConfirmHolder = rootView.findViewById(id);
      if (downloadConfirmHolder == null) {
        break missingId;
      }

      // The resource entry is download_confirm_progressBar with a capital B, and getResourceName
      // would report it with exactly that spelling if absent.
      id = R.id.download_confirm_progressBar;
      ProgressBar downloadConfirmProgressBar = rootView.findViewById(id);
      if (downloadConfirmProgressBar == null) {
        break missingId;
      }

      id = R.id.download_confirm_reload_button;
      Button downloadConfirmReloadButton = rootView.findViewById(id);
      if (downloadConfirmReloadButton == null) {
        break missingId;
      }

      // This field is taken from rootView directly rather than searched for, so it always refers
      // to the same object as rootView. At this point id still holds
      // R.id.download_confirm_reload_button, and a root that is not a LinearLayout throws
      // ClassCastException before any web_app lookup runs.
      LinearLayout downloadConfirmRoot = (LinearLayout) rootView;

      id = R.id.web_app_belong;
      TextView webAppBelong = rootView.findViewById(id);
      if (webAppBelong == null) {
        break missingId;
      }

      id = R.id.web_app_des;
      TextView webAppDes = rootView.findViewById(id);
      if (webAppDes == null) {
        break missingId;
      }

      id = R.id.web_app_icon;
      ImageView webAppIcon = rootView.findViewById(id);
      if (webAppIcon == null) {
        break missingId;
      }

      id = R.id.web_app_name;
      TextView webAppName = rootView.findViewById(id);
      if (webAppName == null) {
        break missingId;
      }

      id = R.id.web_app_size;
      TextView webAppSize = rootView.findViewById(id);
      if (webAppSize == null) {
        break missingId;
      }

      // The same root object fills both the first and ninth constructor arguments, so the rootView
      // and downloadConfirmRoot fields are identical references.
      return new DownloadConfirmDialogBinding((LinearLayout) rootView, appName, downloadConfirmClose,
          downloadConfirmConfirm, downloadConfirmContent, downloadConfirmHolder,
          downloadConfirmProgressBar, downloadConfirmReloadButton, downloadConfirmRoot, webAppBelong,
          webAppDes, webAppIcon, webAppName, webAppSize);
    }
    // There are twelve lookups run in order, so a layout lacking both app_name and web_app_size
    // reports only app_name, because the first break skips every later check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
