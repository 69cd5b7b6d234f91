/*
 * Holds typed references to the views of a loyalty pharmacy card so callers need no repeated id
 * lookups. The static bind method builds one from an existing view tree. It looks up seven child
 * views by id in a fixed order and throws at the first one that is missing. Otherwise it casts the
 * root to CardView and passes everything to the constructor. getRoot returns that same CardView,
 * so the binding and the card share one root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ru.dratevik.app.R;

public final class LoyaltyPharmacyItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView aboutIc;

  @NonNull
  public final TextView loyaltyPoints;

  @NonNull
  public final TextView loyaltyPointsWillBurn;

  @NonNull
  public final TextView loyaltyPointsWillBurnDate;

  @NonNull
  public final ShapeableImageView pharmacyIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView willBurnIc;

  /**
   * Stores the references exactly as given and does no lookup or check, so a caller using it
   * directly must supply the right views itself.
   */
  public LoyaltyPharmacyItemBinding(@NonNull CardView rootView, @NonNull ImageView aboutIc,
      @NonNull TextView loyaltyPoints, @NonNull TextView loyaltyPointsWillBurn,
      @NonNull TextView loyaltyPointsWillBurnDate, @NonNull ShapeableImageView pharmacyIcon,
      @NonNull TextView title, @NonNull ImageView willBurnIc) {
    this.rootView = rootView;
    this.aboutIc = aboutIc;
    this.loyaltyPoints = loyaltyPoints;
    this.loyaltyPointsWillBurn = loyaltyPointsWillBurn;
    this.loyaltyPointsWillBurnDate = loyaltyPointsWillBurnDate;
    this.pharmacyIcon = pharmacyIcon;
    this.title = title;
    this.willBurnIc = willBurnIc;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPharmacyItemBinding bind(@NonNull View rootView) {
    // id holds the id being looked up at each step, so after a break it names the view that was
    // missing; the labeled block lets every failed check jump to the same error code.
    int id;
    missingId: {
      id = R.id.about_ic;
      ImageView aboutIc = ViewBindings.findChildViewById(rootView, id);
      if (aboutIc == null) {
        break missingId;
      }

      id = R.id.loyaltyPoints;
      TextView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsWillBurn;
      TextView loyaltyPointsWillBurn = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsWillBurn == null) {
        break missingId;
      }

      id = R.id.loyaltyPointsWillBurnDate;
      TextView loyaltyPointsWillBurnDate = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPointsWillBurnDate == null) {
        break missingId;
      }

      id = R.id.pharmacy_icon;
      ShapeableImageView pharmacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.willBurnIc;
      ImageView willBurnIc = ViewBindings.findChildViewById(rootView, id);
      if (willBurnIc == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects the card itself as rootView; a view of
      // another type fails here with ClassCastException.
      return new LoyaltyPharmacyItemBinding((CardView) rootView, aboutIc, loyaltyPoints,
          loyaltyPointsWillBurn, loyaltyPointsWillBurnDate, pharmacyIcon, title, willBurnIc);
    }
    // getResourceName yields the full resource name, in the form package:id/title when the title
    // lookup failed, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
