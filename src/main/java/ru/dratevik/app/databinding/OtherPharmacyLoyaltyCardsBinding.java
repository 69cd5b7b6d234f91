/*
 * Binds the other_pharmacy_loyalty_cards layout, exposing singleCard as a nested
 * LoyaltyPharmacyItemBinding and pharmacyLoyaltyCardList as a RecyclerView. bind first finds the
 * singleCard view and wraps it in its own binding, then finds the list. It throws a
 * NullPointerException naming the first id not found under a LinearLayout root.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout other_pharmacy_loyalty_cards.xml: a field for each view with an id.
 */
public final class OtherPharmacyLoyaltyCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a binding, not a View, so callers reach the included card's child views through that
   * binding's fields; the card's top view is that binding's root.
   */
  @NonNull
  public final LoyaltyPharmacyItemBinding singleCard;

  @NonNull
  public final RecyclerView pharmacyLoyaltyCardList;

  private OtherPharmacyLoyaltyCardsBinding(@NonNull LinearLayout rootView, @NonNull LoyaltyPharmacyItemBinding singleCard, @NonNull RecyclerView pharmacyLoyaltyCardList) {
    this.rootView = rootView;
    this.singleCard = singleCard;
    this.pharmacyLoyaltyCardList = pharmacyLoyaltyCardList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherPharmacyLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherPharmacyLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's top view for bind; addView
    // attaches it only when requested. That requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.other_pharmacy_loyalty_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherPharmacyLoyaltyCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.singleCard;
      // Looked up as a plain View because it is handed straight to the nested binding's bind
      // rather than kept as a typed view.
      View singleCard = ViewBindings.findChildViewById(rootView, id);
      if (singleCard == null) {
        break missingId;
      }
      // The card is wrapped before the list is looked up. If the list is absent, this binding is
      // built and then discarded when the error is thrown.
      LoyaltyPharmacyItemBinding binding_singleCard = LoyaltyPharmacyItemBinding.bind(singleCard);

      id = R.id.pharmacyLoyaltyCardList;
      RecyclerView pharmacyLoyaltyCardList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoyaltyCardList == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root class throws ClassCastException
      // after both children were found.
      return new OtherPharmacyLoyaltyCardsBinding((LinearLayout) rootView, binding_singleCard, pharmacyLoyaltyCardList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
