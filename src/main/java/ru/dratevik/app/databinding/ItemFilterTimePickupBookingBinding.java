/*
 * Binds one pickup time filter row: a LinearLayout root with a CheckBox under the id checkBox.
 * Inflation goes through inflate, which attaches on request and then calls bind. bind finds the
 * checkbox and returns the holder, or throws a NullPointerException naming the missing id.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemFilterTimePickupBookingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  public ItemFilterTimePickupBookingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTimePickupBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTimePickupBookingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the row's LinearLayout rather than the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_filter_time_pickup_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTimePickupBookingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemFilterTimePickupBookingBinding((LinearLayout) rootView, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
