/*
 * Wraps an AppCompatImageView that makes up the whole badge image layout; with no inflate or bind
 * method, the caller builds it from a view it already holds.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemBadgeImageBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public ItemBadgeImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
