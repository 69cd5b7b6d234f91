package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBannerMainMyHealthBinding implements ViewBinding {
  public final ImageView bannerImage;

  /**
   * The layout root is the ImageView itself, so bannerImage and getRoot() share one view.
   */
  public ItemLayoutBannerMainMyHealthBinding(ImageView rootView) {
    this.bannerImage = rootView;
  }

  @Override
  public final View getRoot() {
    return bannerImage;
  }

}
