/*
 * Holds typed references to a card, a LinearLayout and five TextViews found under the FrameLayout
 * root of the item_choose_body_type_multi layout. Callers get an instance from inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree that is already
 * inflated. bind looks up each view by id and throws a NullPointerException naming the first id it
 * cannot find. Every field of an instance built by bind is therefore non-null.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemChooseBodyTypeMultiBinding implements ViewBinding {
    public final FrameLayout root;

    public final MaterialCardView cvDelivery;

    public final LinearLayout llDelivery;

    public final TextView nameDelivery;

    public final TextView availableDelivery;

    public final TextView totalPriceDelivery;

    public final TextView pointsDelivery;

    public final TextView offlinePromo;

    /**
     * The constructor is public, so code other than bind can build an instance with any views,
     * including null; only bind checks that each view exists.
     */
    public ItemChooseBodyTypeMultiBinding(
            FrameLayout rootView,
            MaterialCardView cvDelivery,
            LinearLayout llDelivery,
            TextView nameDelivery,
            TextView availableDelivery,
            TextView totalPriceDelivery,
            TextView pointsDelivery,
            TextView offlinePromo
    ) {
        this.root = rootView;
        this.cvDelivery = cvDelivery;
        this.llDelivery = llDelivery;
        this.nameDelivery = nameDelivery;
        this.availableDelivery = availableDelivery;
        this.totalPriceDelivery = totalPriceDelivery;
        this.pointsDelivery = pointsDelivery;
        this.offlinePromo = offlinePromo;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static ItemChooseBodyTypeMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBodyTypeMultiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here because inflating with true would return parent rather than the
    // new root. parent is still passed so that the root's XML layout params are resolved against
    // it.
    View root = inflater.inflate(R.layout.item_choose_body_type_multi, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBodyTypeMultiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the missing view. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.cvDelivery;
      MaterialCardView cvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cvDelivery == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.nameDelivery;
      TextView nameDelivery = ViewBindings.findChildViewById(rootView, id);
      if (nameDelivery == null) {
        break missingId;
      }

      id = R.id.availableDelivery;
      TextView availableDelivery = ViewBindings.findChildViewById(rootView, id);
      if (availableDelivery == null) {
        break missingId;
      }

      id = R.id.totalPriceDelivery;
      TextView totalPriceDelivery = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceDelivery == null) {
        break missingId;
      }

      id = R.id.pointsDelivery;
      TextView pointsDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pointsDelivery == null) {
        break missingId;
      }

      id = R.id.offlinePromo;
      TextView offlinePromo = ViewBindings.findChildViewById(rootView, id);
      if (offlinePromo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout root is a
      // FrameLayout.
      return new ItemChooseBodyTypeMultiBinding((FrameLayout) rootView, cvDelivery, llDelivery, nameDelivery, availableDelivery, totalPriceDelivery, pointsDelivery, offlinePromo);
    }
    // Example: if nameDelivery is missing, cvDelivery and llDelivery were found and id is
    // R.id.nameDelivery. The message then ends with that resource's name in package:type/entry
    // form, ending in id/nameDelivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
