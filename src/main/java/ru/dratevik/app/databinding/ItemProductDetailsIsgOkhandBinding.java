package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemProductDetailsIsgOkhandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView okhandText;

  public ItemProductDetailsIsgOkhandBinding(@NonNull FrameLayout rootView,
      @NonNull TextView okhandText) {
    this.rootView = rootView;
    this.okhandText = okhandText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
