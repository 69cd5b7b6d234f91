/*
 * Binds the item_layout_order_delivery_info_pickup layout to nine typed child views plus its
 * LinearLayout root: three ImageViews, one RecyclerView and five TextViews. inflate creates the
 * views and hands the root to bind. bind looks each id up in a fixed order and builds the holder
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id. The holder keeps no other state; callers read the public final fields and getRoot.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutOrderDeliveryInfoPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivWorkTimeIcon;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final ImageView storedPharmacyIcon;

  @NonNull
  public final TextView storedPharmacyText;

  @NonNull
  public final TextView tvDeliverySubAddress;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvLastPharm;

  @NonNull
  public final TextView tvWorkTimeValue;

  /**
   * The arguments are positional, and several share a type (five TextViews, three ImageViews).
   * Swapping two of the same type in a direct call still compiles but binds the wrong view. The
   * public constructor also bypasses the checks in bind.
   */
  public ItemLayoutOrderDeliveryInfoPickupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit, @NonNull ImageView ivWorkTimeIcon, @NonNull RecyclerView recyclerType, @NonNull ImageView storedPharmacyIcon, @NonNull TextView storedPharmacyText, @NonNull TextView tvDeliverySubAddress, @NonNull TextView tvDeliveryTitle, @NonNull TextView tvLastPharm, @NonNull TextView tvWorkTimeValue) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivWorkTimeIcon = ivWorkTimeIcon;
    this.recyclerType = recyclerType;
    this.storedPharmacyIcon = storedPharmacyIcon;
    this.storedPharmacyText = storedPharmacyText;
    this.tvDeliverySubAddress = tvDeliverySubAddress;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvLastPharm = tvLastPharm;
    this.tvWorkTimeValue = tvWorkTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderDeliveryInfoPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderDeliveryInfoPickupBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so inflate returns the item view itself rather than the parent.
    // The optional attach is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_order_delivery_info_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderDeliveryInfoPickupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent id, starting with ivEdit. If several ids are missing,
      // only the earliest in this sequence appears in the exception message.
      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_work_time_icon;
      ImageView ivWorkTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkTimeIcon == null) {
        break missingId;
      }

      id = R.id.recyclerType;
      // findChildViewById is generic, so the RecyclerView type is enforced at this assignment. A
      // view of another class under recyclerType throws ClassCastException instead of reaching the
      // missing-id message.
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.stored_pharmacy_icon;
      ImageView storedPharmacyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storedPharmacyIcon == null) {
        break missingId;
      }

      id = R.id.stored_pharmacy_text;
      TextView storedPharmacyText = ViewBindings.findChildViewById(rootView, id);
      if (storedPharmacyText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_sub_address;
      TextView tvDeliverySubAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySubAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_pharm;
      TextView tvLastPharm = ViewBindings.findChildViewById(rootView, id);
      if (tvLastPharm == null) {
        break missingId;
      }

      id = R.id.tv_work_time_value;
      TextView tvWorkTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeValue == null) {
        break missingId;
      }

      // All nine views are non-null at this point. The cast still requires the root passed to bind
      // to be a LinearLayout, or it throws ClassCastException.
      return new ItemLayoutOrderDeliveryInfoPickupBinding((LinearLayout) rootView, ivEdit, ivWorkTimeIcon, recyclerType, storedPharmacyIcon, storedPharmacyText, tvDeliverySubAddress, tvDeliveryTitle, tvLastPharm, tvWorkTimeValue);
    }
    // getResourceName turns the saved int id into a readable name of the form package:id/entry, so
    // the message identifies the layout element rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
