/*
 * Gives typed access to the home_pickup layout: a LinearLayout root holding the tvHeaderPickup
 * text and the buttonToMapPickup button. inflate builds the tree and hands its root to bind. bind
 * resolves both ids in order and throws NullPointerException naming the first one it cannot find.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class HomePickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderPickup;

  @NonNull
  public final Button buttonToMapPickup;

  /**
   * Private, so instances come only from bind and both view fields are always non-null.
   */
  private HomePickupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderPickup, @NonNull Button buttonToMapPickup) {
    this.rootView = rootView;
    this.tvHeaderPickup = tvHeaderPickup;
    this.buttonToMapPickup = buttonToMapPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false, so the layout root is returned
    // and can be cast in bind; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the lookup in progress, so after a break the message names the view that
      // was not found.
      id = R.id.tvHeaderPickup;
      TextView tvHeaderPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPickup == null) {
        break missingId;
      }
      id = R.id.buttonToMapPickup;
      Button buttonToMapPickup = ViewBindings.findChildViewById(rootView, id);
      if (buttonToMapPickup == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new HomePickupBinding((LinearLayout) rootView, tvHeaderPickup, buttonToMapPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
