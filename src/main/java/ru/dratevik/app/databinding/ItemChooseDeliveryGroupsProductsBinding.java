/*
 * Gives typed access to the date TextView and the product RecyclerView inside the LinearLayout
 * root of item_choose_delivery_groups_products. inflate creates the tree and defers to bind, which
 * resolves both views by id and throws if either is absent. Callers can therefore use the fields
 * without null checks.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemChooseDeliveryGroupsProductsBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView deliveryDate;

    public final RecyclerView recyclerProducts;

    public ItemChooseDeliveryGroupsProductsBinding(
            LinearLayout rootView,
            TextView deliveryDate,
            RecyclerView recyclerProducts
    ) {
        this.root = rootView;
        this.deliveryDate = deliveryDate;
        this.recyclerProducts = recyclerProducts;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ItemChooseDeliveryGroupsProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseDeliveryGroupsProductsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The new root is inflated unattached so this call returns it rather than parent. Attaching,
    // when asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_delivery_groups_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseDeliveryGroupsProductsBinding bind(@NonNull View rootView) {
    int id;
    // deliveryDate is searched before recyclerProducts. If both are absent, the error names
    // deliveryDate, because the first miss breaks out at once.
    missingId: {
      id = R.id.deliveryDate;
      TextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.recyclerProducts;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root of the bound tree is some
      // other view type.
      return new ItemChooseDeliveryGroupsProductsBinding((LinearLayout) rootView, deliveryDate, recyclerProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
