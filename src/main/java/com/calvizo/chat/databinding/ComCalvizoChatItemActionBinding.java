/*
 * Inflates the action item row and binds its action_text TextView. The root LinearLayout is
 * exposed twice, as itemAction and through getRoot. Both inflate overloads delegate to bind, which
 * needs only action_text to be present.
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
 * Typed references for com_calvizo_chat_item_action. itemAction and getRoot() return the same
 * LinearLayout object.
 */
public final class ComCalvizoChatItemActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout itemAction;

  private ComCalvizoChatItemActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText, @NonNull LinearLayout itemAction) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.itemAction = itemAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, addView attaches the
    // root and a null parent throws there.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only action_text is looked up. findChildViewById searches beneath the root rather than the
    // root itself, so itemAction is taken from rootView directly instead of by id.
    missingId: {
      id = R.id.action_text;
      TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after action_text was
      // already found.
      LinearLayout itemAction = (LinearLayout) rootView;

      return new ComCalvizoChatItemActionBinding((LinearLayout) rootView, actionText, itemAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
