/*
 * Binds item_layout_empty_order_history, a LinearLayout root holding two MaterialCardViews,
 * btnCardPr and btnCardSale. inflate produces the view tree and passes it to bind. bind looks up
 * both cards and builds the instance only when both exist.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemLayoutEmptyOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnCardPr;

  @NonNull
  public final MaterialCardView btnCardSale;

  /**
   * Both card parameters share a type, so their order is the only guard against mixing them up.
   * bind passes btnCardPr first.
   */
  private ItemLayoutEmptyOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView btnCardPr, @NonNull MaterialCardView btnCardSale) {
    this.rootView = rootView;
    this.btnCardPr = btnCardPr;
    this.btnCardSale = btnCardSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutEmptyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutEmptyOrderHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // addView runs only on request, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_empty_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutEmptyOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error after the block always names the card that
    // was not found.
    missingId: {
      id = R.id.btnCardPr;
      MaterialCardView btnCardPr = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPr == null) {
        break missingId;
      }
      id = R.id.btnCardSale;
      MaterialCardView btnCardSale = ViewBindings.findChildViewById(rootView, id);
      if (btnCardSale == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLayoutEmptyOrderHistoryBinding((LinearLayout) rootView, btnCardPr, btnCardSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
