/*
 * Binds a product row layout under a LinearLayout root. The row holds productImage, a badges
 * container, the favorit image, name, oldPrice, price and productCount. inflate builds the tree
 * and passes it to bind, which looks the seven views up by id in that order and throws a
 * NullPointerException naming the first one absent. The constructor is public, so code can also
 * build an instance directly from views it found itself, in which case none of bind's checks run.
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
import ru.dratevik.app.R;

public final class PurchaseSummaryProductInOrderItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  /**
   * A LinearLayout that bind only finds; it adds no children to it.
   */
  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final ImageView favorit;

  @NonNull
  public final TextView name;

  /**
   * oldPrice and price are separate TextViews, and nothing here writes text to either; the caller
   * fills them.
   */
  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView productCount;

  public PurchaseSummaryProductInOrderItemProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull LinearLayout badges, @NonNull ImageView favorit, @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView productCount) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.badges = badges;
    this.favorit = favorit;
    this.name = name;
    this.oldPrice = oldPrice;
    this.price = price;
    this.productCount = productCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryProductInOrderItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryProductInOrderItemProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_summary_product_in_order_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryProductInOrderItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup jumps past the return with id still set. If productImage,
    // badges and favorit are found but name is not, id is R.id.name at the break and the message
    // reports that resource.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.badges;
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.favorit;
      ImageView favorit = ViewBindings.findChildViewById(rootView, id);
      if (favorit == null) {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new PurchaseSummaryProductInOrderItemProductBinding((LinearLayout) rootView, productImage, badges, favorit, name, oldPrice, price, productCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
