/*
 * Binds an existing CardView root that carries two image views: one for changing the region and
 * one for closing it. Only bind is offered, so the caller supplies the view tree. bind checks four
 * child ids in a fixed order and stops at the first one that is absent. It returns a binding only
 * when all four exist, even though it keeps just the two images.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class LayoutChangeRegionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView changeRegionIcon;

  @NonNull
  public final ImageView closeRegionIcon;

  public LayoutChangeRegionBinding(@NonNull CardView rootView,
      @NonNull ImageView changeRegionIcon, @NonNull ImageView closeRegionIcon) {
    this.rootView = rootView;
    this.changeRegionIcon = changeRegionIcon;
    this.closeRegionIcon = closeRegionIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeRegionBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when every child is present.
    CardView cardView = (CardView) rootView;
    int id;
    missingId: {
      // The field changeRegionIcon maps to the view id ivChangeRegion, and closeRegionIcon to
      // ivCloseChangeRegion.
      id = R.id.ivChangeRegion;
      ImageView changeRegionIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeRegionIcon == null) {
        break missingId;
      }

      id = R.id.ivCloseChangeRegion;
      ImageView closeRegionIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeRegionIcon == null) {
        break missingId;
      }

      // The two text views are looked up only to require that they exist. They are not passed to
      // the constructor, and the binding has no fields for them.
      id = R.id.tvChangeRegion1;
      TextView tvChangeRegion1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRegion1 == null) {
        break missingId;
      }

      id = R.id.tvChangeRegion2;
      TextView tvChangeRegion2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeRegion2 == null) {
        break missingId;
      }

      return new LayoutChangeRegionBinding(cardView, changeRegionIcon, closeRegionIcon);
    }
    // id holds whichever lookup failed first. For example, if only tvChangeRegion2 is absent, the
    // first three checks pass, id becomes R.id.tvChangeRegion2, and that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
