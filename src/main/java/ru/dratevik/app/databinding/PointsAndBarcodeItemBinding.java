/*
 * Binds the points_and_barcode_item layout as two nested bindings: pointsSmall, built by
 * PointsSmallLayoutBinding.bind, and barcodeSmall, built by BarcodeSmallLayoutBinding.bind. bind
 * finds each child view by id and wraps it immediately. Failures inside
 * PointsSmallLayoutBinding.bind surface from this call.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class PointsAndBarcodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included points view is itself bound by PointsSmallLayoutBinding.bind. That binding needs
   * this view to be a LinearLayout that holds tvZdcPoints, pointsChangeContainer,
   * tvZdcPointsChange and tvZdcFuturePoints.
   */
  @NonNull
  public final PointsSmallLayoutBinding pointsSmall;

  @NonNull
  public final BarcodeSmallLayoutBinding barcodeSmall;

  private PointsAndBarcodeItemBinding(@NonNull LinearLayout rootView, @NonNull PointsSmallLayoutBinding pointsSmall, @NonNull BarcodeSmallLayoutBinding barcodeSmall) {
    this.rootView = rootView;
    this.pointsSmall = pointsSmall;
    this.barcodeSmall = barcodeSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsAndBarcodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsAndBarcodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so root is the layout's top view; addView attaches it only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.points_and_barcode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsAndBarcodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pointsSmall;
      // The trailing underscore keeps the raw view apart from the binding built from it.
      View pointsSmall_ = ViewBindings.findChildViewById(rootView, id);
      if (pointsSmall_ == null) {
        break missingId;
      }
      // Wrapping happens before barcodeSmall is looked up. A missing view inside the points layout
      // makes PointsSmallLayoutBinding.bind throw here, with that inner id in the message, before
      // barcodeSmall is searched at all.
      PointsSmallLayoutBinding pointsSmall = PointsSmallLayoutBinding.bind(pointsSmall_);
      id = R.id.barcodeSmall;
      View barcodeSmall_ = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSmall_ == null) {
        break missingId;
      }
      BarcodeSmallLayoutBinding barcodeSmall = BarcodeSmallLayoutBinding.bind(barcodeSmall_);
      // The outer root must be a LinearLayout, or this cast throws ClassCastException.
      return new PointsAndBarcodeItemBinding((LinearLayout) rootView, pointsSmall, barcodeSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
