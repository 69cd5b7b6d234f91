/*
 * Binds the info message item, resolving its info_message TextView beneath a ConstraintLayout
 * root. Inflation and direct binding both end in bind, which succeeds only when that view exists
 * and the root has the expected type.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * Typed references for com_calvizo_chat_item_info_message; info_message is its one required
 * child.
 */
public final class ComCalvizoChatItemInfoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoMessage;

  private ComCalvizoChatItemInfoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView infoMessage) {
    this.rootView = rootView;
    this.infoMessage = infoMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment is the explicit addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_info_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemInfoMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There is a single check: if info_message is absent, id still holds R.id.info_message when
    // control breaks out, so the exception names it.
    missingId: {
      id = R.id.info_message;
      TextView infoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though the
      // child was found.
      return new ComCalvizoChatItemInfoMessageBinding((ConstraintLayout) rootView, infoMessage);
    }
    // getResourceName converts the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
