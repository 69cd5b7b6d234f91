/*
 * Binds the loyalty_cards_view_holder layout, a LinearLayout root holding two sub-layouts, each
 * handled by its own binding class. bind finds each sub-layout's root by id, passes it to that
 * class's bind, and exposes the two results as mnogoRuCard and zdcPlusCard.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class LoyaltyCardsViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileMnogoRuCardBinding mnogoRuCard;

  @NonNull
  public final ProfileZdcPlusCardBinding zdcPlusCard;

  private LoyaltyCardsViewHolderBinding(@NonNull LinearLayout rootView, @NonNull ProfileMnogoRuCardBinding mnogoRuCard, @NonNull ProfileZdcPlusCardBinding zdcPlusCard) {
    this.rootView = rootView;
    this.mnogoRuCard = mnogoRuCard;
    this.zdcPlusCard = zdcPlusCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyCardsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyCardsViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root for bind.
    View root = inflater.inflate(R.layout.loyalty_cards_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyCardsViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a missing container view reaches the exception below; anything inside a sub-layout is
      // left to the nested bind.
      id = R.id.mnogo_ru_card;
      View mnogoRuCardView = ViewBindings.findChildViewById(rootView, id);
      if (mnogoRuCardView == null) {
        break missingId;
      }
      // The nested bind runs before zdc_plus_card is looked up, so any exception it throws
      // propagates out of this method before the second card is checked.
      ProfileMnogoRuCardBinding mnogoRuCard = ProfileMnogoRuCardBinding.bind(mnogoRuCardView);

      id = R.id.zdc_plus_card;
      View zdcPlusCardView = ViewBindings.findChildViewById(rootView, id);
      if (zdcPlusCardView == null) {
        break missingId;
      }
      ProfileZdcPlusCardBinding zdcPlusCard = ProfileZdcPlusCardBinding.bind(zdcPlusCardView);

      return new LoyaltyCardsViewHolderBinding((LinearLayout) rootView, mnogoRuCard, zdcPlusCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
