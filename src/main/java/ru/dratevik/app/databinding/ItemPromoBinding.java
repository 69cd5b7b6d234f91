/*
 * Wraps the item_promo layout, a root LinearLayout that contains an inner LinearLayout, an image
 * and four text views. Both inflate overloads hand the inflated root to bind. bind resolves the
 * six children by ID in order and builds the holder only if all are present; otherwise it throws
 * with the resource name of the first one missing.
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

public final class ItemPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate inner layout, not the root. The lookup searches only below the root and never
   * matches the root view itself.
   */
  @NonNull
  public final LinearLayout llPromoItem;

  @NonNull
  public final ImageView itemPromoPictureImageview;

  @NonNull
  public final TextView itemPromoNameTextview;

  @NonNull
  public final TextView itemPromoDescriptionTextview;

  @NonNull
  public final TextView itemPromoActiveToTextview;

  @NonNull
  public final TextView itemPromoIsOfflineTv;

  /**
   * The constructor is private, so instances come only from bind, with every field already checked
   * non-null.
   */
  private ItemPromoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPromoItem, @NonNull ImageView itemPromoPictureImageview, @NonNull TextView itemPromoNameTextview, @NonNull TextView itemPromoDescriptionTextview, @NonNull TextView itemPromoActiveToTextview, @NonNull TextView itemPromoIsOfflineTv) {
    this.rootView = rootView;
    this.llPromoItem = llPromoItem;
    this.itemPromoPictureImageview = itemPromoPictureImageview;
    this.itemPromoNameTextview = itemPromoNameTextview;
    this.itemPromoDescriptionTextview = itemPromoDescriptionTextview;
    this.itemPromoActiveToTextview = itemPromoActiveToTextview;
    this.itemPromoIsOfflineTv = itemPromoIsOfflineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this item's root is returned even when parent is given. parent
    // then only contributes layout params until the optional addView.
    View root = inflater.inflate(R.layout.item_promo, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that yields null breaks out with id still naming it, which is how the code after
    // the block knows which view to report.
    missingId: {
      id = R.id.ll_promo_item;
      LinearLayout llPromoItem = ViewBindings.findChildViewById(rootView, id);
      if (llPromoItem == null) {
        break missingId;
      }

      id = R.id.item_promo_picture_imageview;
      ImageView itemPromoPictureImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoPictureImageview == null) {
        break missingId;
      }

      id = R.id.item_promo_name_textview;
      TextView itemPromoNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoNameTextview == null) {
        break missingId;
      }

      id = R.id.item_promo_description_textview;
      TextView itemPromoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.item_promo_active_to_textview;
      TextView itemPromoActiveToTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoActiveToTextview == null) {
        break missingId;
      }

      id = R.id.item_promo_is_offline_tv;
      TextView itemPromoIsOfflineTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPromoIsOfflineTv == null) {
        break missingId;
      }

      // Casting rootView requires it to be a LinearLayout; another type raises ClassCastException.
      return new ItemPromoBinding((LinearLayout) rootView, llPromoItem, itemPromoPictureImageview, itemPromoNameTextview, itemPromoDescriptionTextview, itemPromoActiveToTextview, itemPromoIsOfflineTv);
    }
    // Example: if item_promo_description_textview is missing, the first three lookups succeed, id
    // holds that ID, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
