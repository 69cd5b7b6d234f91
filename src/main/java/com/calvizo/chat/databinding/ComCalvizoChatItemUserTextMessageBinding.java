/*
 * Binds the views of a chat item that shows a text message: a barrier, a content container, the
 * message text and three included sub-layouts, one of them for a replied-to message. Both inflate
 * overloads lead to bind, which checks each required child by id in a fixed order. Includes are
 * wrapped in their own bindings as they are found. bind returns an instance only when every child
 * exists, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatItemUserTextMessageBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the item, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContentStart;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo;

  /**
   * Binding of the included replied-message sub-layout; it is required, so bind fails if the
   * include is absent from the layout.
   */
  @NonNull
  public final ComCalvizoChatIncludeRepliedMessageBinding repliedMessageContainer;

  /**
   * Found last in bind, after all three includes have been bound.
   */
  @NonNull
  public final TextView userMessage;

  /**
   * Private so that instances come only from bind, after all lookups succeed.
   */
  private ComCalvizoChatItemUserTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentStart, @NonNull View contentContainer,
      @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo,
      @NonNull ComCalvizoChatIncludeRepliedMessageBinding repliedMessageContainer,
      @NonNull TextView userMessage) {
    this.rootView = rootView;
    this.barrierContentStart = barrierContentStart;
    this.contentContainer = contentContainer;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.repliedMessageContainer = repliedMessageContainer;
    this.userMessage = userMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemUserTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes parent.addView throw a NullPointerException, so
   * a parent is required in that case.
   */
  @NonNull
  public static ComCalvizoChatItemUserTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the false argument keeps the inflater from
    // attaching, and the check below does that instead.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_user_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be the root of this text layout, a ConstraintLayout, or the cast before
   * construction fails with ClassCastException.
   */
  @NonNull
  public static ComCalvizoChatItemUserTextMessageBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block with id naming the missing child; the code after the
    // block turns that id into an exception.
    missingId: {
      id = R.id.barrier_content_start;
      Barrier barrierContentStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentStart == null) {
        break missingId;
      }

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
      ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

      id = R.id.include_message_info;
      View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageInfo == null) {
        break missingId;
      }
      ComCalvizoChatIncludeUserMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeUserMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.replied_message_container;
      View repliedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageContainer == null) {
        break missingId;
      }
      // The replied-message include is bound through its own bind, which can throw for views
      // missing inside it.
      ComCalvizoChatIncludeRepliedMessageBinding binding_repliedMessageContainer = ComCalvizoChatIncludeRepliedMessageBinding.bind(repliedMessageContainer);

      id = R.id.user_message;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      return new ComCalvizoChatItemUserTextMessageBinding((ConstraintLayout) rootView,
          barrierContentStart, contentContainer, binding_includeDate, binding_includeMessageInfo,
          binding_repliedMessageContainer, userMessage);
    }
    // Resolves the id to its resource name, such as <package>:id/user_message when the text view
    // is missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
