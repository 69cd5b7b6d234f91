package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Sort sheet content: a LinearLayout root holding sortList. Nothing in this class sets an adapter
 * on the list.
 */
public final class LayoutBottomSheetSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortList;

  public LayoutBottomSheetSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sortList) {
    this.rootView = rootView;
    this.sortList = sortList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
