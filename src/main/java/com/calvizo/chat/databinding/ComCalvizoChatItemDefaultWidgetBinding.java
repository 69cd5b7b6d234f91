/*
 * Binds the default widget item, resolving content_container and server_message beneath a
 * ConstraintLayout root. Both inflate overloads call bind after optional attachment. bind checks
 * the two ids in order and throws, naming the first absent one.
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
 * Typed references for com_calvizo_chat_item_default_widget; contentContainer is kept as a plain
 * View, so any view type with that id is accepted.
 */
public final class ComCalvizoChatItemDefaultWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView serverMessage;

  private ComCalvizoChatItemDefaultWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentContainer, @NonNull TextView serverMessage) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.serverMessage = serverMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemDefaultWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemDefaultWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_default_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemDefaultWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // content_container is checked before server_message, so a layout missing both reports
    // content_container.
    missingId: {
      id = R.id.content_container;
      // There is no cast here, so only absence fails. server_message, by contrast, must be a
      // TextView or its cast throws ClassCastException.
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.server_message;
      TextView serverMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serverMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ComCalvizoChatItemDefaultWidgetBinding((ConstraintLayout) rootView,
          contentContainer, serverMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
