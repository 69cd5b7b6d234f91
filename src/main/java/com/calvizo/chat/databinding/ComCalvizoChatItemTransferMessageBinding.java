/*
 * Wraps an inflated transfer message row: a content container, a date header, a server message
 * info block and a text view for the message. Inflating hands the new root to bind, which checks
 * the four required children in a fixed order, binds the two included layouts through their own
 * binding classes and builds the immutable holder. Any missing child makes bind throw a
 * NullPointerException naming the first missing id.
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

public final class ComCalvizoChatItemTransferMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

  /**
   * Looked up as a TextView, so a server_message id on a view of another type makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final TextView serverMessage;

  private ComCalvizoChatItemTransferMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contentContainer, @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
      @NonNull TextView serverMessage) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.serverMessage = serverMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemTransferMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemTransferMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the row's root as the returned view; the optional
    // attach happens separately so bind never sees the parent.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_transfer_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemTransferMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Lookup order is content_container, include_date, include_message_info, server_message; when
    // several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.content_container;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // The included date layout is bound immediately, so its own missing views surface here with
      // its own message.
      ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

      id = R.id.include_message_info;
      View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageInfo == null) {
        break missingId;
      }
      // Uses the server flavour of the message info binding, the same type the server union and
      // widget rows use, so code written for those rows' info block fits this one as well.
      ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.server_message;
      TextView serverMessage = ViewBindings.findChildViewById(rootView, id);
      if (serverMessage == null) {
        break missingId;
      }

      return new ComCalvizoChatItemTransferMessageBinding((ConstraintLayout) rootView,
          contentContainer, binding_includeDate, binding_includeMessageInfo, serverMessage);
    }
    // Example: content_container is found but include_date is absent, so id is R.id.include_date
    // at the break and the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
