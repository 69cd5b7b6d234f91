/*
 * Binds item_layout_summary_pickup_info_multi, a LinearLayout root with a logo image and four text
 * views. inflate creates the tree and hands it to bind. bind resolves pharmacyLogotype,
 * pharmacyName, pharmacyAddress, pharmacySchedule and pharmacyPhone in that order and stops at the
 * first id not found with a NullPointerException naming it. Only when all five are found does it
 * call the private constructor, so any binding returned holds five non-null views from a single
 * tree.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutSummaryPickupInfoMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pharmacyLogotype;

  @NonNull
  public final TextView pharmacyName;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacySchedule;

  @NonNull
  public final TextView pharmacyPhone;

  /**
   * Private, so callers cannot build a binding from views that have not passed the lookups in
   * bind.
   */
  private ItemLayoutSummaryPickupInfoMultiBinding(@NonNull LinearLayout rootView, @NonNull ImageView pharmacyLogotype, @NonNull TextView pharmacyName, @NonNull TextView pharmacyAddress, @NonNull TextView pharmacySchedule, @NonNull TextView pharmacyPhone) {
    this.rootView = rootView;
    this.pharmacyLogotype = pharmacyLogotype;
    this.pharmacyName = pharmacyName;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacySchedule = pharmacySchedule;
    this.pharmacyPhone = pharmacyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSummaryPickupInfoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSummaryPickupInfoMultiBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout parameters from parent but is attached only when requested; attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_layout_summary_pickup_info_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSummaryPickupInfoMultiBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup being tried. If pharmacySchedule is missing, three lookups
    // succeed, the break keeps R.id.pharmacySchedule in id, and pharmacyPhone is never searched.
    missingId: {
      id = R.id.pharmacyLogotype;
      ImageView pharmacyLogotype = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLogotype == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacySchedule;
      TextView pharmacySchedule = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySchedule == null) {
        break missingId;
      }

      id = R.id.pharmacyPhone;
      TextView pharmacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException after
      // every child lookup has succeeded.
      return new ItemLayoutSummaryPickupInfoMultiBinding((LinearLayout) rootView, pharmacyLogotype, pharmacyName, pharmacyAddress, pharmacySchedule, pharmacyPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
