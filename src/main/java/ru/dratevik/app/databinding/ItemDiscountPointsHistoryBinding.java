/*
 * Maps the LinearLayout of item_discount_points_history to six TextViews: the operation header,
 * the points difference, two dates, the order description and the points type. The constructor is
 * private, so an instance comes only from bind, called directly or through inflate. bind resolves
 * the six ids in order and throws if any is absent, so every field of any instance is non-null.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemDiscountPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView operationTypeHeader;

  @NonNull
  public final TextView pointsDifference;

  @NonNull
  public final TextView operationDate;

  @NonNull
  public final TextView orderDesc;

  @NonNull
  public final TextView operationPointsType;

  @NonNull
  public final TextView extraDate;

  /**
   * Private, so the non-null guarantee on the fields rests on bind being the only caller.
   */
  private ItemDiscountPointsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView operationTypeHeader, @NonNull TextView pointsDifference, @NonNull TextView operationDate, @NonNull TextView orderDesc, @NonNull TextView operationPointsType, @NonNull TextView extraDate) {
    this.rootView = rootView;
    this.operationTypeHeader = operationTypeHeader;
    this.pointsDifference = pointsDifference;
    this.operationDate = operationDate;
    this.orderDesc = orderDesc;
    this.operationPointsType = operationPointsType;
    this.extraDate = extraDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false. With true, parent.addView throws
   * NullPointerException on a null parent.
   */
  @NonNull
  public static ItemDiscountPointsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the item's own root rather than
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.item_discount_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountPointsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share the single throw below; id carries the
    // failing id out of it.
    missingId: {
      id = R.id.operationTypeHeader;
      TextView operationTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (operationTypeHeader == null) {
        break missingId;
      }
      id = R.id.pointsDifference;
      TextView pointsDifference = ViewBindings.findChildViewById(rootView, id);
      if (pointsDifference == null) {
        break missingId;
      }
      id = R.id.operationDate;
      TextView operationDate = ViewBindings.findChildViewById(rootView, id);
      if (operationDate == null) {
        break missingId;
      }
      id = R.id.orderDesc;
      TextView orderDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDesc == null) {
        break missingId;
      }
      id = R.id.operationPointsType;
      TextView operationPointsType = ViewBindings.findChildViewById(rootView, id);
      if (operationPointsType == null) {
        break missingId;
      }
      id = R.id.extraDate;
      TextView extraDate = ViewBindings.findChildViewById(rootView, id);
      if (extraDate == null) {
        break missingId;
      }
      return new ItemDiscountPointsHistoryBinding((LinearLayout) rootView, operationTypeHeader, pointsDifference, operationDate, orderDesc, operationPointsType, extraDate);
    }
    // Example: a layout lacking orderDesc passes the first three lookups and leaves id at
    // R.id.orderDesc, so the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
