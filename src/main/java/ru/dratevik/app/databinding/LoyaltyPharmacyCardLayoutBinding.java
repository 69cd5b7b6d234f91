/*
 * Wraps a layout rooted in a FrameLayout that holds an included pharmacy loyalty item and a
 * RecyclerView list. bind finds the include, delegates it to LoyaltyPharmacyItemBinding.bind for
 * its inner binding, and then requires the list. A missing include or list ends in a
 * NullPointerException naming that id.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class LoyaltyPharmacyCardLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding for the included item rather than a view, built by passing the included view
   * to that class's own bind.
   */
  @NonNull
  public final LoyaltyPharmacyItemBinding pharmacyLoyaltyCard;

  @NonNull
  public final RecyclerView pharmacyLoyaltyCardList;

  public LoyaltyPharmacyCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LoyaltyPharmacyItemBinding pharmacyLoyaltyCard,
      @NonNull RecyclerView pharmacyLoyaltyCardList) {
    this.rootView = rootView;
    this.pharmacyLoyaltyCard = pharmacyLoyaltyCard;
    this.pharmacyLoyaltyCardList = pharmacyLoyaltyCardList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPharmacyCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.pharmacyLoyaltyCard;
      View pharmacyLoyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoyaltyCard == null) {
        break missingId;
      }
      // Anything thrown from the nested bind escapes directly and skips missingId, so here id
      // reports only a missing include itself.
      LoyaltyPharmacyItemBinding binding_pharmacyLoyaltyCard = LoyaltyPharmacyItemBinding.bind(pharmacyLoyaltyCard);

      id = R.id.pharmacyLoyaltyCardList;
      RecyclerView pharmacyLoyaltyCardList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoyaltyCardList == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass.
      return new LoyaltyPharmacyCardLayoutBinding((FrameLayout) rootView,
          binding_pharmacyLoyaltyCard, pharmacyLoyaltyCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
