/*
 * Binds the two buttons of the add_selected_product_to_cart_dialog layout to typed fields, so a
 * caller can reach them without its own lookups. Either inflate overload creates the view tree and
 * hands it to bind. bind looks for the dismiss and add_to_basket buttons below the root and throws
 * at the first one it cannot find, naming it. Otherwise it wraps the root and both buttons in one
 * instance with final fields, and getRoot yields the tree to display.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class AddSelectedProductToCartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton dismiss;

  @NonNull
  public final MaterialButton addToBasket;

  private AddSelectedProductToCartDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dismiss, @NonNull MaterialButton addToBasket) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.addToBasket = addToBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSelectedProductToCartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSelectedProductToCartDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, even when asked. Passing parent still lets the inflater build
    // layout params for it, and the attach is done separately below.
    View root = inflater.inflate(R.layout.add_selected_product_to_cart_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSelectedProductToCartDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // sought, so the code after the block reports exactly that view. For example, dismiss found
    // but add_to_basket absent gives a message ending in id/add_to_basket.
    missingId: {
      id = R.id.dismiss;
      MaterialButton dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.add_to_basket;
      MaterialButton addToBasket = ViewBindings.findChildViewById(rootView, id);
      if (addToBasket == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast fails with ClassCastException.
      return new AddSelectedProductToCartDialogBinding((LinearLayout) rootView, dismiss, addToBasket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
