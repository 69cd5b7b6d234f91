/*
 * Binds the item_home_notifications layout: a LinearLayout root holding the RecyclerView
 * rvNotificationOrders and the CustomScrollingPagerIndicator pvIndicatorNotification. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and pass it to bind.
 * bind resolves the two views in declaration order and fails fast if either is absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.CustomScrollingPagerIndicator;

public final class ItemHomeNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotificationOrders;

  @NonNull
  public final CustomScrollingPagerIndicator pvIndicatorNotification;

  private ItemHomeNotificationsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNotificationOrders, @NonNull CustomScrollingPagerIndicator pvIndicatorNotification) {
    this.rootView = rootView;
    this.rvNotificationOrders = rvNotificationOrders;
    this.pvIndicatorNotification = pvIndicatorNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params even when attachToParent is false. Attaching with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports. rvNotificationOrders is checked first,
    // so a layout missing both views names only that one.
    missingId: {
      id = R.id.rvNotificationOrders;
      RecyclerView rvNotificationOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationOrders == null) {
        break missingId;
      }
      id = R.id.pvIndicatorNotification;
      CustomScrollingPagerIndicator pvIndicatorNotification = ViewBindings.findChildViewById(rootView, id);
      if (pvIndicatorNotification == null) {
        break missingId;
      }
      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemHomeNotificationsBinding((LinearLayout) rootView, rvNotificationOrders, pvIndicatorNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
