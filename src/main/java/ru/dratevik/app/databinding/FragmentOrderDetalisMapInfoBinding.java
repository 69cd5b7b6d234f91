/*
 * Links the fragment_order_detalis_map_info layout to a MapView, a plain View and an included
 * bottom-sheet layout under a CoordinatorLayout root. bind finds the map and the plain view, then
 * finds the include's root and wraps it in BottomSheetOrderDetailsMapInfoBinding. Any id not found
 * stops binding with a NullPointerException naming it.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yandex.mapkit.mapview.MapView;
import ru.dratevik.app.R;

public final class FragmentOrderDetalisMapInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Only a reference is stored. bind makes no MapView lifecycle calls, so those are left to
   * whoever owns this binding.
   */
  @NonNull
  public final MapView mapview;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View blackout;

  /**
   * A nested binding rather than a view; the bottom sheet's views are reached through its fields.
   */
  @NonNull
  public final BottomSheetOrderDetailsMapInfoBinding includeBottomSheet;

  private FragmentOrderDetalisMapInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView mapview, @NonNull View blackout, @NonNull BottomSheetOrderDetailsMapInfoBinding includeBottomSheet) {
    this.rootView = rootView;
    this.mapview = mapview;
    this.blackout = blackout;
    this.includeBottomSheet = includeBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetalisMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetalisMapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the CoordinatorLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.fragment_order_detalis_map_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetalisMapInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }
      id = R.id.blackout;
      View blackout = ViewBindings.findChildViewById(rootView, id);
      if (blackout == null) {
        break missingId;
      }
      id = R.id.includeBottomSheet;
      // The include is looked up as a plain View; only its root is needed to build the nested
      // binding.
      View includeBottomSheet_ = ViewBindings.findChildViewById(rootView, id);
      if (includeBottomSheet_ == null) {
        break missingId;
      }
      // The nested binding is built last, after both other lookups have succeeded. Anything it
      // throws comes out of this bind call.
      BottomSheetOrderDetailsMapInfoBinding includeBottomSheet = BottomSheetOrderDetailsMapInfoBinding.bind(includeBottomSheet_);
      // The cast requires the layout root to be a CoordinatorLayout.
      return new FragmentOrderDetalisMapInfoBinding((CoordinatorLayout) rootView, mapview, blackout, includeBottomSheet);
    }
    // Reached only through a break, with id holding the first missing of the three ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
