/*
 * Wraps the root of item_layout_order_delivery_info_courier together with its two required
 * TextViews. inflate builds the views and passes the root to bind. bind looks up both ids under
 * that root and fails with a NullPointerException naming the first one it cannot find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutOrderDeliveryInfoCourierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDeliverySubTitle;

  @NonNull
  public final TextView tvLastOrderAddress;

  /**
   * This constructor is public, so a caller that already holds the root and both TextViews can
   * build the holder directly. That path skips the lookups and null checks that bind performs.
   */
  public ItemLayoutOrderDeliveryInfoCourierBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDeliverySubTitle, @NonNull TextView tvLastOrderAddress) {
    this.rootView = rootView;
    this.tvDeliverySubTitle = tvDeliverySubTitle;
    this.tvLastOrderAddress = tvLastOrderAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderDeliveryInfoCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderDeliveryInfoCourierBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and then calling addView keeps the returned root as the item view itself.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_layout_order_delivery_info_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderDeliveryInfoCourierBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_delivery_sub_title is absent, id still holds R.id.tv_delivery_sub_title when
    // the block is left. The second lookup never runs. The message then ends in a name of the form
    // package:id/tv_delivery_sub_title.
    missingId: {
      id = R.id.tv_delivery_sub_title;
      TextView tvDeliverySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_order_address;
      TextView tvLastOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOrderAddress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root class throws
      // ClassCastException here, after both lookups have succeeded.
      return new ItemLayoutOrderDeliveryInfoCourierBinding((LinearLayout) rootView, tvDeliverySubTitle, tvLastOrderAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
