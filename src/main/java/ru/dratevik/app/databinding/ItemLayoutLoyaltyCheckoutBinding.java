/*
 * Binds item_layout_loyalty_checkout, a LinearLayout root with eleven child views: three TextViews
 * for title, hint and warning, two nested LinearLayouts, three MaterialCardViews, a plain spacer
 * View, a TextView for points and a SwitchCompat. An instance comes from inflate, from bind on an
 * existing tree, or from the public constructor. bind requires every one of the eleven views and
 * throws on the first that is absent, so the layout cannot drop any of them without a change here.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemLayoutLoyaltyCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView selectLoyaltyHint;

  /**
   * contentView and pointsField are looked up from the item root like the others. If they are
   * nested inside one another, they are still found, because the search covers descendants.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final MaterialCardView zdcCard;

  /**
   * Typed as plain View, so any view type in the layout under this id satisfies bind.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final MaterialCardView sberCard;

  @NonNull
  public final MaterialCardView pointsCard;

  @NonNull
  public final LinearLayout pointsField;

  @NonNull
  public final TextView points;

  @NonNull
  public final SwitchCompat switchPoints;

  @NonNull
  public final TextView warningText;

  /**
   * Public, so callers may build the binding from views they found themselves. The three
   * MaterialCardView parameters and the several TextView parameters can be swapped without a
   * compile error, so the argument order must match the declaration exactly.
   */
  public ItemLayoutLoyaltyCheckoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView selectLoyaltyHint, @NonNull LinearLayout contentView, @NonNull MaterialCardView zdcCard, @NonNull View spacer, @NonNull MaterialCardView sberCard, @NonNull MaterialCardView pointsCard, @NonNull LinearLayout pointsField, @NonNull TextView points, @NonNull SwitchCompat switchPoints, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.title = title;
    this.selectLoyaltyHint = selectLoyaltyHint;
    this.contentView = contentView;
    this.zdcCard = zdcCard;
    this.spacer = spacer;
    this.sberCard = sberCard;
    this.pointsCard = pointsCard;
    this.pointsField = pointsField;
    this.points = points;
    this.switchPoints = switchPoints;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutLoyaltyCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutLoyaltyCheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only supplies layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_layout_loyalty_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutLoyaltyCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one. If title exists but
    // selectLoyaltyHint is missing, the message names selectLoyaltyHint and no later view is
    // checked.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selectLoyaltyHint;
      TextView selectLoyaltyHint = ViewBindings.findChildViewById(rootView, id);
      if (selectLoyaltyHint == null) {
        break missingId;
      }

      // Assigning to a LinearLayout variable throws ClassCastException if the view under this id
      // has another type, instead of reaching the missing-view path.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.zdcCard;
      MaterialCardView zdcCard = ViewBindings.findChildViewById(rootView, id);
      if (zdcCard == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.sberCard;
      MaterialCardView sberCard = ViewBindings.findChildViewById(rootView, id);
      if (sberCard == null) {
        break missingId;
      }

      id = R.id.pointsCard;
      MaterialCardView pointsCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsCard == null) {
        break missingId;
      }

      id = R.id.pointsField;
      LinearLayout pointsField = ViewBindings.findChildViewById(rootView, id);
      if (pointsField == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Declaring the view under this id as a type that is not a SwitchCompat fails here with
      // ClassCastException.
      id = R.id.switchPoints;
      SwitchCompat switchPoints = ViewBindings.findChildViewById(rootView, id);
      if (switchPoints == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ItemLayoutLoyaltyCheckoutBinding((LinearLayout) rootView, title, selectLoyaltyHint, contentView, zdcCard, spacer, sberCard, pointsCard, pointsField, points, switchPoints, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
