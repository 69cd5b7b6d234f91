package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Title row with a LinearLayout root. Only the root and the image are exposed as fields.
 */
public final class ItemAboutTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  public ItemAboutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton button,
      @NonNull ImageView image, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
