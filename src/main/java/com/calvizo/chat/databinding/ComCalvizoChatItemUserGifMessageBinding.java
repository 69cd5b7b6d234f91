/*
 * Wraps an inflated animated-image message row from the user: three layout barriers, a content
 * container, a download label, the image view, a warning overlay, a date header and a user message
 * info block. Inflating passes the new root to bind, which finds nine required children in a fixed
 * order, binds the three included layouts through their own binding classes, and builds a holder
 * whose fields are set once. The row's look depends on which children are shown, but bind only
 * requires that all of them exist. A missing child ends bind with a NullPointerException that
 * names the first missing id.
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

public final class ComCalvizoChatItemUserGifMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three barriers are fetched and checked like any other child, so removing one from the
   * layout breaks bind even if no caller reads it.
   */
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
   * Typed as ImageView; the lookup casts whatever view carries user_gif, so a view of another type
   * gives ClassCastException at bind.
   */
  @NonNull
  public final ImageView userGif;

  /**
   * Nested binding for the included warning layout, the same type the server union row uses for
   * serverMediaWarning; its views are reached through this object.
   */
  @NonNull
  public final ComCalvizoChatIncludeMediaWarningBinding userGifWarning;

  private ComCalvizoChatItemUserGifMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierGifBottom,
      @NonNull Barrier barrierGifStart, @NonNull View contentContainer,
      @NonNull TextView downloadFile, @NonNull ComCalvizoChatIncludeDateMessageBinding includeDate,
      @NonNull ComCalvizoChatIncludeUserMessageInfoBinding includeMessageInfo,
      @NonNull ImageView userGif,
      @NonNull ComCalvizoChatIncludeMediaWarningBinding userGifWarning) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierGifBottom = barrierGifBottom;
    this.barrierGifStart = barrierGifStart;
    this.contentContainer = contentContainer;
    this.downloadFile = downloadFile;
    this.includeDate = includeDate;
    this.includeMessageInfo = includeMessageInfo;
    this.userGif = userGif;
    this.userGifWarning = userGifWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatItemUserGifMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatItemUserGifMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row's root, which bind needs; the inflater
    // would return the parent instead if it attached the row itself.
    View root = inflater.inflate(R.layout.com_calvizo_chat_item_user_gif_message, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatItemUserGifMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing required view.
    int id;
    // Order matters for error reports: with both barrier_gif_start and user_gif absent, only
    // barrier_gif_start is named, because the block leaves at the first null.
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
      // Nested binds run mid-sequence, so a view missing inside the date layout throws before
      // include_message_info, user_gif or user_gif_warning are looked up.
      ComCalvizoChatIncludeDateMessageBinding binding_includeDate = ComCalvizoChatIncludeDateMessageBinding.bind(includeDate);

      id = R.id.include_message_info;
      View includeMessageInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeMessageInfo == null) {
        break missingId;
      }
      ComCalvizoChatIncludeUserMessageInfoBinding binding_includeMessageInfo = ComCalvizoChatIncludeUserMessageInfoBinding.bind(includeMessageInfo);

      id = R.id.user_gif;
      ImageView userGif = ViewBindings.findChildViewById(rootView, id);
      if (userGif == null) {
        break missingId;
      }

      id = R.id.user_gif_warning;
      View userGifWarning = ViewBindings.findChildViewById(rootView, id);
      if (userGifWarning == null) {
        break missingId;
      }
      // The warning layout is the last lookup; once it binds, every child is known to exist and
      // the holder can be built.
      ComCalvizoChatIncludeMediaWarningBinding binding_userGifWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(userGifWarning);

      // The root cast happens only here, after all nine lookups succeed.
      return new ComCalvizoChatItemUserGifMessageBinding((ConstraintLayout) rootView,
          barrierContentBottom, barrierGifBottom, barrierGifStart, contentContainer, downloadFile,
          binding_includeDate, binding_includeMessageInfo, userGif, binding_userGifWarning);
    }
    // Example: everything up to include_message_info exists but user_gif does not, so id is
    // R.id.user_gif at the break and getResourceName returns a name ending in id/user_gif for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
