/*
 * Wraps a lone TextView as the root of the text badge layout; it is constructed directly, since no
 * inflate or bind method exists.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBadgeTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemBadgeTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
