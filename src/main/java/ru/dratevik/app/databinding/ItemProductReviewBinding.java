/*
 * Wraps the item_product_review layout, a LinearLayout with author, date, own-review and message
 * text views plus a rating bar inside a frame. Both inflate overloads end in bind, which resolves
 * the six children by ID in a fixed order. It builds the holder only if all six are present, and
 * otherwise throws with the resource name of the first one missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemProductReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productReviewAuthorNameTextView;

  @NonNull
  public final TextView productReviewDateTextView;

  @NonNull
  public final TextView myReview;

  /**
   * Held separately from ratingBarReview, so the frame and the bar can be reached independently.
   */
  @NonNull
  public final FrameLayout frameRatingBar;

  @NonNull
  public final RatingBar ratingBarReview;

  @NonNull
  public final TextView productReviewMessageTextView;

  /**
   * The constructor is private, so every instance comes from bind after all six lookups have
   * succeeded.
   */
  private ItemProductReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView productReviewAuthorNameTextView, @NonNull TextView productReviewDateTextView, @NonNull TextView myReview, @NonNull FrameLayout frameRatingBar, @NonNull RatingBar ratingBarReview, @NonNull TextView productReviewMessageTextView) {
    this.rootView = rootView;
    this.productReviewAuthorNameTextView = productReviewAuthorNameTextView;
    this.productReviewDateTextView = productReviewDateTextView;
    this.myReview = myReview;
    this.frameRatingBar = frameRatingBar;
    this.ratingBarReview = ratingBarReview;
    this.productReviewMessageTextView = productReviewMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent. Any
    // attaching is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReviewBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches all descendants of the root, not only direct
    // children, so a view nested inside frame_rating_bar is found the same way as a top-level one.
    missingId: {
      id = R.id.product_review_author_name_text_view;
      TextView productReviewAuthorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productReviewAuthorNameTextView == null) {
        break missingId;
      }

      id = R.id.product_review_date_text_view;
      TextView productReviewDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (productReviewDateTextView == null) {
        break missingId;
      }

      id = R.id.my_review;
      TextView myReview = ViewBindings.findChildViewById(rootView, id);
      if (myReview == null) {
        break missingId;
      }

      id = R.id.frame_rating_bar;
      FrameLayout frameRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (frameRatingBar == null) {
        break missingId;
      }

      id = R.id.rating_bar_review;
      RatingBar ratingBarReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarReview == null) {
        break missingId;
      }

      id = R.id.product_review_message_text_view;
      TextView productReviewMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (productReviewMessageTextView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type raises
      // ClassCastException.
      return new ItemProductReviewBinding((LinearLayout) rootView, productReviewAuthorNameTextView, productReviewDateTextView, myReview, frameRatingBar, ratingBarReview, productReviewMessageTextView);
    }
    // Example: if my_review is missing, the author and date lookups pass, id holds R.id.my_review,
    // and the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
