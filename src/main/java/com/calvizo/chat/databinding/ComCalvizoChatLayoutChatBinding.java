/*
 * Holds typed references to the chat screen's views, found once so callers need not look them up
 * again. Either inflate overload inflates the layout without attaching it and passes the root to
 * bind. Bind looks up fifteen required children in a fixed order and wraps three nested sections
 * in their own binding objects. It then builds the instance through the private constructor. A
 * failed lookup makes bind throw a NullPointerException naming the first missing ID, so an
 * instance exists only when every lookup succeeded.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatLayoutChatBinding implements ViewBinding {
  /**
   * The layout's top view: bind sets it by casting the view it was given, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView countUnreadMessage;

  @NonNull
  public final EditText entryField;

  @NonNull
  public final RecyclerView listWithMessage;

  @NonNull
  public final View lowerLimit;

  /**
   * Nested binding for the reply preview section, built by passing the view with ID reply_preview
   * to that section's own bind.
   */
  @NonNull
  public final ComCalvizoChatIncludeReplyPreviewBinding replyPreview;

  @NonNull
  public final ImageView scrollToDown;

  @NonNull
  public final ComCalvizoChatIncludeSearchSwitchBinding searchSwitchPlace;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final TextView stateActionOperator;

  @NonNull
  public final TextView uploadHistoryBtn;

  @NonNull
  public final ProgressBar uploadHistoryLoading;

  /**
   * Nested binding for the feedback section; its bind needs a close view, five stars and a title,
   * so a gap there also makes this class's bind fail.
   */
  @NonNull
  public final ComCalvizoChatLayoutUserFeedbackBinding userFeedback;

  @NonNull
  public final ImageView voiceInput;

  @NonNull
  public final CoordinatorLayout warningInputContainerCl;

  private ComCalvizoChatLayoutChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull TextView countUnreadMessage,
      @NonNull EditText entryField, @NonNull RecyclerView listWithMessage,
      @NonNull View lowerLimit, @NonNull ComCalvizoChatIncludeReplyPreviewBinding replyPreview,
      @NonNull ImageView scrollToDown,
      @NonNull ComCalvizoChatIncludeSearchSwitchBinding searchSwitchPlace,
      @NonNull ImageView sendMessage, @NonNull TextView stateActionOperator,
      @NonNull TextView uploadHistoryBtn, @NonNull ProgressBar uploadHistoryLoading,
      @NonNull ComCalvizoChatLayoutUserFeedbackBinding userFeedback,
      @NonNull ImageView voiceInput, @NonNull CoordinatorLayout warningInputContainerCl) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.countUnreadMessage = countUnreadMessage;
    this.entryField = entryField;
    this.listWithMessage = listWithMessage;
    this.lowerLimit = lowerLimit;
    this.replyPreview = replyPreview;
    this.scrollToDown = scrollToDown;
    this.searchSwitchPlace = searchSwitchPlace;
    this.sendMessage = sendMessage;
    this.stateActionOperator = stateActionOperator;
    this.uploadHistoryBtn = uploadHistoryBtn;
    this.uploadHistoryLoading = uploadHistoryLoading;
    this.userFeedback = userFeedback;
    this.voiceInput = voiceInput;
    this.warningInputContainerCl = warningInputContainerCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout attributes
    // on the layout's root are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching means the parent only supplies layout params here;
    // inflating with true would return the parent, but bind needs the layout's own root.
    View root = inflater.inflate(R.layout.com_calvizo_chat_layout_chat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatLayoutChatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    // Each lookup sets id before searching, so the value left at a break is always the ID that
    // failed.
    missingId: {
      // If company_name and count_unread_message are found but entry_field is not, the block
      // breaks with id equal to R.id.entry_field, and none of the later views are searched.
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.count_unread_message;
      TextView countUnreadMessage = ViewBindings.findChildViewById(rootView, id);
      if (countUnreadMessage == null) {
        break missingId;
      }

      id = R.id.entry_field;
      EditText entryField = ViewBindings.findChildViewById(rootView, id);
      if (entryField == null) {
        break missingId;
      }

      id = R.id.list_with_message;
      RecyclerView listWithMessage = ViewBindings.findChildViewById(rootView, id);
      if (listWithMessage == null) {
        break missingId;
      }

      id = R.id.lower_limit;
      View lowerLimit = ViewBindings.findChildViewById(rootView, id);
      if (lowerLimit == null) {
        break missingId;
      }

      id = R.id.reply_preview;
      View replyPreview = ViewBindings.findChildViewById(rootView, id);
      if (replyPreview == null) {
        break missingId;
      }
      // Only the container's presence is checked here; the views inside the section are resolved
      // by the section's own bind.
      ComCalvizoChatIncludeReplyPreviewBinding binding_replyPreview = ComCalvizoChatIncludeReplyPreviewBinding.bind(replyPreview);

      id = R.id.scroll_to_down;
      ImageView scrollToDown = ViewBindings.findChildViewById(rootView, id);
      if (scrollToDown == null) {
        break missingId;
      }

      id = R.id.search_switch_place;
      View searchSwitchPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchSwitchPlace == null) {
        break missingId;
      }
      ComCalvizoChatIncludeSearchSwitchBinding binding_searchSwitchPlace = ComCalvizoChatIncludeSearchSwitchBinding.bind(searchSwitchPlace);

      id = R.id.send_message;
      ImageView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.state_action_operator;
      TextView stateActionOperator = ViewBindings.findChildViewById(rootView, id);
      if (stateActionOperator == null) {
        break missingId;
      }

      id = R.id.upload_history_btn;
      TextView uploadHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadHistoryBtn == null) {
        break missingId;
      }

      id = R.id.upload_history_loading;
      ProgressBar uploadHistoryLoading = ViewBindings.findChildViewById(rootView, id);
      if (uploadHistoryLoading == null) {
        break missingId;
      }

      id = R.id.user_feedback;
      View userFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userFeedback == null) {
        break missingId;
      }
      // That bind throws with its own message, so a missing star inside the feedback section is
      // reported by the star's ID, not by user_feedback.
      ComCalvizoChatLayoutUserFeedbackBinding binding_userFeedback = ComCalvizoChatLayoutUserFeedbackBinding.bind(userFeedback);

      id = R.id.voice_input;
      ImageView voiceInput = ViewBindings.findChildViewById(rootView, id);
      if (voiceInput == null) {
        break missingId;
      }

      id = R.id.warning_input_container_cl;
      CoordinatorLayout warningInputContainerCl = ViewBindings.findChildViewById(rootView, id);
      if (warningInputContainerCl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, and it is
      // reached only after all fifteen lookups succeed.
      return new ComCalvizoChatLayoutChatBinding((ConstraintLayout) rootView, companyName,
          countUnreadMessage, entryField, listWithMessage, lowerLimit, binding_replyPreview,
          scrollToDown, binding_searchSwitchPlace, sendMessage, stateActionOperator,
          uploadHistoryBtn, uploadHistoryLoading, binding_userFeedback, voiceInput,
          warningInputContainerCl);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
