package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a card-rooted summary item. actionButton is the only child exposed, and getRoot
 * returns the CardView.
 */
public final class PurchaseSummaryItemPushNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  public PurchaseSummaryItemPushNotificationBinding(@NonNull CardView rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
