/*
 * Gives typed access to the home_today_delivery layout: a LinearLayout root with two header
 * TextViews, the putToDelivery button and the ivDeliveryClose image. inflate builds the tree and
 * passes its root to bind. bind looks up the four ids in declaration order and returns a binding
 * only if all are present. Otherwise it throws NullPointerException naming the first id it could
 * not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class HomeTodayDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderInfo;

  @NonNull
  public final TextView tvHeaderTime;

  @NonNull
  public final Button putToDelivery;

  @NonNull
  public final ImageView ivDeliveryClose;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private HomeTodayDeliveryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderInfo, @NonNull TextView tvHeaderTime, @NonNull Button putToDelivery, @NonNull ImageView ivDeliveryClose) {
    this.rootView = rootView;
    this.tvHeaderInfo = tvHeaderInfo;
    this.tvHeaderTime = tvHeaderTime;
    this.putToDelivery = putToDelivery;
    this.ivDeliveryClose = ivDeliveryClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTodayDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTodayDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for LayoutParams and attaches separately, so bind receives
    // the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.home_today_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTodayDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run tvHeaderInfo, tvHeaderTime, putToDelivery, ivDeliveryClose; if tvHeaderTime
      // and ivDeliveryClose are both missing, the error names tvHeaderTime because the block exits
      // at the first gap.
      id = R.id.tvHeaderInfo;
      TextView tvHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderInfo == null) {
        break missingId;
      }
      id = R.id.tvHeaderTime;
      TextView tvHeaderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTime == null) {
        break missingId;
      }
      id = R.id.putToDelivery;
      // A view with this id that is not a Button throws ClassCastException here rather than being
      // reported as missing.
      Button putToDelivery = ViewBindings.findChildViewById(rootView, id);
      if (putToDelivery == null) {
        break missingId;
      }
      id = R.id.ivDeliveryClose;
      ImageView ivDeliveryClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryClose == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HomeTodayDeliveryBinding((LinearLayout) rootView, tvHeaderInfo, tvHeaderTime, putToDelivery, ivDeliveryClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
