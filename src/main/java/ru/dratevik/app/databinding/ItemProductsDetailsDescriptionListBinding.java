/*
 * Gives typed access to item_products_details_description_list, a LinearLayout root with a nested
 * LinearLayout that holds the description entries. inflate builds the layout and calls bind, which
 * finds the inner layout under the id container and pairs it with the root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemProductsDetailsDescriptionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionList;

  public ItemProductsDetailsDescriptionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionList) {
    this.rootView = rootView;
    this.descriptionList = descriptionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsDetailsDescriptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsDetailsDescriptionListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_products_details_description_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsDetailsDescriptionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is descriptionList, but the id searched for is container; renaming the id in the
      // layout breaks this lookup.
      id = R.id.container;
      LinearLayout descriptionList = ViewBindings.findChildViewById(rootView, id);
      if (descriptionList == null) {
        break missingId;
      }

      return new ItemProductsDetailsDescriptionListBinding((LinearLayout) rootView, descriptionList);
    }
    // Runs only when container is missing, with a message such as ru.dratevik.app:id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
