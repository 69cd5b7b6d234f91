/*
 * Binds the item_delivery_date layout, whose MaterialCardView root holds a LinearLayout, three
 * TextViews for day, date and month, and a plain View line. bind checks the five child ids in
 * order and raises a NullPointerException naming the first missing one. Otherwise it returns an
 * instance whose getRoot hands back the card with its concrete type.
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
import com.google.android.material.card.MaterialCardView;
import ru.dratevik.app.R;

public final class ItemDeliveryDateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type spares callers a
   * cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextView tvMonth;

  public ItemDeliveryDateBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout llItem, @NonNull TextView tvDay, @NonNull TextView tvDate, @NonNull View vLine, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvDay = tvDay;
    this.tvDate = tvDate;
    this.vLine = vLine;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Looked up as a plain View, so any view type carrying this id passes the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // All five children exist at this point. The only failure left is a ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemDeliveryDateBinding((MaterialCardView) rootView, llItem, tvDay, tvDate, vLine, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
