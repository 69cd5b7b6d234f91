/*
 * Binds the warning panel: title and description text, an icon, a refresh image and a progress
 * bar. Inflate inflates the layout unattached and hands its root to bind. Bind looks up the five
 * children in order and throws a NullPointerException naming the first missing one. The host
 * screen binding binds its view with ID warning through this bind, so a gap here also fails that
 * outer bind.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatLayoutWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView warningDescription;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final ProgressBar warningLoading;

  @NonNull
  public final ImageView warningRefresh;

  @NonNull
  public final TextView warningTitle;

  /**
   * Called only from bind after all five lookups succeeded.
   */
  private ComCalvizoChatLayoutWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView warningDescription, @NonNull ImageView warningIcon,
      @NonNull ProgressBar warningLoading, @NonNull ImageView warningRefresh,
      @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.warningDescription = warningDescription;
    this.warningIcon = warningIcon;
    this.warningLoading = warningLoading;
    this.warningRefresh = warningRefresh;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatLayoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatLayoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached afterwards so that bind always gets the layout's root, not the parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_layout_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatLayoutWarningBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // If the description, icon, loading and refresh views are found but warning_title is not,
      // every earlier lookup has run and id holds R.id.warning_title at the break.
      id = R.id.warning_description;
      TextView warningDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningDescription == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      id = R.id.warning_loading;
      ProgressBar warningLoading = ViewBindings.findChildViewById(rootView, id);
      if (warningLoading == null) {
        break missingId;
      }

      id = R.id.warning_refresh;
      ImageView warningRefresh = ViewBindings.findChildViewById(rootView, id);
      if (warningRefresh == null) {
        break missingId;
      }

      id = R.id.warning_title;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ComCalvizoChatLayoutWarningBinding((ConstraintLayout) rootView, warningDescription,
          warningIcon, warningLoading, warningRefresh, warningTitle);
    }
    // Reached only through a break, with id holding the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
