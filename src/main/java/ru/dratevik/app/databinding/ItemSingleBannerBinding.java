/*
 * Gives typed access to item_single_banner, a CardView root holding a banner image and an
 * advertising label. bind finds the image first and then the label, throwing on the first one
 * missing; the inflate overloads build the layout and defer to bind.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ItemSingleBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView bannerImage;

  /**
   * A TextView, found under ic_label_advertising.
   */
  @NonNull
  public final TextView adLabel;

  public ItemSingleBannerBinding(@NonNull CardView rootView, @NonNull ImageView bannerImage,
      @NonNull TextView adLabel) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.adLabel = adLabel;
  }

  @NonNull
  public static ItemSingleBannerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // If both views are missing, only banner_img is reported, because it is checked first.
      id = R.id.banner_img;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.ic_label_advertising;
      TextView adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      return new ItemSingleBannerBinding((CardView) rootView, bannerImage, adLabel);
    }
    // The message carries the full resource name, such as ru.dratevik.app:id/ic_label_advertising.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params without attaching; addView attaches, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
