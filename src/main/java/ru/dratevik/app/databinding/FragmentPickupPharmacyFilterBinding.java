/*
 * Turns the pharmacy filter layout into typed view references: inflate builds the view tree,
 * optionally adds it to a parent, and hands its root to bind, which looks up the recycler view and
 * the button by id. bind either returns a complete binding or throws a NullPointerException naming
 * the first view it could not find.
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
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentPickupPharmacyFilterBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView pharmacyFilterRecyclerView;

    public final MaterialButton pharmacyFilterButton;

    public FragmentPickupPharmacyFilterBinding(
            LinearLayout rootView,
            RecyclerView pharmacyFilterRecyclerView,
            MaterialButton pharmacyFilterButton
    ) {
        this.root = rootView;
        this.pharmacyFilterRecyclerView = pharmacyFilterRecyclerView;
        this.pharmacyFilterButton = pharmacyFilterButton;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static FragmentPickupPharmacyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupPharmacyFilterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the new root as the return value, so bind searches
    // the right tree; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pickup_pharmacy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupPharmacyFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the missing view for the
    // message below.
    missingId: {
      id = R.id.pharmacyFilterRecyclerView;
      RecyclerView pharmacyFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.pharmacyFilterButton;
      MaterialButton pharmacyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFilterButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentPickupPharmacyFilterBinding((LinearLayout) rootView, pharmacyFilterRecyclerView, pharmacyFilterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
