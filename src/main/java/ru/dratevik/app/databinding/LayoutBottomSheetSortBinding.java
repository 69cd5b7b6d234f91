/*
 * Gives typed access to layout_bottom_sheet_sort, a LinearLayout root with a RecyclerView sort
 * list; inflate builds the layout without a parent, then bind finds the list or throws.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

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

  @NonNull
  public static LayoutBottomSheetSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-generated layout params and is left unattached;
    // the caller places it wherever it is shown.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_sort, null, false);
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetSortBinding bind(@NonNull View rootView) {
    // The id is used directly rather than stored in a variable, so it is repeated when building
    // the error message below.
    RecyclerView sortList = ViewBindings.findChildViewById(rootView, R.id.sort_list);
    if (sortList == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sort_list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutBottomSheetSortBinding((LinearLayout) rootView, sortList);
  }
}
