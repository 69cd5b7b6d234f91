/*
 * Binds the views of a chat item that combines text, media and file parts into one message,
 * holding fifteen typed references including four included sub-layouts. inflate builds the layout
 * and passes its root to bind. bind checks fifteen ids one after another, in the order of the
 * constructor parameters, and wraps each include, including the file-info one, in its own binding
 * as soon as it is found. An instance is built only when every lookup succeeds. Otherwise the
 * first missing id is turned into its resource name and thrown in a NullPointerException, so later
 * ids are never checked.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatItemUserUnionMessageBinding implements ViewBinding {
  /**
   * Root view of the combined message item; bind casts it to ConstraintLayout and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two attach barriers and the content-start barrier are required like any other view, so a
   * layout lacking one of them cannot be bound.
   */
  @NonNull
  public final Barrier barrierAttachBottom;

  @NonNull
  public final Barrier barrierAttachTop;

  @NonNull
  public final Barrier barrierContentStart;

  /**
   * Plain View fields are typed only as View, so callers must cast themselves if they need a more
   * specific type.
   */
  @NonNull
  public final View border;

  @NonNull
  public final View borderContentBottom;

  @NonNull
  public final View borderContentStart;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView downloadFile;

  /**
   * Binding for the included file-info sub-layout, created in bind from the view under the
   * file_info id.
   */
  @NonNull
  public final ComCalvizoChatIncludeFileInfoBinding fileInfo;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo;

  @NonNull
  public final ImageView userMedia;

  /**
   * Binding of the included media-warning sub-layout that belongs with userMedia.
   */
  @NonNull
  public final ComCalvizoChatIncludeMediaWarningBinding userMediaWarning;

  @NonNull
  public final TextView userMessage;

  private ComCalvizoChatItemUserUnionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAttachBottom, @NonNull Barrier barrierAttachTop,
      @NonNull Barrier barrierContentStart, @NonNull View border,
      @NonNull View borderContentBottom, @NonNull View borderContentStart,
      @NonNull View contentContainer, @NonNull TextView downloadFile,
      @NonNull ComCalvizoChatIncludeFileInfoBinding fileInfo,
      @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo,
      @NonNull ImageView userMedia,
      @NonNull ComCalvizoChatIncludeMediaWarningBinding userMediaWarning,
      @NonNull TextView userMessage) {
    this.rootView = rootView;
    this.barrierAttachBottom = barrierAttachBottom;
    this.barrierAttachTop = barrierAttachTop;
    this.barrierContentStart = barrierContentStart;
    this.border = border;
    this.borderContentBottom = borderContentBottom;
    this.borderContentStart = borderContentStart;
    this.contentContainer = contentContainer;
    this.downloadFile = downloadFile;
    this.fileInfo = fileInfo;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.userMedia = userMedia;
    this.userMediaWarning = userMediaWarning;
    this.userMessage = userMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemUserUnionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ComCalvizoChatItemUserUnionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, yet a non-null parent still provides the
    // layout params, so the view is sized as it will be once added.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_user_union_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, on the same root in both cases.
    return bind(root);
  }

  /**
   * Must be given the root of this combined layout; lookups search below rootView, and rootView
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ComCalvizoChatItemUserUnionMessageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds exactly the id that was not
    // found.
    int id;
    // Each failed check breaks out of this block, skipping the return and reaching the error code
    // below it.
    missingId: {
      id = R.id.barrier_attach_bottom;
      Barrier barrierAttachBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAttachBottom == null) {
        break missingId;
      }

      id = R.id.barrier_attach_top;
      Barrier barrierAttachTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierAttachTop == null) {
        break missingId;
      }

      id = R.id.barrier_content_start;
      Barrier barrierContentStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentStart == null) {
        break missingId;
      }

      // Checks for the three border views follow the barriers; if both a barrier and a border are
      // missing, only the barrier is reported.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_content_bottom;
      View borderContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderContentBottom == null) {
        break missingId;
      }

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

      id = R.id.download_file;
      TextView downloadFile = ViewBindings.findChildViewById(rootView, id);
      if (downloadFile == null) {
        break missingId;
      }

      id = R.id.file_info;
      View fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }
      // The file-info include is bound at once; a missing view inside it throws from this nested
      // bind, before userMedia and later ids are checked.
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

      id = R.id.user_media;
      ImageView userMedia = ViewBindings.findChildViewById(rootView, id);
      if (userMedia == null) {
        break missingId;
      }

      id = R.id.user_media_warning;
      View userMediaWarning = ViewBindings.findChildViewById(rootView, id);
      if (userMediaWarning == null) {
        break missingId;
      }
      // Wraps the warning include only after userMedia has been found, keeping the check order
      // equal to the constructor order.
      ComCalvizoChatIncludeMediaWarningBinding binding_userMediaWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(userMediaWarning);

      id = R.id.user_message;
      TextView userMessage = ViewBindings.findChildViewById(rootView, id);
      if (userMessage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups and all four nested binds have returned without
      // error.
      return new ComCalvizoChatItemUserUnionMessageBinding((ConstraintLayout) rootView,
          barrierAttachBottom, barrierAttachTop, barrierContentStart, border, borderContentBottom,
          borderContentStart, contentContainer, downloadFile, binding_fileInfo, binding_includeDate,
          binding_includeMessageInfo, userMedia, binding_userMediaWarning, userMessage);
    }
    // getResourceName maps the int id to a name such as <package>:id/file_info, which makes the
    // failure readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
