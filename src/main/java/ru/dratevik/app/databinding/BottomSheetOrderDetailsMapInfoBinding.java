/*
 * Binds a bottom sheet layout that holds a delivery info block and a pickup info block, each
 * exposed as its own nested binding. Both inflate overloads end in bind, which resolves the two
 * includes in a fixed order and either builds the instance or throws naming the first missing id.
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

public final class BottomSheetOrderDetailsMapInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final LinearLayout sheet;

  @NonNull
  public final LayoutOrderMapDeliveryInfoBinding includeDeliveryInfo;

  @NonNull
  public final LayoutOrderMapPickupInfoBinding includePickupInfo;

  private BottomSheetOrderDetailsMapInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sheet, @NonNull LayoutOrderMapDeliveryInfoBinding includeDeliveryInfo, @NonNull LayoutOrderMapPickupInfoBinding includePickupInfo) {
    this.rootView = rootView;
    this.sheet = sheet;
    this.includeDeliveryInfo = includeDeliveryInfo;
    this.includePickupInfo = includePickupInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderDetailsMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderDetailsMapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching is done by hand
    // below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_order_details_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderDetailsMapInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the sheet (the bottom sheet behaviour sits on it).
      LinearLayout sheet = (LinearLayout) rootView;
      // id is set before each lookup so that after a break it still holds the id of the missing
      // view.
      id = R.id.includeDeliveryInfo;
      View includeDeliveryInfo_ = ViewBindings.findChildViewById(rootView, id);
      if (includeDeliveryInfo_ == null) {
        break missingId;
      }
      // The nested bind may itself throw for a view missing inside the delivery block, before
      // includePickupInfo is looked up.
      LayoutOrderMapDeliveryInfoBinding includeDeliveryInfo = LayoutOrderMapDeliveryInfoBinding.bind(includeDeliveryInfo_);
      id = R.id.includePickupInfo;
      View includePickupInfo_ = ViewBindings.findChildViewById(rootView, id);
      if (includePickupInfo_ == null) {
        break missingId;
      }
      LayoutOrderMapPickupInfoBinding includePickupInfo = LayoutOrderMapPickupInfoBinding.bind(includePickupInfo_);
      return new BottomSheetOrderDetailsMapInfoBinding((LinearLayout) rootView, sheet, includeDeliveryInfo, includePickupInfo);
    }
    // Reached only by break; a layout without includePickupInfo yields a message ending in
    // id/includePickupInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
