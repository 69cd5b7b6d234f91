/*
 * Binds the favorite products screen, whose root is a FrameLayout: the favorites list, an
 * empty-state container, two card buttons built as FrameLayouts, and an included personal products
 * banner. The inflate overloads create the tree and hand the root to bind. bind checks the ids in
 * field order and turns the banner into an ItemLayoutPersonalProductsBannerBinding as its last
 * step. The instance is built only after all five entries resolve.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class FragmentFavoriteProductLayoutNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFavoriteProducts;

  @NonNull
  public final LinearLayout emptyFavoriteItems;

  /**
   * This is a FrameLayout rather than a Button, so click handling is set on the frame itself.
   */
  @NonNull
  public final FrameLayout btnCardPr;

  @NonNull
  public final FrameLayout btnCardSale;

  /**
   * This is a nested binding for the included banner layout, and the banner's own views are
   * reached through it.
   */
  @NonNull
  public final ItemLayoutPersonalProductsBannerBinding personalProducts;

  private FragmentFavoriteProductLayoutNewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerFavoriteProducts, @NonNull LinearLayout emptyFavoriteItems, @NonNull FrameLayout btnCardPr, @NonNull FrameLayout btnCardSale, @NonNull ItemLayoutPersonalProductsBannerBinding personalProducts) {
    this.rootView = rootView;
    this.recyclerFavoriteProducts = recyclerFavoriteProducts;
    this.emptyFavoriteItems = emptyFavoriteItems;
    this.btnCardPr = btnCardPr;
    this.btnCardSale = btnCardSale;
    this.personalProducts = personalProducts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteProductLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteProductLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the new root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_favorite_product_layout_new, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteProductLayoutNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. If emptyFavoriteItems is missing, for example, the buttons
    // and banner are never checked and the message names emptyFavoriteItems.
    missingId: {
      id = R.id.recyclerFavoriteProducts;
      RecyclerView recyclerFavoriteProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFavoriteProducts == null) {
        break missingId;
      }
      id = R.id.emptyFavoriteItems;
      LinearLayout emptyFavoriteItems = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteItems == null) {
        break missingId;
      }
      id = R.id.btnCardPr;
      FrameLayout btnCardPr = ViewBindings.findChildViewById(rootView, id);
      if (btnCardPr == null) {
        break missingId;
      }
      id = R.id.btnCardSale;
      FrameLayout btnCardSale = ViewBindings.findChildViewById(rootView, id);
      if (btnCardSale == null) {
        break missingId;
      }
      id = R.id.personalProducts;
      View personalProducts_ = ViewBindings.findChildViewById(rootView, id);
      if (personalProducts_ == null) {
        break missingId;
      }
      // The banner is bound last, so it is resolved only after every plain view in this layout was
      // found.
      ItemLayoutPersonalProductsBannerBinding personalProducts = ItemLayoutPersonalProductsBannerBinding.bind(personalProducts_);
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentFavoriteProductLayoutNewBinding((FrameLayout) rootView, recyclerFavoriteProducts, emptyFavoriteItems, btnCardPr, btnCardSale, personalProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
