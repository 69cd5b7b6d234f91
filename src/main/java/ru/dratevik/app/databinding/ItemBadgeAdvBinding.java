/*
 * Holds a TextView that is both the layout root and the badge text. It offers only a constructor,
 * so the caller passes the already inflated TextView, and may pass the same object for both
 * arguments.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBadgeAdvBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView badgeText;

  public ItemBadgeAdvBinding(@NonNull TextView rootView, @NonNull TextView badgeText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
