package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a TextView, and getRoot returns exactly the view passed as rootView.
 */
public final class ItemAboutContentBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemAboutContentBinding(@NonNull TextView rootView, @NonNull TextView contentText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
