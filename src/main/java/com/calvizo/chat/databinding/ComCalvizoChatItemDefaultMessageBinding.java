/*
 * Inflates the default message item and wraps its root LinearLayout. bind only checks for null and
 * casts, so any layout whose top view is a LinearLayout binds.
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
 * Binding for com_calvizo_chat_item_default_message; it exposes only the root, as no child view
 * is required.
 */
public final class ComCalvizoChatItemDefaultMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ComCalvizoChatItemDefaultMessageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemDefaultMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemDefaultMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_default_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemDefaultMessageBinding bind(@NonNull View rootView) {
    // No ids are looked up, so a null root is the one case reported by message, as "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException on this cast.
    return new ComCalvizoChatItemDefaultMessageBinding((LinearLayout) rootView);
  }
}
