/*
 * Binds the feedback section: a close image, five star images and a title. Inflate inflates the
 * layout unattached and passes the root to bind. Bind looks up the seven children in order and
 * throws a NullPointerException naming the first one missing. The chat screen binding calls this
 * bind with its user_feedback view, so a missing child here also makes that outer bind fail.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatLayoutUserFeedbackBinding implements ViewBinding {
  /**
   * The section's top view, set by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeFeedback;

  @NonNull
  public final ImageView feedbackStar1;

  @NonNull
  public final ImageView feedbackStar2;

  @NonNull
  public final ImageView feedbackStar3;

  @NonNull
  public final ImageView feedbackStar4;

  @NonNull
  public final ImageView feedbackStar5;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Called only from bind, once all seven views have been found.
   */
  private ComCalvizoChatLayoutUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeFeedback, @NonNull ImageView feedbackStar1,
      @NonNull ImageView feedbackStar2, @NonNull ImageView feedbackStar3,
      @NonNull ImageView feedbackStar4, @NonNull ImageView feedbackStar5,
      @NonNull TextView feedbackTitle) {
    this.rootView = rootView;
    this.closeFeedback = closeFeedback;
    this.feedbackStar1 = feedbackStar1;
    this.feedbackStar2 = feedbackStar2;
    this.feedbackStar3 = feedbackStar3;
    this.feedbackStar4 = feedbackStar4;
    this.feedbackStar5 = feedbackStar5;
    this.feedbackTitle = feedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatLayoutUserFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComCalvizoChatLayoutUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the value passed to bind is the layout's root; inflating
    // with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.com_calvizo_chat_layout_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComCalvizoChatLayoutUserFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    // Lookups run close, stars one to five, then title; reordering them changes which ID an error
    // reports when several are missing.
    missingId: {
      id = R.id.close_feedback;
      ImageView closeFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_star_1;
      ImageView feedbackStar1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar1 == null) {
        break missingId;
      }

      id = R.id.feedback_star_2;
      ImageView feedbackStar2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar2 == null) {
        break missingId;
      }

      id = R.id.feedback_star_3;
      ImageView feedbackStar3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar3 == null) {
        break missingId;
      }

      id = R.id.feedback_star_4;
      ImageView feedbackStar4 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar4 == null) {
        break missingId;
      }

      // If stars one to four are found and star five is not, id holds R.id.feedback_star_5 at the
      // break, and feedback_title is never looked up.
      id = R.id.feedback_star_5;
      ImageView feedbackStar5 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStar5 == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after every lookup succeeds.
      return new ComCalvizoChatLayoutUserFeedbackBinding((ConstraintLayout) rootView, closeFeedback,
          feedbackStar1, feedbackStar2, feedbackStar3, feedbackStar4, feedbackStar5, feedbackTitle);
    }
    // The message uses the resource name of the failing ID, for example the feedback_star_5 entry
    // in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
