/*
 * Gives typed access to the views of one chat item that shows an image message. Callers either go
 * through inflate, which always ends in bind, or pass an already inflated view straight to bind.
 * bind looks up each required child by id in a fixed order and wraps each included sub-layout in
 * its own binding. Only after every lookup succeeds does it call the private constructor, so each
 * field of a returned instance refers to a view that was found. The first id that cannot be found
 * stops binding with a NullPointerException that names that id's resource.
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

public final class ComCalvizoChatItemUserImageMessageBinding implements ViewBinding {
  /**
   * Top view of the item, cast in bind and handed out by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final Barrier barrierImageBottom;

  @NonNull
  public final Barrier barrierImageStart;

  @NonNull
  public final View contentContainer;

  @NonNull
  public final TextView downloadFile;

  /**
   * Built by running the included layout's own bind on the view found under the include's id, so
   * it exposes that sub-layout's children rather than one plain view.
   */
  @NonNull
  public final ComCalvizoChatIncludeDateMessageBinding includeDate;

  @NonNull
  public final ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ComCalvizoChatIncludeMediaWarningBinding userImageWarning;

  private ComCalvizoChatItemUserImageMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierImageBottom,
      @NonNull Barrier barrierImageStart, @NonNull View contentContainer,
      @NonNull TextView downloadFile, @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo,
      @NonNull ImageView userImage, @NonNull ComCalvizoChatIncludeMediaWarningBinding userImageWarning) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierImageBottom = barrierImageBottom;
    this.barrierImageStart = barrierImageStart;
    this.contentContainer = contentContainer;
    this.downloadFile = downloadFile;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.userImage = userImage;
    this.userImageWarning = userImageWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemUserImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and the view is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * and would throw a NullPointerException.
   */
  @NonNull
  public static ComCalvizoChatItemUserImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching, so attaching is left to the flag below.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_user_image_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this exact layout: lookups search below it, and the final cast
   * needs rootView itself to be a ConstraintLayout or a ClassCastException follows.
   */
  @NonNull
  public static ComCalvizoChatItemUserImageMessageBinding bind(@NonNull View rootView) {
    // Each step sets this before its lookup, so after a break it still holds the id of the missing
    // child.
    int id;
    // A break leaves this labeled block and skips the return, landing on the error path below; a
    // successful pass returns from inside.
    missingId: {
      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_image_bottom;
      Barrier barrierImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageBottom == null) {
        break missingId;
      }

      id = R.id.barrier_image_start;
      Barrier barrierImageStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageStart == null) {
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
      // The nested bind can throw on its own if the included layout lacks one of its required
      // views.
      ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

      id = R.id.include_message_info;
      View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageInfo == null) {
        break missingId;
      }
      ComCalvizoChatIncludeUserMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeUserMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_warning;
      View userImageWarning = ViewBindings.findChildViewById(rootView, id);
      if (userImageWarning == null) {
        break missingId;
      }
      ComCalvizoChatIncludeMediaWarningBinding binding_userImageWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(userImageWarning);

      return new ComCalvizoChatItemUserImageMessageBinding((ConstraintLayout) rootView,
          barrierContentBottom, barrierImageBottom, barrierImageStart, contentContainer,
          downloadFile, binding_includeDate, binding_includeMessageInfo, userImage,
          binding_userImageWarning);
    }
    // Turns the int id into its full resource name, such as <package>:id/user_image when the image
    // view is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
