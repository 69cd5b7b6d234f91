/*
 * Inflates or binds a constraint layout whose one required child is the pointsText text view, and
 * exposes both. Inflation always goes through bind, so a freshly inflated layout and one bound
 * from an existing view are checked the same way. A missing pointsText throws with its resource
 * name; otherwise the root is cast to ConstraintLayout.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PurchaseSummaryItemYouCouldGetPointsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView pointsText;

  public PurchaseSummaryItemYouCouldGetPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pointsText) {
    this.rootView = rootView;
    this.pointsText = pointsText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemYouCouldGetPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryItemYouCouldGetPointsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_summary_item_you_could_get_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryItemYouCouldGetPointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pointsText;
      TextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      return new PurchaseSummaryItemYouCouldGetPointsBinding((ConstraintLayout) rootView, pointsText);
    }
    // Only reached by the break above, so id is always the pointsText id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
