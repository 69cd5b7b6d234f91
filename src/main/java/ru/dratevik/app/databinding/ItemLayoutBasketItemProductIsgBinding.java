/*
 * Binds a basket product card: a MaterialCardView root with a LinearLayout child under id
 * contentLayout. bind is the only factory: it finds the child, throws a NullPointerException
 * naming the resource id if the child is absent, and otherwise builds the holder.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutBasketItemProductIsgBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  public ItemLayoutBasketItemProductIsgBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBasketItemProductIsgBinding bind(@NonNull View rootView) {
    int id = R.id.contentLayout;
    LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to MaterialCardView runs after the lookup, so a missing child is reported before a
    // wrong root type.
    return new ItemLayoutBasketItemProductIsgBinding((MaterialCardView) rootView, contentLayout);
  }
}
