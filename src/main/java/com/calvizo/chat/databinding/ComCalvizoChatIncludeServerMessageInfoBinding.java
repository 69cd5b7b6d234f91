/*
 * Binds the server message info include by resolving author_name, author_preview and time beneath
 * a ConstraintLayout root. Inflation runs inflate, then an optional addView, then bind, while an
 * existing view goes straight to bind. Whichever view is passed to bind must have a
 * ConstraintLayout as its top view and all three ids beneath it, or bind throws.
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
 * Typed references for com_calvizo_chat_include_server_message_info. The server file message
 * item also binds its include_message_info view through this class, so renaming an id here breaks
 * that bind too.
 */
public final class ComCalvizoChatIncludeServerMessageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorPreview;

  @NonNull
  public final TextView time;

  private ComCalvizoChatIncludeServerMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView authorPreview, @NonNull TextView time) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPreview = authorPreview;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeServerMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeServerMessageInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent also requires a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_server_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeServerMessageInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are resolved in the order author_name, author_preview, time, and the first one
    // absent is the one reported.
    missingId: {
      id = R.id.author_name;
      TextView authorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_preview;
      ImageView authorPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (authorPreview == null) {
        break missingId;
      }

      // For example, a layout with the author name and preview but no time view reaches this
      // lookup and breaks out with id set to R.id.time.
      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ComCalvizoChatIncludeServerMessageInfoBinding((ConstraintLayout) rootView, authorName,
          authorPreview, time);
    }
    // getResourceName turns the int id into its full resource name, so the exception text
    // identifies the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
