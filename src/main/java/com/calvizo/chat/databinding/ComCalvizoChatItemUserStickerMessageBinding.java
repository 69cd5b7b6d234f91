/*
 * Binds the views of a chat item that shows a sticker message: three barriers, a content
 * container, a download label, the sticker image and three included sub-layouts. inflate creates
 * the layout, optionally adds it to a parent, and then defers to bind. bind finds each required
 * child by id in a set order, wraps each include in its own binding, and builds an instance only
 * when nothing is missing. A missing child ends the call with a NullPointerException naming that
 * child's resource.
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

public final class ComCalvizoChatItemUserStickerMessageBinding implements ViewBinding {
  /**
   * Root of the item; the cast in bind fixes its type as ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final Barrier barrierGifBottom;

  @NonNull
  public final Barrier barrierGifStart;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView downloadFile;

  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo;

  /**
   * Wraps the include found under the user_gif_warning id, so the field and id names point to a
   * GIF even in this sticker layout.
   */
  @NonNull
  public final ComCalvizoChatIncludeMediaWarningBinding userGifWarning;

  /**
   * The image view under the user_sticker id; bind looks it up last, so a layout missing several
   * views reports an earlier one first.
   */
  @NonNull
  public final ImageView userSticker;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private ComCalvizoChatItemUserStickerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierGifBottom,
      @NonNull Barrier barrierGifStart, @NonNull View contentContainer,
      @NonNull TextView downloadFile, @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo,
      @NonNull ComCalvizoChatIncludeMediaWarningBinding userGifWarning,
      @NonNull ImageView userSticker) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierGifBottom = barrierGifBottom;
    this.barrierGifStart = barrierGifStart;
    this.contentContainer = contentContainer;
    this.downloadFile = downloadFile;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.userGifWarning = userGifWarning;
    this.userSticker = userSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemUserStickerMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemUserStickerMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent still applies the parent's layout
    // params; attaching is then done by hand only when the caller asks.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_user_sticker_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent here causes a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this sticker layout; children are searched below rootView, and rootView
   * itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ComCalvizoChatItemUserStickerMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set to the child it was seeking, which the
    // error path after the block reports.
    missingId: {
      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_gif_bottom;
      Barrier barrierGifBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierGifBottom == null) {
        break missingId;
      }

      id = R.id.barrier_gif_start;
      Barrier barrierGifStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierGifStart == null) {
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

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // Binding the include right after it is found means a missing view inside the include
      // surfaces from this nested call, before later ids are checked.
      ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

      id = R.id.include_message_info;
      View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageInfo == null) {
        break missingId;
      }
      ComCalvizoChatIncludeUserMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeUserMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.user_gif_warning;
      View userGifWarning = ViewBindings.findChildViewById(rootView, id);
      if (userGifWarning == null) {
        break missingId;
      }
      ComCalvizoChatIncludeMediaWarningBinding binding_userGifWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(userGifWarning);

      id = R.id.user_sticker;
      ImageView userSticker = ViewBindings.findChildViewById(rootView, id);
      if (userSticker == null) {
        break missingId;
      }

      return new ComCalvizoChatItemUserStickerMessageBinding((ConstraintLayout) rootView,
          barrierContentBottom, barrierGifBottom, barrierGifStart, contentContainer, downloadFile,
          binding_includeDate, binding_includeMessageInfo, binding_userGifWarning, userSticker);
    }
    // getResourceName maps the numeric id to its resource name for the error text; the exception
    // type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
