/*
 * Binds the delivery-details block of a purchase summary: a LinearLayout root holding the address,
 * entrance, apartment and floor, each with a label, plus recipient name and phone, and a note with
 * its icon. Both inflate overloads create the tree from the layout resource and hand the root to
 * bind. bind searches for all eleven child IDs in field order, so the error names the earliest
 * missing one. Only when every child exists does bind call the private constructor.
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

public final class PurchaseSummaryItemDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Entrance, apartment and floor each come as a label view plus a value view, so the caller can
   * set or hide the pair together.
   */
  @NonNull
  public final TextView entranceLabel;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final TextView apartmentLabel;

  @NonNull
  public final TextView apartment;

  @NonNull
  public final TextView floorLabel;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView recipientFio;

  @NonNull
  public final TextView recipientPhone;

  /**
   * Icon paired with the note text, bound separately so the two can be controlled as a pair.
   */
  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final TextView note;

  private PurchaseSummaryItemDeliveryInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address, @NonNull TextView entranceLabel, @NonNull TextView entrance, @NonNull TextView apartmentLabel, @NonNull TextView apartment, @NonNull TextView floorLabel, @NonNull TextView floor, @NonNull TextView recipientFio, @NonNull TextView recipientPhone, @NonNull ImageView noteIcon, @NonNull TextView note) {
    this.rootView = rootView;
    this.address = address;
    this.entranceLabel = entranceLabel;
    this.entrance = entrance;
    this.apartmentLabel = apartmentLabel;
    this.apartment = apartment;
    this.floorLabel = floorLabel;
    this.floor = floor;
    this.recipientFio = recipientFio;
    this.recipientPhone = recipientPhone;
    this.noteIcon = noteIcon;
    this.note = note;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryItemDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only; a true attachToParent attaches afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_summary_item_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryItemDeliveryInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it on the first absent view; for example,
    // if floorLabel and note are both missing, the error names floorLabel, because it is searched
    // earlier.
    missingId: {
      // The address is checked first; a layout with no children at all reports address.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.entranceLabel;
      TextView entranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (entranceLabel == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = ViewBindings.findChildViewById(rootView, id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.apartmentLabel;
      TextView apartmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLabel == null) {
        break missingId;
      }

      id = R.id.apartment;
      TextView apartment = ViewBindings.findChildViewById(rootView, id);
      if (apartment == null) {
        break missingId;
      }

      id = R.id.floorLabel;
      TextView floorLabel = ViewBindings.findChildViewById(rootView, id);
      if (floorLabel == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.recipientFio;
      TextView recipientFio = ViewBindings.findChildViewById(rootView, id);
      if (recipientFio == null) {
        break missingId;
      }

      id = R.id.recipientPhone;
      TextView recipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (recipientPhone == null) {
        break missingId;
      }

      // The icon is looked up before the note, so if both are missing the message names noteIcon.
      id = R.id.noteIcon;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      // All eleven children were found; the root must be a LinearLayout or this cast throws.
      return new PurchaseSummaryItemDeliveryInfoBinding((LinearLayout) rootView, address, entranceLabel, entrance, apartmentLabel, apartment, floorLabel, floor, recipientFio, recipientPhone, noteIcon, note);
    }
    // Reached only via break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
