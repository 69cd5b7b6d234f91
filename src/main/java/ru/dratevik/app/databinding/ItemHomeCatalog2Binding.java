/*
 * Binds item_home_catalog2: a LinearLayout with two row LinearLayouts and six category slots, each
 * slot wrapped in its own LayoutCategoryHomeItemBinding. bind walks the ids in a fixed order:
 * first row, three slots, second row, three slots. Each slot is found as a plain View and then
 * handed to LayoutCategoryHomeItemBinding.bind. A missing slot is therefore reported by this
 * method, while problems inside a slot surface from that nested bind. The first missing id ends
 * the walk with a NullPointerException that names it.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout item_home_catalog2.xml: a field for each view with an id.
 */
public final class ItemHomeCatalog2Binding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstRowLayout;

  /**
   * Each of the six slot fields is a separate nested binding built from its own view found by id.
   */
  @NonNull
  public final LayoutCategoryHomeItemBinding firstCategoryItem;

  @NonNull
  public final LayoutCategoryHomeItemBinding secondCategoryItem;

  @NonNull
  public final LayoutCategoryHomeItemBinding thirdCategoryItem;

  @NonNull
  public final LinearLayout secondRowLayout;

  @NonNull
  public final LayoutCategoryHomeItemBinding fourthCategoryItem;

  @NonNull
  public final LayoutCategoryHomeItemBinding fifthCategoryItem;

  @NonNull
  public final LayoutCategoryHomeItemBinding sixthCategoryItem;

  /**
   * Private, so only bind creates instances, and every field is non-null, nested bindings
   * included.
   */
  private ItemHomeCatalog2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstRowLayout, @NonNull LayoutCategoryHomeItemBinding firstCategoryItem, @NonNull LayoutCategoryHomeItemBinding secondCategoryItem, @NonNull LayoutCategoryHomeItemBinding thirdCategoryItem, @NonNull LinearLayout secondRowLayout, @NonNull LayoutCategoryHomeItemBinding fourthCategoryItem, @NonNull LayoutCategoryHomeItemBinding fifthCategoryItem, @NonNull LayoutCategoryHomeItemBinding sixthCategoryItem) {
    this.rootView = rootView;
    this.firstRowLayout = firstRowLayout;
    this.firstCategoryItem = firstCategoryItem;
    this.secondCategoryItem = secondCategoryItem;
    this.thirdCategoryItem = thirdCategoryItem;
    this.secondRowLayout = secondRowLayout;
    this.fourthCategoryItem = fourthCategoryItem;
    this.fifthCategoryItem = fifthCategoryItem;
    this.sixthCategoryItem = sixthCategoryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCatalog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCatalog2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. parent, if given, still
    // shapes its layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_home_catalog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCatalog2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order decides which id is reported when several are missing. The block is left by
    // a break on the first null, with id holding that id.
    missingId: {
      id = R.id.firstRowLayout;
      LinearLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.firstCategoryItem;
      // Found as a plain View because only its presence is checked here; its inner views are bound
      // by the nested call below.
      View firstCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (firstCategoryItem == null) {
        break missingId;
      }
      // The nested bind runs right after each slot is found, so a failure inside the first slot
      // surfaces before secondCategoryItem is even searched.
      LayoutCategoryHomeItemBinding binding_firstCategoryItem = LayoutCategoryHomeItemBinding.bind(firstCategoryItem);

      id = R.id.secondCategoryItem;
      View secondCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (secondCategoryItem == null) {
        break missingId;
      }
      LayoutCategoryHomeItemBinding binding_secondCategoryItem = LayoutCategoryHomeItemBinding.bind(secondCategoryItem);

      id = R.id.thirdCategoryItem;
      View thirdCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdCategoryItem == null) {
        break missingId;
      }
      LayoutCategoryHomeItemBinding binding_thirdCategoryItem = LayoutCategoryHomeItemBinding.bind(thirdCategoryItem);

      // The second row is checked only after all three earlier slots have been found and bound.
      id = R.id.secondRowLayout;
      LinearLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.fourthCategoryItem;
      View fourthCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthCategoryItem == null) {
        break missingId;
      }
      LayoutCategoryHomeItemBinding binding_fourthCategoryItem = LayoutCategoryHomeItemBinding.bind(fourthCategoryItem);

      id = R.id.fifthCategoryItem;
      View fifthCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthCategoryItem == null) {
        break missingId;
      }
      LayoutCategoryHomeItemBinding binding_fifthCategoryItem = LayoutCategoryHomeItemBinding.bind(fifthCategoryItem);

      id = R.id.sixthCategoryItem;
      View sixthCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthCategoryItem == null) {
        break missingId;
      }
      LayoutCategoryHomeItemBinding binding_sixthCategoryItem = LayoutCategoryHomeItemBinding.bind(sixthCategoryItem);

      // Reached only when both rows and all six slots were found and each nested bind returned
      // normally.
      return new ItemHomeCatalog2Binding((LinearLayout) rootView, firstRowLayout, binding_firstCategoryItem, binding_secondCategoryItem, binding_thirdCategoryItem, secondRowLayout, binding_fourthCategoryItem, binding_fifthCategoryItem, binding_sixthCategoryItem);
    }
    // Example: with fifthCategoryItem absent, the first row, its three slots, the second row and
    // the fourth slot all pass. id stays R.id.fifthCategoryItem, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
