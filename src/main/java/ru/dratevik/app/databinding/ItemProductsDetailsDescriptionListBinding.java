package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProductsDetailsDescriptionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout descriptionList;

  public ItemProductsDetailsDescriptionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descriptionList) {
    this.rootView = rootView;
    this.descriptionList = descriptionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
