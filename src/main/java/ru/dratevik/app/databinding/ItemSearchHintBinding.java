/*
 * Wraps the item_search_hint layout, a LinearLayout holding a MaterialButton, a badges layout,
 * three image views and three text views. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the eight children by ID in the order shown and builds the holder
 * only when all are present; otherwise it throws with the resource name of the first one missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class ItemSearchHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton from the Material Components library. The lookup requires the view under that
   * ID to be assignable to it.
   */
  @NonNull
  public final MaterialButton bSearchAddBasket;

  @NonNull
  public final LinearLayout badgesList;

  @NonNull
  public final TextView discount;

  @NonNull
  public final ImageView imgAdvertising;

  @NonNull
  public final ImageView noPriceArrowImg;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so an instance exists only after bind has found all eight views.
   */
  private ItemSearchHintBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bSearchAddBasket, @NonNull LinearLayout badgesList, @NonNull TextView discount, @NonNull ImageView imgAdvertising, @NonNull ImageView noPriceArrowImg, @NonNull ImageView picture, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.bSearchAddBasket = bSearchAddBasket;
    this.badgesList = badgesList;
    this.discount = discount;
    this.imgAdvertising = imgAdvertising;
    this.noPriceArrowImg = noPriceArrowImg;
    this.picture = picture;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHintBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the hint row itself, and the optional addView below
    // attaches it. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHintBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id on that view. Lookups after it never
    // run, so only the first absent view is reported.
    missingId: {
      id = R.id.b_search_add_basket;
      MaterialButton bSearchAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (bSearchAddBasket == null) {
        break missingId;
      }

      id = R.id.badges_list;
      LinearLayout badgesList = ViewBindings.findChildViewById(rootView, id);
      if (badgesList == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.img_advertising;
      ImageView imgAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertising == null) {
        break missingId;
      }

      id = R.id.no_price_arrow_img;
      ImageView noPriceArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (noPriceArrowImg == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other type raises
      // ClassCastException.
      return new ItemSearchHintBinding((LinearLayout) rootView, bSearchAddBasket, badgesList, discount, imgAdvertising, noPriceArrowImg, picture, price, title);
    }
    // Example: if price is absent, the six earlier lookups succeed, id holds R.id.price, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
