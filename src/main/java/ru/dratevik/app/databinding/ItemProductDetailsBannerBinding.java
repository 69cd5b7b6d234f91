/*
 * Binds the item_product_details_banner layout: a FrameLayout root with two ImageViews, bannerImg
 * and icLabelAdvertising. inflate builds the tree, and bind resolves both images by id and fails
 * fast if either is absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemProductDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ImageView icLabelAdvertising;

  private ItemProductDetailsBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImg, @NonNull ImageView icLabelAdvertising) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.icLabelAdvertising = icLabelAdvertising;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never done by the inflater; the parent, when given, only informs the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_product_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsBannerBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id holding the failing identifier, e.g.
    // R.id.ic_label_advertising when only that image is missing.
    missingId: {
      id = R.id.banner_img;
      ImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.ic_label_advertising;
      ImageView icLabelAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdvertising == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ItemProductDetailsBannerBinding((FrameLayout) rootView, bannerImg, icLabelAdvertising);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
