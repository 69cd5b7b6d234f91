/*
 * Gives typed access to item_layout_order_layalty: a RecyclerView, a
 * CustomScrollingPagerIndicator, a LinearLayout and a TextView under a LinearLayout root. inflate
 * creates the views and passes the root to bind. bind checks the four ids in order and returns the
 * holder or throws a NullPointerException naming the first absent one.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.CustomScrollingPagerIndicator;

public final class ItemLayoutOrderLayaltyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLoyaltyOrder;

  /**
   * vpIndicator is typed as the app's CustomScrollingPagerIndicator. The layout must use that
   * class or a subclass under this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomScrollingPagerIndicator vpIndicator;

  @NonNull
  public final LinearLayout llLoyaltyUnavailable;

  @NonNull
  public final TextView tvLoyaltyUnavailable;

  /**
   * This constructor is public, so code holding the root and the four views can build the holder
   * directly. That route skips every lookup and null check in bind.
   */
  public ItemLayoutOrderLayaltyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvLoyaltyOrder, @NonNull CustomScrollingPagerIndicator vpIndicator, @NonNull LinearLayout llLoyaltyUnavailable, @NonNull TextView tvLoyaltyUnavailable) {
    this.rootView = rootView;
    this.rvLoyaltyOrder = rvLoyaltyOrder;
    this.vpIndicator = vpIndicator;
    this.llLoyaltyUnavailable = llLoyaltyUnavailable;
    this.tvLoyaltyUnavailable = tvLoyaltyUnavailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderLayaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderLayaltyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so the returned root is the item view rather than the parent. The later
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_layout_order_layalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderLayaltyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the id of the view that was not
    // found into the error message below. Example: with rvLoyaltyOrder absent, the message names
    // package:id/rvLoyaltyOrder and no later lookup runs.
    missingId: {
      id = R.id.rvLoyaltyOrder;
      RecyclerView rvLoyaltyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvLoyaltyOrder == null) {
        break missingId;
      }

      id = R.id.vpIndicator;
      CustomScrollingPagerIndicator vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.llLoyaltyUnavailable;
      LinearLayout llLoyaltyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyUnavailable == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyUnavailable;
      TextView tvLoyaltyUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyUnavailable == null) {
        break missingId;
      }

      // All four views were found. The root passed to bind must still be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ItemLayoutOrderLayaltyBinding((LinearLayout) rootView, rvLoyaltyOrder, vpIndicator, llLoyaltyUnavailable, tvLoyaltyUnavailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
