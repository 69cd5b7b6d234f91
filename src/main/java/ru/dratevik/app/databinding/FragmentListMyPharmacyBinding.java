/*
 * Binds the my-pharmacies list screen, whose root is a LinearLayout: an included search layout, an
 * included tab layout, and a ViewPager. bind finds each included root, wraps it in its own binding
 * class, then finds the pager and builds the instance. The inflate overloads create the tree and
 * pass the new root to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import ru.dratevik.app.R;

public final class FragmentListMyPharmacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchPharmacyBinding searchList;

  /**
   * The field name is in camel case, but the layout id it comes from is search_list_tap.
   */
  @NonNull
  public final TabLayoutMyPharmaciesBinding searchListTap;

  @NonNull
  public final ViewPager listViewPager;

  private FragmentListMyPharmacyBinding(@NonNull LinearLayout rootView, @NonNull LayoutSearchPharmacyBinding searchList, @NonNull TabLayoutMyPharmaciesBinding searchListTap, @NonNull ViewPager listViewPager) {
    this.rootView = rootView;
    this.searchList = searchList;
    this.searchListTap = searchListTap;
    this.listViewPager = listViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListMyPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListMyPharmacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so bind gets the inflated root; addView below then attaches it, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_list_my_pharmacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListMyPharmacyBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: searchList, then search_list_tap, then listViewPager.
    // Only the first one missing is reported.
    missingId: {
      id = R.id.searchList;
      View searchList_ = ViewBindings.findChildViewById(rootView, id);
      if (searchList_ == null) {
        break missingId;
      }
      // The nested search binding is built as soon as its root is found, before the tab lookup.
      LayoutSearchPharmacyBinding searchList = LayoutSearchPharmacyBinding.bind(searchList_);
      id = R.id.search_list_tap;
      View searchListTap_ = ViewBindings.findChildViewById(rootView, id);
      if (searchListTap_ == null) {
        break missingId;
      }
      // The tab layout is likewise wrapped right away, so the pager is looked up only after both
      // nested bindings exist.
      TabLayoutMyPharmaciesBinding searchListTap = TabLayoutMyPharmaciesBinding.bind(searchListTap_);
      id = R.id.listViewPager;
      ViewPager listViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listViewPager == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentListMyPharmacyBinding((LinearLayout) rootView, searchList, searchListTap, listViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
