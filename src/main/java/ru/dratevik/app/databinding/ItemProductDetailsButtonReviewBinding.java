/*
 * Inflates or binds item_product_details_button_review and checks that four views exist under the
 * LinearLayout root: a nested review layout, two MaterialButtons and a TextView. bind performs the
 * lookups in a fixed order and stops at the first one that fails, so the error names only the
 * earliest missing view. The constructor receives all the found views, but only the root is
 * exposed afterwards.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ItemProductDetailsButtonReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  // Only the root view is kept; the other views are accepted but not stored.
  public ItemProductDetailsButtonReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReviewRecipeBinding buttonReview, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsButtonReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsButtonReviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_details_button_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsButtonReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming that lookup; if firstButton is
    // missing, for example, id equals R.id.firstButton and secondButton is never searched for.
    missingId: {
      id = R.id.buttonReview;
      View buttonReviewView = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewView == null) {
        break missingId;
      }
      // The nested layout is bound before the buttons are searched for, so any failure inside
      // LayoutReviewRecipeBinding.bind surfaces ahead of a missing button.
      LayoutReviewRecipeBinding buttonReview = LayoutReviewRecipeBinding.bind(buttonReviewView);

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemProductDetailsButtonReviewBinding((LinearLayout) rootView, buttonReview, firstButton, secondButton, textView);
    }
    // The message carries the full name of the failed id, such as ru.dratevik.app:id/textView when
    // only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
