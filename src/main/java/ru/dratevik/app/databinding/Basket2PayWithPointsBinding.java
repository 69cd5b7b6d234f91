/*
 * Binds the basket2_pay_with_points layout: a points checkbox and two text views found below a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind searches for
 * cbUsePoints, tvDiscountMaxPoints and tvTotalPoints, in that order, and throws a
 * NullPointerException naming the first one absent. mcvPayWithPoints is the root itself, so the
 * field and getRoot() return the same view.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class Basket2PayWithPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbUsePoints;

  @NonNull
  public final LinearLayout mcvPayWithPoints;

  @NonNull
  public final TextView tvDiscountMaxPoints;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Public, with no checks of its own; the non-null guarantee on the fields comes only from bind.
   */
  public Basket2PayWithPointsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbUsePoints, @NonNull LinearLayout mcvPayWithPoints, @NonNull TextView tvDiscountMaxPoints, @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.cbUsePoints = cbUsePoints;
    this.mcvPayWithPoints = mcvPayWithPoints;
    this.tvDiscountMaxPoints = tvDiscountMaxPoints;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Basket2PayWithPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Basket2PayWithPointsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, but the tree is attached only below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.basket2_pay_with_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Basket2PayWithPointsBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a break reports the view just sought. For example,
    // cbUsePoints and tvDiscountMaxPoints present and tvTotalPoints absent yields a message ending
    // in id/tvTotalPoints.
    missingId: {
      id = R.id.cbUsePoints;
      CheckBox cbUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (cbUsePoints == null) {
        break missingId;
      }

      // No lookup here: the root doubles as this field, so it can never be the view reported
      // missing.
      LinearLayout mcvPayWithPoints = (LinearLayout) rootView;

      id = R.id.tvDiscountMaxPoints;
      TextView tvDiscountMaxPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMaxPoints == null) {
        break missingId;
      }

      id = R.id.tvTotalPoints;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new Basket2PayWithPointsBinding((LinearLayout) rootView, cbUsePoints, mcvPayWithPoints, tvDiscountMaxPoints, tvTotalPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
