package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProductsDetailsTradeFormsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout tradeFormsList;

  public ItemProductsDetailsTradeFormsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tradeFormsList) {
    this.rootView = rootView;
    this.tradeFormsList = tradeFormsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
