/*
 * Gives typed access to item_product_details_filters: under a LinearLayout root, eight filter
 * views and a trade forms title are each found by id and stored in a field. bind looks them up one
 * at a time, stopping at the first missing view and throwing with its name, and otherwise builds a
 * binding holding all nine. The inflate overloads produce the layout and pass it to bind.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class ItemProductDetailsFiltersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike the other seven filter fields, this one is an ImageView.
   */
  @NonNull
  public final ImageView filterEight;

  @NonNull
  public final TextView filterFive;

  @NonNull
  public final TextView filterFour;

  @NonNull
  public final TextView filterOne;

  @NonNull
  public final TextView filterSeven;

  @NonNull
  public final TextView filterSix;

  @NonNull
  public final TextView filterThree;

  @NonNull
  public final TextView filterTwo;

  @NonNull
  public final TextView tradeFormsTitle;

  public ItemProductDetailsFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView filterEight, @NonNull TextView filterFive, @NonNull TextView filterFour,
      @NonNull TextView filterOne, @NonNull TextView filterSeven, @NonNull TextView filterSix,
      @NonNull TextView filterThree, @NonNull TextView filterTwo,
      @NonNull TextView tradeFormsTitle) {
    this.rootView = rootView;
    this.filterEight = filterEight;
    this.filterFive = filterFive;
    this.filterFour = filterFour;
    this.filterOne = filterOne;
    this.filterSeven = filterSeven;
    this.filterSix = filterSix;
    this.filterThree = filterThree;
    this.filterTwo = filterTwo;
    this.tradeFormsTitle = tradeFormsTitle;
  }

  @NonNull
  public static ItemProductDetailsFiltersBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the view that was not found.
    int id;
    missingId: {
      // Lookups run in alphabetical id order rather than numeric order, eight, five, four, one,
      // seven, six, tree, two, then title_trade_forms; with filter_five and filter_two both
      // missing, only filter_five is reported.
      id = R.id.filter_eight;
      // The target type comes from the declared variable; a view found under this id that is not
      // an ImageView fails with ClassCastException.
      ImageView filterEight = ViewBindings.findChildViewById(rootView, id);
      if (filterEight == null) {
        break missingId;
      }

      id = R.id.filter_five;
      TextView filterFive = ViewBindings.findChildViewById(rootView, id);
      if (filterFive == null) {
        break missingId;
      }

      id = R.id.filter_four;
      TextView filterFour = ViewBindings.findChildViewById(rootView, id);
      if (filterFour == null) {
        break missingId;
      }

      id = R.id.filter_one;
      TextView filterOne = ViewBindings.findChildViewById(rootView, id);
      if (filterOne == null) {
        break missingId;
      }

      id = R.id.filter_seven;
      TextView filterSeven = ViewBindings.findChildViewById(rootView, id);
      if (filterSeven == null) {
        break missingId;
      }

      id = R.id.filter_six;
      TextView filterSix = ViewBindings.findChildViewById(rootView, id);
      if (filterSix == null) {
        break missingId;
      }

      // filterThree is found under the id filter_tree, so a layout must use that exact id.
      id = R.id.filter_tree;
      TextView filterThree = ViewBindings.findChildViewById(rootView, id);
      if (filterThree == null) {
        break missingId;
      }

      id = R.id.filter_two;
      TextView filterTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterTwo == null) {
        break missingId;
      }

      id = R.id.title_trade_forms;
      TextView tradeFormsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeFormsTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches this lookup order, so a
      // reordering must change both together to keep each view in its field.
      return new ItemProductDetailsFiltersBinding((LinearLayout) rootView, filterEight, filterFive,
          filterFour, filterOne, filterSeven, filterSix, filterThree, filterTwo, tradeFormsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example ru.dratevik.app:id/title_trade_forms
    // when only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsFiltersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only; addView attaches, and it throws if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_product_details_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
