/*
 * Wraps the buttons item layout, keeping only its root LinearLayout. Inflation delegates to bind,
 * which does no id lookups, so it fails only on a null root or a root of the wrong type.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvizo.chat.R;

/**
 * Binding for com_calvizo_chat_item_buttons, which requires no child views; itemButtons is the
 * root LinearLayout itself.
 */
public final class ComCalvizoChatItemButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemButtons;

  private ComCalvizoChatItemButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemButtons) {
    this.rootView = rootView;
    this.itemButtons = itemButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root layout params; a true flag requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemButtonsBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout itemButtons = (LinearLayout) rootView;

    return new ComCalvizoChatItemButtonsBinding((LinearLayout) rootView, itemButtons);
  }
}
