/*
 * Binds the home banner item, whose root is itself a RecyclerView. inflate creates it and
 * optionally attaches it. bind casts the root and stores that same RecyclerView as both rootView
 * and recyclerView; with no child lookup, the only failure is a ClassCastException when the root
 * is of another type.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.dratevik.app.R;
import androidx.annotation.Nullable;

public final class ItemHomeMainBannersBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public ItemHomeMainBannersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMainBannersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that the RecyclerView root is returned rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_main_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMainBannersBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new ItemHomeMainBannersBinding(recyclerView, recyclerView);
  }
}
