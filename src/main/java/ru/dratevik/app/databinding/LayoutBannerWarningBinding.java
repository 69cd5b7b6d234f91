package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Warning banner, a frame with one text view. It has no static bind method, so it is built only
 * through the constructor.
 */
public final class LayoutBannerWarningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView warningText;

  public LayoutBannerWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
