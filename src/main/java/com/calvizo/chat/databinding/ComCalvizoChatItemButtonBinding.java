/*
 * Inflates the button item row and binds its button_text TextView, exposing the root LinearLayout
 * both as itemButton and through getRoot. Both inflate overloads end in bind, which fails when
 * button_text is missing or when the root is not a LinearLayout.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * Typed references for com_calvizo_chat_item_button; itemButton is the root view itself, the
 * same object getRoot() returns.
 */
public final class ComCalvizoChatItemButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final LinearLayout itemButton;

  private ComCalvizoChatItemButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonText, @NonNull LinearLayout itemButton) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // button_text is the only id checked. If it is absent, control breaks out and the exception
    // below names button_text.
    missingId: {
      id = R.id.button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The root is not searched by id, since findChildViewById only looks beneath it, so the cast
      // root itself becomes itemButton.
      LinearLayout itemButton = (LinearLayout) rootView;

      return new ComCalvizoChatItemButtonBinding((LinearLayout) rootView, buttonText, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
