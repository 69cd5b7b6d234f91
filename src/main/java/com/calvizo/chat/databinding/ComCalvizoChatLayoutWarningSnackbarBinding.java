/*
 * Wraps a layout whose root is a WarningSnackbarView and has no child lookups. Bind only checks
 * that the view is non-null and casts it. Inflate inflates the layout unattached, adds it to the
 * parent when asked, then binds.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvizo.chat.R;
import com.calvizo.chat.presentation.custom_views.custom_snackbar.WarningSnackbarView;

public final class ComCalvizoChatLayoutWarningSnackbarBinding implements ViewBinding {
  @NonNull
  private final WarningSnackbarView rootView;

  private ComCalvizoChatLayoutWarningSnackbarBinding(@NonNull WarningSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WarningSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatLayoutWarningSnackbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatLayoutWarningSnackbarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.com_calvizo_chat_layout_warning_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatLayoutWarningSnackbarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what stops a null root: it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WarningSnackbarView.
    return new ComCalvizoChatLayoutWarningSnackbarBinding((WarningSnackbarView) rootView);
  }
}
