package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.dallavex.sdk.view.BannerView;

/**
 * Binding for a card item whose only exposed child is a BannerView. getRoot returns the CardView.
 */
public final class PresentViewHolderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BannerView banner;

  public PresentViewHolderBinding(@NonNull CardView rootView, @NonNull BannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
