/*
 * Binds the user message info include, resolving author_name, status and time beneath a
 * ConstraintLayout root. Both inflate overloads delegate to bind, which checks the three ids in
 * order and throws on the first one missing. The fields are fixed at construction, and getRoot
 * returns the same root on every call.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * Typed references for com_calvizo_chat_include_user_message_info; shares the author_name and
 * time ids with the server variant but requires status in place of author_preview.
 */
public final class ComCalvizoChatIncludeUserMessageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  private ComCalvizoChatIncludeUserMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeUserMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeUserMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; attaching happens through
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_user_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeUserMessageInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If several views are absent, only the first in the order author_name, status, time is named
    // in the exception.
    missingId: {
      id = R.id.author_name;
      TextView authorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      // status is cast to ImageView, so a view with that id of another type throws
      // ClassCastException here rather than taking the missing-id path.
      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ComCalvizoChatIncludeUserMessageInfoBinding((ConstraintLayout) rootView, authorName,
          status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
