/*
 * Pairs a FrameLayout root with an info TextView; this class offers no inflate or bind, so
 * instances come only from the constructor.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutOrderDetailsMapDeliveryInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView infoText;

  public LayoutOrderDetailsMapDeliveryInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
