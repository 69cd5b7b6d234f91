/*
 * Exposes the four views of the points_small_layout layout: the tvZdcPoints text, the
 * pointsChangeContainer layout, and the tvZdcPointsChange and tvZdcFuturePoints texts. bind
 * resolves the ids in that order under the root it receives. bind throws a NullPointerException
 * naming the first missing id. PointsAndBarcodeItemBinding.bind calls this bind with its included
 * view, so the rules here apply there too.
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

public final class PointsSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvZdcPoints;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final LinearLayout pointsChangeContainer;

  /**
   * Looked up from the root, not from pointsChangeContainer. findChildViewById searches every
   * child subtree, so it is found whether or not it sits inside that container.
   */
  @NonNull
  public final TextView tvZdcPointsChange;

  @NonNull
  public final TextView tvZdcFuturePoints;

  private PointsSmallLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvZdcPoints, @NonNull LinearLayout pointsChangeContainer, @NonNull TextView tvZdcPointsChange, @NonNull TextView tvZdcFuturePoints) {
    this.rootView = rootView;
    this.tvZdcPoints = tvZdcPoints;
    this.pointsChangeContainer = pointsChangeContainer;
    this.tvZdcPointsChange = tvZdcPointsChange;
    this.tvZdcFuturePoints = tvZdcFuturePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind casts, instead of parent. A
    // null parent is allowed only when attachToParent is false, because addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.points_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still holding that id. With only tvZdcFuturePoints
    // absent, the three earlier lookups succeed and the message names tvZdcFuturePoints.
    missingId: {
      id = R.id.tvZdcPoints;
      TextView tvZdcPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvZdcPoints == null) {
        break missingId;
      }
      id = R.id.pointsChangeContainer;
      LinearLayout pointsChangeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsChangeContainer == null) {
        break missingId;
      }
      id = R.id.tvZdcPointsChange;
      TextView tvZdcPointsChange = ViewBindings.findChildViewById(rootView, id);
      if (tvZdcPointsChange == null) {
        break missingId;
      }
      id = R.id.tvZdcFuturePoints;
      TextView tvZdcFuturePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvZdcFuturePoints == null) {
        break missingId;
      }
      // The cast requires the root passed in to be a LinearLayout. That includes the pointsSmall
      // view passed in by PointsAndBarcodeItemBinding.bind.
      return new PointsSmallLayoutBinding((LinearLayout) rootView, tvZdcPoints, pointsChangeContainer, tvZdcPointsChange, tvZdcFuturePoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
