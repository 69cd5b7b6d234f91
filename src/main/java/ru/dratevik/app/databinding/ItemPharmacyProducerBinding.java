package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One producer row, a CheckBox inside a frame. The checked state lives in the view, not in this
 * binding.
 */
public final class ItemPharmacyProducerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox producerCheckBox;

  public ItemPharmacyProducerBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox producerCheckBox) {
    this.rootView = rootView;
    this.producerCheckBox = producerCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
