/*
 * Binds the item_double_horizontal_banner layout: a LinearLayout holding a left and a right banner
 * ImageView, each with its own ic_label_advertising ImageView. The constructor is private, so
 * instances come only from bind. bind requires all four ImageViews to be present before it
 * returns.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemDoubleHorizontalBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImgLeft;

  @NonNull
  public final ImageView icLabelAdvertisingLeft;

  @NonNull
  public final ImageView bannerImgRight;

  @NonNull
  public final ImageView icLabelAdvertisingRight;

  /**
   * Private, and bind is the only caller, so all four image fields are checked before an instance
   * exists.
   */
  private ItemDoubleHorizontalBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImgLeft, @NonNull ImageView icLabelAdvertisingLeft, @NonNull ImageView bannerImgRight, @NonNull ImageView icLabelAdvertisingRight) {
    this.rootView = rootView;
    this.bannerImgLeft = bannerImgLeft;
    this.icLabelAdvertisingLeft = icLabelAdvertisingLeft;
    this.bannerImgRight = bannerImgRight;
    this.icLabelAdvertisingRight = icLabelAdvertisingRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoubleHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoubleHorizontalBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_double_horizontal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoubleHorizontalBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ids here are snake_case and map to camelCase fields, for example banner_img_left
      // to bannerImgLeft. Renaming an id in the layout also renames the R constant read here.
      id = R.id.banner_img_left;
      ImageView bannerImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgLeft == null) {
        break missingId;
      }

      id = R.id.ic_label_advertising_left;
      ImageView icLabelAdvertisingLeft = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdvertisingLeft == null) {
        break missingId;
      }

      id = R.id.banner_img_right;
      ImageView bannerImgRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerImgRight == null) {
        break missingId;
      }

      id = R.id.ic_label_advertising_right;
      ImageView icLabelAdvertisingRight = ViewBindings.findChildViewById(rootView, id);
      if (icLabelAdvertisingRight == null) {
        break missingId;
      }

      // Reached only after both banners and both labels were found. The root must be a
      // LinearLayout.
      return new ItemDoubleHorizontalBannerBinding((LinearLayout) rootView, bannerImgLeft, icLabelAdvertisingLeft, bannerImgRight, icLabelAdvertisingRight);
    }
    // If the right banner is missing, id is R.id.banner_img_right and the message reports that
    // name, even though the left pair was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
