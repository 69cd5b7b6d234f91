/*
 * Binds the delivery-address section of a profile screen: a LinearLayout root with a RecyclerView
 * list and three text views for the address count and the add-address controls. Both inflate
 * overloads inflate the layout resource and call bind. bind checks the four IDs in the order list,
 * addressesCount, addAddress, addAddressGuide. It builds the binding only when all four are
 * present; otherwise it throws and names the first missing one. Text view fields use the fully
 * qualified type name in place of an import.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ProfileDeliveyAdressViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RecyclerView for the address rows; adapter and layout manager setup is left to the caller.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final android.widget.TextView addressesCount;

  @NonNull
  public final android.widget.TextView addAddress;

  @NonNull
  public final android.widget.TextView addAddressGuide;

  private ProfileDeliveyAdressViewHolderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list, @NonNull android.widget.TextView addressesCount, @NonNull android.widget.TextView addAddress, @NonNull android.widget.TextView addAddressGuide) {
    this.rootView = rootView;
    this.list = list;
    this.addressesCount = addressesCount;
    this.addAddress = addAddress;
    this.addAddressGuide = addAddressGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDeliveyAdressViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDeliveyAdressViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // No attachment happens at inflate time; attaching is decided by attachToParent below, and a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_delivey_adress_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDeliveyAdressViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to the ID being searched.
    missingId: {
      // The list is checked first, so a layout lacking both list and addAddress reports list.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.addressesCount;
      android.widget.TextView addressesCount = ViewBindings.findChildViewById(rootView, id);
      if (addressesCount == null) {
        break missingId;
      }

      id = R.id.addAddress;
      android.widget.TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addAddressGuide;
      android.widget.TextView addAddressGuide = ViewBindings.findChildViewById(rootView, id);
      if (addAddressGuide == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout or this cast throws.
      return new ProfileDeliveyAdressViewHolderBinding((LinearLayout) rootView, list, addressesCount, addAddress, addAddressGuide);
    }
    // Only reached through break; id is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
