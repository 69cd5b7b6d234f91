package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root ConstraintLayout is held. Its child views need a lookup on getRoot().
 */
public final class ItemProductChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemProductChooseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
