/*
 * Wraps the notificaion_filter_line layout, exposing its filterCheck checkbox and its divider.
 * bind returns an instance only when both views are found beneath a LinearLayout root; otherwise
 * it throws, naming the id it could not find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class NotificaionFilterLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox filterCheck;

  /**
   * Typed as a plain View, so a view of any class with the divider id is accepted. Only the id
   * must match.
   */
  @NonNull
  public final View divider;

  private NotificaionFilterLineBinding(@NonNull LinearLayout rootView, @NonNull CheckBox filterCheck, @NonNull View divider) {
    this.rootView = rootView;
    this.filterCheck = filterCheck;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificaionFilterLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating unattached lets the inflater give the root layout params from
   * that parent. It also keeps the returned view the layout root, which bind then casts.
   */
  @NonNull
  public static NotificaionFilterLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.notificaion_filter_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificaionFilterLineBinding bind(@NonNull View rootView) {
    int id;
    // If filterCheck is absent, the block exits before divider is looked up, so the error always
    // reports the first missing id in this order.
    missingId: {
      id = R.id.filterCheck;
      CheckBox filterCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterCheck == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      return new NotificaionFilterLineBinding((LinearLayout) rootView, filterCheck, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
