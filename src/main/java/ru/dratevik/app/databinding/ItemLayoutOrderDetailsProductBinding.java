/*
 * Wraps the item_layout_order_details_product layout: two ImageViews and three TextViews under a
 * LinearLayout root. inflate builds the views and passes the root to bind. bind checks the five
 * ids in order and either returns a filled holder or throws a NullPointerException naming the
 * first missing one.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutOrderDetailsProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final ImageView favoriteProductPic;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productCount;

  /**
   * The constructor is private, so every instance comes from bind and has passed all five null
   * checks. The two ImageView and three TextView parameters are positional, so bind must pass them
   * in this order.
   */
  private ItemLayoutOrderDetailsProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull ImageView favoriteProductPic, @NonNull TextView productPrice, @NonNull TextView productCount) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.favoriteProductPic = favoriteProductPic;
    this.productPrice = productPrice;
    this.productCount = productCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderDetailsProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the returned root is the item view itself. A non-null parent still
    // supplies layout params. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_layout_order_details_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderDetailsProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups: productImage, productName, favoriteProductPic, productPrice,
      // productCount. For example, with both productName and productPrice missing, only
      // productName is named in the exception.
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }
      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }
      id = R.id.favoriteProductPic;
      ImageView favoriteProductPic = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductPic == null) {
        break missingId;
      }
      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }
      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }
      // Reached only when all five views were found. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemLayoutOrderDetailsProductBinding((LinearLayout) rootView, productImage, productName, favoriteProductPic, productPrice, productCount);
    }
    // The saved id becomes a name of the form package:id/entry, so the message identifies the
    // layout element instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
