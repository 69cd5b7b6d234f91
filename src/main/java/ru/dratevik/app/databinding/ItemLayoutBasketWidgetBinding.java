/*
 * Binds a basket widget whose whole layout is one ComposeView. bind only casts the given view, so
 * any view that is not a ComposeView fails with ClassCastException, and nothing else is checked.
 */
package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBasketWidgetBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public ItemLayoutBasketWidgetBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBasketWidgetBinding bind(@NonNull View rootView) {
    return new ItemLayoutBasketWidgetBinding((ComposeView) rootView);
  }
}
