/*
 * Binds the com_calvizo_chat_include_replied_message layout, a ConstraintLayout root that holds
 * two Barriers, a plain View, an ImageView, a TextView and two included sub-layouts. bind looks up
 * each child by ID in order. For the two includes it finds the include's root and hands it to the
 * nested binding's bind, so this binding holds ComCalvizoChatIncludeFileInfoBinding and
 * ComCalvizoChatIncludeMediaWarningBinding instances rather than raw views.
 * ComCalvizoChatIncludeReplyPreviewBinding in turn nests this binding the same way.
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

public final class ComCalvizoChatIncludeRepliedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierContentBottom;

  @NonNull
  public final Barrier barrierContentStart;

  @NonNull
  public final View repliedBarrier;

  /**
   * Nested binding for the included file-info layout. Its views are reached through this field,
   * not through lookups on this root.
   */
  @NonNull
  public final ComCalvizoChatIncludeFileInfoBinding repliedFileInfo;

  @NonNull
  public final ImageView repliedMediaFile;

  @NonNull
  public final ComCalvizoChatIncludeMediaWarningBinding repliedMediaFileWarning;

  @NonNull
  public final TextView repliedMessage;

  private ComCalvizoChatIncludeRepliedMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierContentBottom, @NonNull Barrier barrierContentStart,
      @NonNull View repliedBarrier, @NonNull ComCalvizoChatIncludeFileInfoBinding repliedFileInfo,
      @NonNull ImageView repliedMediaFile,
      @NonNull ComCalvizoChatIncludeMediaWarningBinding repliedMediaFileWarning,
      @NonNull TextView repliedMessage) {
    this.rootView = rootView;
    this.barrierContentBottom = barrierContentBottom;
    this.barrierContentStart = barrierContentStart;
    this.repliedBarrier = repliedBarrier;
    this.repliedFileInfo = repliedFileInfo;
    this.repliedMediaFile = repliedMediaFile;
    this.repliedMediaFileWarning = repliedMediaFileWarning;
    this.repliedMessage = repliedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatIncludeRepliedMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatIncludeRepliedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_calvizo_chat_include_replied_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatIncludeRepliedMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // Two kinds of failure leave this block. A missing direct child breaks with id naming it. A
    // missing view inside an include throws from that include's own bind, before the later lookups
    // here run.
    missingId: {
      id = R.id.barrier_content_bottom;
      Barrier barrierContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentBottom == null) {
        break missingId;
      }

      id = R.id.barrier_content_start;
      Barrier barrierContentStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentStart == null) {
        break missingId;
      }

      id = R.id.replied_barrier;
      View repliedBarrier = ViewBindings.findChildViewById(rootView, id);
      if (repliedBarrier == null) {
        break missingId;
      }

      id = R.id.replied_file_info;
      // Found as a plain View because only its ID matters here. Its type is checked when the
      // nested bind casts it to ConstraintLayout.
      View repliedFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (repliedFileInfo == null) {
        break missingId;
      }
      // If the include lacks, say, file_size, the exception comes from the nested bind and names
      // file_size, and replied_media_file is never searched.
      ComCalvizoChatIncludeFileInfoBinding binding_repliedFileInfo = ComCalvizoChatIncludeFileInfoBinding.bind(repliedFileInfo);

      id = R.id.replied_media_file;
      ImageView repliedMediaFile = ViewBindings.findChildViewById(rootView, id);
      if (repliedMediaFile == null) {
        break missingId;
      }

      id = R.id.replied_media_file_warning;
      View repliedMediaFileWarning = ViewBindings.findChildViewById(rootView, id);
      if (repliedMediaFileWarning == null) {
        break missingId;
      }
      // The warning include must have a LinearLayout root. Its bind checks only that the view is
      // non-null, which the lookup above already guarantees.
      ComCalvizoChatIncludeMediaWarningBinding binding_repliedMediaFileWarning = ComCalvizoChatIncludeMediaWarningBinding.bind(repliedMediaFileWarning);

      id = R.id.replied_message;
      TextView repliedMessage = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The constructor stores the nested bindings, not the
      // include root views found above.
      return new ComCalvizoChatIncludeRepliedMessageBinding((ConstraintLayout) rootView,
          barrierContentBottom, barrierContentStart, repliedBarrier, binding_repliedFileInfo,
          repliedMediaFile, binding_repliedMediaFileWarning, repliedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
