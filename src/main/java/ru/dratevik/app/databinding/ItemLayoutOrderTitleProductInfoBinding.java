/*
 * Binds item_layout_order_title_product_info into a holder for three child views under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind resolves
 * llTitleProductOrderInfo, tvItemListTitle and ivExpand in that order. It either returns the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutOrderTitleProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleProductOrderInfo;

  @NonNull
  public final TextView tvItemListTitle;

  @NonNull
  public final ImageView ivExpand;

  /**
   * The constructor does no validation. Because the fields are final, a binding cannot later be
   * pointed at other views.
   */
  public ItemLayoutOrderTitleProductInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleProductOrderInfo, @NonNull TextView tvItemListTitle, @NonNull ImageView ivExpand) {
    this.rootView = rootView;
    this.llTitleProductOrderInfo = llTitleProductOrderInfo;
    this.tvItemListTitle = tvItemListTitle;
    this.ivExpand = ivExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderTitleProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderTitleProductInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false gives the root layout parameters from parent. The root is
    // attached only when attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_layout_order_title_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderTitleProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If tvItemListTitle is missing, the block
    // exits after llTitleProductOrderInfo is found, and the message carries tvItemListTitle's
    // resource name; ivExpand is never looked up.
    missingId: {
      id = R.id.llTitleProductOrderInfo;
      LinearLayout llTitleProductOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleProductOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvItemListTitle;
      TextView tvItemListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemListTitle == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // This line is reached only when all three lookups return non-null. The root must be a
      // LinearLayout or the cast throws.
      return new ItemLayoutOrderTitleProductInfoBinding((LinearLayout) rootView, llTitleProductOrderInfo, tvItemListTitle, ivExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
