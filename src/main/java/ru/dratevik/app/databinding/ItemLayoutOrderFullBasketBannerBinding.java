package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Frame root with a single banner TextView. Both fields are final, so callers change the text but
 * never swap the view.
 */
public final class ItemLayoutOrderFullBasketBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView bannerText;

  public ItemLayoutOrderFullBasketBannerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
