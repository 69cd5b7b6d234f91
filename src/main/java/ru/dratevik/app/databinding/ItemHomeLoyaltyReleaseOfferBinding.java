/*
 * Binds the loyalty release offer item on the home screen: a ConstraintLayout root with a plain
 * View under blue_layout, a close ImageView and a MaterialButton under releaseCard. Only bind
 * exists, so the caller supplies the inflated tree. bind checks five ids in turn and builds the
 * holder only when all of them are found.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dratevik.app.R;

public final class ItemHomeLoyaltyReleaseOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View blueLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialButton releaseCardButton;

  public ItemHomeLoyaltyReleaseOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blueLayout, @NonNull ImageView closeButton,
      @NonNull MaterialButton releaseCardButton) {
    this.rootView = rootView;
    this.blueLayout = blueLayout;
    this.closeButton = closeButton;
    this.releaseCardButton = releaseCardButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLoyaltyReleaseOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_layout;
      View blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      // This TextView, and imageView3 below, must exist for bind to succeed, but neither is kept
      // in a field. Removing either one from the layout makes bind throw.
      id = R.id.card_question_other_tv;
      TextView cardQuestionOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestionOtherTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.releaseCard;
      MaterialButton releaseCardButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseCardButton == null) {
        break missingId;
      }

      return new ItemHomeLoyaltyReleaseOfferBinding((ConstraintLayout) rootView, blueLayout,
          closeButton, releaseCardButton);
    }
    // id still holds the failing lookup. For instance, without close_btn the message names
    // close_btn, even though blue_layout and card_question_other_tv were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
