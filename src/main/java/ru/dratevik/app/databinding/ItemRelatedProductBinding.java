/*
 * Gives typed access to item_related_product under a CardView root: a badge list, an add button,
 * favorite and advertising images, the name, old price, picture, price and sale views. bind checks
 * eleven ids in a fixed order and stops at the first missing one, naming it in the exception. Nine
 * of the found views are stored in fields, while the barrier and the inner ConstraintLayout are
 * only required to be present. The inflate overloads build the layout and pass it to bind, so
 * inflating and binding an existing view run the same checks.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dratevik.app.R;

public final class ItemRelatedProductBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found under badgesProduct; the field name differs from the id.
   */
  @NonNull
  public final RecyclerView badgesList;

  /**
   * Found under btnAddBasket.
   */
  @NonNull
  public final MaterialButton addButton;

  /**
   * Found under favoriteProductPic.
   */
  @NonNull
  public final ImageView favoritePicture;

  /**
   * Found under imgAdvertising.
   */
  @NonNull
  public final ImageView advertisingImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView sale;

  public ItemRelatedProductBinding(@NonNull CardView rootView,
      @NonNull RecyclerView badgesList, @NonNull MaterialButton addButton,
      @NonNull ImageView favoritePicture, @NonNull ImageView advertisingImage,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull ImageView picture,
      @NonNull TextView price, @NonNull TextView sale) {
    this.rootView = rootView;
    this.badgesList = badgesList;
    this.addButton = addButton;
    this.favoritePicture = favoritePicture;
    this.advertisingImage = advertisingImage;
    this.name = name;
    this.oldPrice = oldPrice;
    this.picture = picture;
    this.price = price;
    this.sale = sale;
  }

  @NonNull
  public static ItemRelatedProductBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // The order here decides which view a failure names: with both barrier and sale missing, the
      // error names barrier because it is checked second.
      id = R.id.badgesProduct;
      RecyclerView badgesList = ViewBindings.findChildViewById(rootView, id);
      if (badgesList == null) {
        break missingId;
      }

      // A missing barrier fails the whole bind even though the binding keeps no field for it.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnAddBasket;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // The inner ConstraintLayout is required to exist in the same way, though the binding gives
      // no access to it.
      id = R.id.constraintRelated;
      ConstraintLayout constraintRelated = ViewBindings.findChildViewById(rootView, id);
      if (constraintRelated == null) {
        break missingId;
      }

      id = R.id.favoriteProductPic;
      ImageView favoritePicture = ViewBindings.findChildViewById(rootView, id);
      if (favoritePicture == null) {
        break missingId;
      }

      id = R.id.imgAdvertising;
      ImageView advertisingImage = ViewBindings.findChildViewById(rootView, id);
      if (advertisingImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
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

      id = R.id.sale;
      TextView sale = ViewBindings.findChildViewById(rootView, id);
      if (sale == null) {
        break missingId;
      }

      // Only nine of the eleven found views are passed on, in constructor parameter order; the
      // barrier and the inner ConstraintLayout stop here.
      return new ItemRelatedProductBinding((CardView) rootView, badgesList, addButton,
          favoritePicture, advertisingImage, name, oldPrice, picture, price, sale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example ru.dratevik.app:id/btnAddBasket
    // when the add button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent shapes the layout params only; addView attaches, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_related_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
