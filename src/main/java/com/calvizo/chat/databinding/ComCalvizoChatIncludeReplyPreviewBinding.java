/*
 * Binds the com_calvizo_chat_include_reply_preview layout, a ConstraintLayout root with an
 * ImageView, a plain View and an included replied-message layout. bind locates the include's root
 * and passes it to ComCalvizoChatIncludeRepliedMessageBinding.bind. That call binds the file-info
 * and media-warning includes in turn, so one call here builds a three-level tree of bindings.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatIncludeReplyPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComCalvizoChatIncludeRepliedMessageBinding repliedMessageContainer;

  @NonNull
  public final ImageView replyPreviewClose;

  @NonNull
  public final View topLimit;

  private ComCalvizoChatIncludeReplyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComCalvizoChatIncludeRepliedMessageBinding repliedMessageContainer,
      @NonNull ImageView replyPreviewClose, @NonNull View topLimit) {
    this.rootView = rootView;
    this.repliedMessageContainer = repliedMessageContainer;
    this.replyPreviewClose = replyPreviewClose;
    this.topLimit = topLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeReplyPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeReplyPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed only when attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_reply_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeReplyPreviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // replied_message_container is resolved first. A view missing anywhere inside that include, at
    // any depth, throws before reply_preview_close or top_limit are searched.
    missingId: {
      id = R.id.replied_message_container;
      View repliedMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessageContainer == null) {
        break missingId;
      }
      // The exception then names the innermost missing ID. For example, a missing
      // progress_download surfaces from ComCalvizoChatIncludeFileInfoBinding.bind, two levels
      // down.
      ComCalvizoChatIncludeRepliedMessageBinding binding_repliedMessageContainer = ComCalvizoChatIncludeRepliedMessageBinding.bind(repliedMessageContainer);

      id = R.id.reply_preview_close;
      ImageView replyPreviewClose = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewClose == null) {
        break missingId;
      }

      id = R.id.top_limit;
      View topLimit = ViewBindings.findChildViewById(rootView, id);
      if (topLimit == null) {
        break missingId;
      }

      // Callers reach the nested views through repliedMessageContainer, for example
      // repliedMessageContainer.repliedFileInfo.fileName.
      return new ComCalvizoChatIncludeReplyPreviewBinding((ConstraintLayout) rootView,
          binding_repliedMessageContainer, replyPreviewClose, topLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
