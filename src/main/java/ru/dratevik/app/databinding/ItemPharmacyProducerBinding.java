/*
 * Gives typed access to item_pharmacy_producer, a FrameLayout root holding one CheckBox. inflate
 * builds the tree and calls bind, which finds the CheckBox among the root's descendants and
 * returns the pair, or throws if it is absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPharmacyProducerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox producerCheckBox;

  public ItemPharmacyProducerBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox producerCheckBox) {
    this.rootView = rootView;
    this.producerCheckBox = producerCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPharmacyProducerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPharmacyProducerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params here; addView attaches, so asking to attach with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_pharmacy_producer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPharmacyProducerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip construction and fall through to the error code,
    // with id still naming the missing view.
    missingId: {
      id = R.id.producerCheckBox;
      CheckBox producerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (producerCheckBox == null) {
        break missingId;
      }

      return new ItemPharmacyProducerBinding((FrameLayout) rootView, producerCheckBox);
    }
    // Builds the message from the full resource name, for example
    // ru.dratevik.app:id/producerCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
