/*
 * Binds a constraint layout offer card with activate and release buttons, a close button and a
 * view named blueLayout. bind works on a view tree the caller has already inflated. It checks six
 * children in a fixed order and stops at the first missing one. It keeps four of them as fields;
 * cardQuestionOtherTv and imageView2 are only checked, so the layout must contain them for bind to
 * succeed.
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

public final class ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activate;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blueLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton release;

  public ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activate, @NonNull View blueLayout, @NonNull ImageView closeBtn,
      @NonNull MaterialButton release) {
    this.rootView = rootView;
    this.activate = activate;
    this.blueLayout = blueLayout;
    this.closeBtn = closeBtn;
    this.release = release;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activate;
      MaterialButton activate = ViewBindings.findChildViewById(rootView, id);
      if (activate == null) {
        break missingId;
      }

      id = R.id.blue_layout;
      View blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      // Looked up only as a requirement: the binding stores no reference to it, yet its absence
      // makes bind throw.
      id = R.id.card_question_other_tv;
      TextView cardQuestionOtherTv = ViewBindings.findChildViewById(rootView, id);
      if (cardQuestionOtherTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.release;
      MaterialButton release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      // The order of the checks decides which id the error names when several views are missing;
      // for example, with both activate and release absent, the message names activate.
      return new ReleaseOrActivateLoyaltyCardOfferLoggedUserLayoutBinding((ConstraintLayout) rootView,
          activate, blueLayout, closeBtn, release);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
