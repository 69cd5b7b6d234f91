package ru.dratevik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.inappstory.sdk.stories.ui.list.StoriesList;

/**
 * Both fields are StoriesList and are stored as given. getRoot returns the one passed as rootView.
 */
public final class ItemHomeInappstoryBinding implements ViewBinding {
  @NonNull
  public final StoriesList rootView;

  @NonNull
  public final StoriesList storiesList;

  public ItemHomeInappstoryBinding(@NonNull StoriesList rootView,
      @NonNull StoriesList storiesList) {
    this.rootView = rootView;
    this.storiesList = storiesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
