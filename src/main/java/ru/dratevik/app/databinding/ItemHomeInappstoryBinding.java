/*
 * Binds a home-screen item whose root is a StoriesList from the InAppStory SDK. bind does no
 * lookup: it casts the root and stores that one view in both rootView and storiesList. A root of
 * another type fails with ClassCastException.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.dratevik.app.R;
import androidx.annotation.Nullable;

import com.inappstory.sdk.stories.ui.list.StoriesList;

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

  @NonNull
  public static ItemHomeInappstoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is @Nullable here, but attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_home_inappstory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInappstoryBinding bind(@NonNull View rootView) {
    StoriesList storiesList = (StoriesList) rootView;
    return new ItemHomeInappstoryBinding(storiesList, storiesList);
  }
}
