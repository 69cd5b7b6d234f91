/*
 * Wraps an inflated file message row sent by the user: a start border, a content container, a file
 * info block, a date header and a user message info block. The inflate overloads hand the root to
 * bind, which finds the five children in order, binds the three included layouts, and returns a
 * holder whose fields never change afterwards. The row has no direct TextView or ImageView; every
 * visible detail is reached through the nested bindings. A missing child makes bind throw a
 * NullPointerException that names the first missing id.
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

public final class ComCalvizoChatItemUserFileMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderContentStart;

  @NonNull
  public final View contentContainer;

  /**
   * Same file info binding type as the server union row's fileInfo, so code that fills in file
   * details can take either row's field.
   */
  @NonNull
  public final ComCalvizoChatIncludeFileInfoBinding fileInfo;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  /**
   * User flavour of the message info binding; the server rows in this package use a different
   * type, so the two are not interchangeable.
   */
  @NonNull
  public final ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo;

  private ComCalvizoChatItemUserFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderContentStart, @NonNull View contentContainer,
      @NonNull ComCalvizoChatIncludeFileInfoBinding fileInfo,
      @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo) {
    this.rootView = rootView;
    this.borderContentStart = borderContentStart;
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
  public static ComCalvizoChatItemUserFileMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemUserFileMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional attach comes afterwards, so bind
    // always receives the row's own root.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_user_file_message, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemUserFileMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Five required lookups; the first that returns null ends the block, and the remaining ones
    // are skipped.
    missingId: {
      id = R.id.border_content_start;
      View borderContentStart = ViewBindings.findChildViewById(rootView, id);
      if (borderContentStart == null) {
        break missingId;
      }

      id = R.id.content_container;
      View contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.file_info;
      View fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }
      // Binding the included file layout here means a view missing inside it is reported by that
      // class, before include_date is searched.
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
      ComCalvizoChatIncludeUserMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeUserMessageInfoBinding.bind(includeMessageInfo);

      // The ConstraintLayout cast comes only after all five children are found, so a root of
      // another type with every child present fails with ClassCastException.
      return new ComCalvizoChatItemUserFileMessageBinding((ConstraintLayout) rootView,
          borderContentStart, contentContainer, binding_fileInfo, binding_includeDate,
          binding_includeMessageInfo);
    }
    // Example: border_content_start and content_container exist but file_info does not, so id is
    // R.id.file_info when the block ends and the message gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
