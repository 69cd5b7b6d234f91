/*
 * Binds the server file message item: two plain views found by id and three included layouts, each
 * wrapped in its own binding. bind walks the ids in a fixed order. For each include it first finds
 * the included root by id, then passes that view to the nested class's bind. A failure inside a
 * nested bind therefore propagates from that bind, not from this class's missing-id path. Callers
 * reach nested children through fileInfo, includeDate and includeMessageInfo rather than by id.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

/**
 * Typed references for com_calvizo_chat_item_server_file_message. Three of the fields are nested
 * bindings built from included layouts, so the ids inside those layouts are required too.
 */
public final class ComCalvizoChatItemServerFileMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderContentEnd;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final ComCalvizoChatIncludeFileInfoBinding fileInfo;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

  private ComCalvizoChatItemServerFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderContentEnd, @NonNull View contentContainer,
      @NonNull ComCalvizoChatIncludeFileInfoBinding fileInfo,
      @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo) {
    this.rootView = rootView;
    this.borderContentEnd = borderContentEnd;
    this.contentContainer = contentContainer;
    this.fileInfo = fileInfo;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemServerFileMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemServerFileMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemServerFileMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is border_content_end, content_container, file_info, include_date,
    // include_message_info; the first missing id is the one reported below.
    missingId: {
      id = R.id.border_content_end;
      // border_content_end and content_container are kept as plain Views with no cast, so any view
      // type with those ids is accepted.
      View borderContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (borderContentEnd == null) {
        break missingId;
      }

      id = R.id.content_container;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.file_info;
      // Only the include's own root is looked up here. The nested bind then searches beneath that
      // view, so a missing file_info and a missing child inside it fail in different places.
      View fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }
      // This nested bind runs before include_date is looked up, so any exception it throws leaves
      // this method at once and the later ids are never checked.
      ComCalvizoChatIncludeFileInfoBinding binding_fileInfo = ComCalvizoChatIncludeFileInfoBinding.bind(fileInfo);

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
      // The shown bind of ComCalvizoChatIncludeServerMessageInfoBinding requires author_name,
      // author_preview and time beneath this view, and a ConstraintLayout at its top; if any is
      // missing, it throws its own NullPointerException naming that id.
      ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

      // The nested bindings, not the raw included views, are stored, and the root must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ComCalvizoChatItemServerFileMessageBinding((ConstraintLayout) rootView,
          borderContentEnd, contentContainer, binding_fileInfo, binding_includeDate,
          binding_includeMessageInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
