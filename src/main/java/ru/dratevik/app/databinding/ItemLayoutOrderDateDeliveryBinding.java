/*
 * Gives typed access to the item_layout_order_date_delivery layout. inflate turns the resource
 * into views and hands the root to bind. bind finds a RecyclerView, a TextView and a plain View
 * under that root and wraps them, with the root, in one holder whose fields never change. Both
 * inflate and bind run the same lookups, so a layout without one of the three ids fails the same
 * way on either path.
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

public final class ItemLayoutOrderDateDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final TextView tvDatesTitle;

  @NonNull
  public final View skeletonDate;

  public ItemLayoutOrderDateDeliveryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDates, @NonNull TextView tvDatesTitle, @NonNull View skeletonDate) {
    this.rootView = rootView;
    this.rvDates = rvDates;
    this.tvDatesTitle = tvDatesTitle;
    this.skeletonDate = skeletonDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderDateDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderDateDeliveryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here and the view is added by hand afterwards, so root stays the inflated
    // view rather than the parent that LayoutInflater returns when it attaches. A non-null parent
    // still supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_layout_order_date_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderDateDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.tvDatesTitle;
      TextView tvDatesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDatesTitle == null) {
        break missingId;
      }

      id = R.id.skeletonDate;
      View skeletonDate = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDate == null) {
        break missingId;
      }

      return new ItemLayoutOrderDateDeliveryBinding((LinearLayout) rootView, rvDates, tvDatesTitle, skeletonDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
