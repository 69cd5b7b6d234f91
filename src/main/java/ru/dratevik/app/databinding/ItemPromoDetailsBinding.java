/*
 * Wraps the item_promo_details layout: a FrameLayout whose children include a view bound as
 * skeletonPromo and a details LinearLayout with a picture card, an image and four text views. The
 * inflate overloads end in bind, which resolves all eight children by ID in a fixed order. It
 * returns a holder only if every one is present, and otherwise throws with the resource name of
 * the first one missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemPromoDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under skeleton_promo satisfies the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View skeletonPromo;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * A CardView from the androidx cardview library. Its lookup fails if the view under that ID is
   * not assignable to CardView.
   */
  @NonNull
  public final CardView promoDetailsPictureCard;

  @NonNull
  public final ImageView promoDetailsPicture;

  @NonNull
  public final TextView promoDetailsNamePromo;

  @NonNull
  public final TextView promoDetailsExpirationDate;

  @NonNull
  public final TextView promoDetailsIsOfflineTv;

  @NonNull
  public final TextView promoDetailsDescriptionPromo;

  /**
   * The constructor is private, so every instance has passed all eight lookups in bind.
   */
  private ItemPromoDetailsBinding(@NonNull FrameLayout rootView, @NonNull View skeletonPromo, @NonNull LinearLayout detailsLayout, @NonNull CardView promoDetailsPictureCard, @NonNull ImageView promoDetailsPicture, @NonNull TextView promoDetailsNamePromo, @NonNull TextView promoDetailsExpirationDate, @NonNull TextView promoDetailsIsOfflineTv, @NonNull TextView promoDetailsDescriptionPromo) {
    this.rootView = rootView;
    this.skeletonPromo = skeletonPromo;
    this.detailsLayout = detailsLayout;
    this.promoDetailsPictureCard = promoDetailsPictureCard;
    this.promoDetailsPicture = promoDetailsPicture;
    this.promoDetailsNamePromo = promoDetailsNamePromo;
    this.promoDetailsExpirationDate = promoDetailsExpirationDate;
    this.promoDetailsIsOfflineTv = promoDetailsIsOfflineTv;
    this.promoDetailsDescriptionPromo = promoDetailsDescriptionPromo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoDetailsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns this FrameLayout root for bind. parent, if present,
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_promo_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search all descendants of the root, so views nested inside details_layout or the
    // picture card are found directly from rootView. The root itself is never matched.
    missingId: {
      id = R.id.skeleton_promo;
      View skeletonPromo = ViewBindings.findChildViewById(rootView, id);
      if (skeletonPromo == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.promo_details_picture_card;
      CardView promoDetailsPictureCard = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsPictureCard == null) {
        break missingId;
      }

      id = R.id.promo_details_picture;
      ImageView promoDetailsPicture = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsPicture == null) {
        break missingId;
      }

      id = R.id.promo_details_name_promo;
      TextView promoDetailsNamePromo = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsNamePromo == null) {
        break missingId;
      }

      id = R.id.promo_details_expiration_date;
      TextView promoDetailsExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsExpirationDate == null) {
        break missingId;
      }

      id = R.id.promo_details_is_offline_tv;
      TextView promoDetailsIsOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsIsOfflineTv == null) {
        break missingId;
      }

      id = R.id.promo_details_description_promo;
      TextView promoDetailsDescriptionPromo = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsDescriptionPromo == null) {
        break missingId;
      }

      // Casting rootView requires a FrameLayout; any other root type raises ClassCastException.
      return new ItemPromoDetailsBinding((FrameLayout) rootView, skeletonPromo, detailsLayout, promoDetailsPictureCard, promoDetailsPicture, promoDetailsNamePromo, promoDetailsExpirationDate, promoDetailsIsOfflineTv, promoDetailsDescriptionPromo);
    }
    // Example: if promo_details_picture is missing, skeleton_promo, details_layout and the card
    // are found, id stops at promo_details_picture, and the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
