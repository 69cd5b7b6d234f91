/*
 * Wraps an inflated server message row that can show text, an image, a file, a download label and
 * two lists, and gives typed access to every part of it. Both inflate overloads create the row's
 * root view and pass it to bind, which finds each required child by id, builds nested bindings for
 * the four included sub-layouts, and builds the immutable holder. Every field is final and is set
 * once by the private constructor, so a binding cannot be rebound to another view. A missing child
 * stops bind with a NullPointerException that names the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatItemServerUnionMessageBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, which always hands back the same instance that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView actionsList;

  /**
   * The three barriers are required like any other child: if the layout loses one, bind fails even
   * when no caller ever reads the field.
   */
  @NonNull
  public final Barrier barrierAttachBottom;

  @NonNull
  public final Barrier barrierAttachTop;

  @NonNull
  public final Barrier barrierContentEnd;

  @NonNull
  public final View border;

  @NonNull
  public final View borderContentBottom;

  @NonNull
  public final View borderContentEnd;

  @NonNull
  public final RecyclerView buttonsList;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView downloadFile;

  /**
   * Nested binding rather than a View: the included file layout's own views are reached through
   * it, and its root is the child found under file_info.
   */
  @NonNull
  public final ComCalvizoChatIncludeFileInfoBinding fileInfo;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo;

  @NonNull
  public final ImageView serverMedia;

  @NonNull
  public final ComCalvizoChatIncludeMediaWarningBinding serverMediaWarning;

  @NonNull
  public final TextView serverMessage;

  private ComCalvizoChatItemServerUnionMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView actionsList, @NonNull Barrier barrierAttachBottom,
      @NonNull Barrier barrierAttachTop, @NonNull Barrier barrierContentEnd,
      @NonNull View border, @NonNull View borderContentBottom, @NonNull View borderContentEnd,
      @NonNull RecyclerView buttonsList, @NonNull View contentContainer,
      @NonNull TextView downloadFile, @NonNull ComCalvizoChatIncludeFileInfoBinding fileInfo,
      @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeServerMessageInfoBinding includeMessageInfo,
      @NonNull ImageView serverMedia,
      @NonNull ComCalvizoChatIncludeMediaWarningBinding serverMediaWarning,
      @NonNull TextView serverMessage) {
    this.rootView = rootView;
    this.actionsList = actionsList;
    this.barrierAttachBottom = barrierAttachBottom;
    this.barrierAttachTop = barrierAttachTop;
    this.barrierContentEnd = barrierContentEnd;
    this.border = border;
    this.borderContentBottom = borderContentBottom;
    this.borderContentEnd = borderContentEnd;
    this.buttonsList = buttonsList;
    this.contentContainer = contentContainer;
    this.downloadFile = downloadFile;
    this.fileInfo = fileInfo;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.serverMedia = serverMedia;
    this.serverMediaWarning = serverMediaWarning;
    this.serverMessage = serverMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout size attributes take effect only once some container adds the view.
   */
  @NonNull
  public static ComCalvizoChatItemServerUnionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemServerUnionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflater returns the row's root rather than
    // the parent; the parent is used only to build layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_server_union_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is then called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as a recycled row: rootView must be a
   * ConstraintLayout that contains all sixteen required ids, and the order of lookups decides
   * which id is reported when several are missing.
   */
  @NonNull
  public static ComCalvizoChatItemServerUnionMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // A labelled block stands in for sixteen separate throws: every failed lookup breaks out to
    // the shared throw below, and completing the block means returning a full binding.
    missingId: {
      id = R.id.actions_list;
      RecyclerView actionsList = ViewBindings.findChildViewById(rootView, id);
      if (actionsList == null) {
        break missingId;
      }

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

      id = R.id.barrier_content_end;
      Barrier barrierContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentEnd == null) {
        break missingId;
      }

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

      id = R.id.border_content_end;
      View borderContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (borderContentEnd == null) {
        break missingId;
      }

      id = R.id.buttons_list;
      RecyclerView buttonsList = ViewBindings.findChildViewById(rootView, id);
      if (buttonsList == null) {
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
      // The nested bind runs at once, so a view missing inside the included file layout throws
      // from that class with its own id, before any later lookup here runs.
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
      ComCalvizoChatIncludeServerMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeServerMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.server_media;
      ImageView serverMedia = ViewBindings.findChildViewById(rootView, id);
      if (serverMedia == null) {
        break missingId;
      }

      id = R.id.server_media_warning;
      View serverMediaWarning = ViewBindings.findChildViewById(rootView, id);
      if (serverMediaWarning == null) {
        break missingId;
      }
      ComCalvizoChatIncludeMediaWarningBinding binding_serverMediaWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(serverMediaWarning);

      id = R.id.server_message;
      TextView serverMessage = ViewBindings.findChildViewById(rootView, id);
      if (serverMessage == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root of another type that holds all
      // the children fails with ClassCastException instead of the missing-view error.
      return new ComCalvizoChatItemServerUnionMessageBinding((ConstraintLayout) rootView,
          actionsList, barrierAttachBottom, barrierAttachTop, barrierContentEnd, border,
          borderContentBottom, borderContentEnd, buttonsList, contentContainer, downloadFile,
          binding_fileInfo, binding_includeDate, binding_includeMessageInfo, serverMedia,
          binding_serverMediaWarning, serverMessage);
    }
    // Worked case: actions_list is found but barrier_attach_bottom is not, so id still holds
    // R.id.barrier_attach_bottom at the break, and getResourceName turns it into the
    // package:type/entry name ending in id/barrier_attach_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a fully populated binding or an exception, never a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
