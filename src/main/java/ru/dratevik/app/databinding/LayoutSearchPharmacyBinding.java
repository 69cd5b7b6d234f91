/*
 * Wraps a search-bar layout rooted in a FrameLayout and exposes its interactive views as fields.
 * bind casts the root, looks up six ids in a fixed order, and throws a NullPointerException naming
 * the first absent one. search_location must be present but gets no field.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class LayoutSearchPharmacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView searchCardView;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final EditText searchPharmacy;

  public LayoutSearchPharmacyBinding(@NonNull FrameLayout rootView, @NonNull ImageView menuSearch,
      @NonNull ProgressBar progressBar, @NonNull CardView searchCardView,
      @NonNull ImageView searchClear, @NonNull EditText searchPharmacy) {
    this.rootView = rootView;
    this.menuSearch = menuSearch;
    this.progressBar = progressBar;
    this.searchCardView = searchCardView;
    this.searchClear = searchClear;
    this.searchPharmacy = searchPharmacy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast before any lookup, so a root that is not a FrameLayout throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static LayoutSearchPharmacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    FrameLayout rootView_ = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.menu_search;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      CardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.search_clear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      // Checked for presence only and then dropped; the constructor has no slot for it.
      id = R.id.search_location;
      ImageView searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.search_pharmacy;
      EditText searchPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (searchPharmacy == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new LayoutSearchPharmacyBinding(rootView_, menuSearch, progressBar,
          searchCardView, searchClear, searchPharmacy);
    }
    // id holds the last value assigned, which is the failing lookup. For example, if the card and
    // the clear icon are both missing, the message names search_card_view because it comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
