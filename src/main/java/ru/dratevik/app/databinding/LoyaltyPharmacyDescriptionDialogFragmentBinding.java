/*
 * Inflates a dialog layout rooted in a LinearLayout and binds its text and button in one step.
 * There is no separate bind method, so an existing view tree cannot be wrapped. Lookups run in a
 * fixed order, and the first missing id ends in a NullPointerException naming it.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.dratevik.app.R;

public final class LoyaltyPharmacyDescriptionDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id text, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Filled from the view with id understand.
   */
  @NonNull
  public final Button understandButton;

  public LoyaltyPharmacyDescriptionDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull Button understandButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.understandButton = understandButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPharmacyDescriptionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added if asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_pharmacy_description_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast comes before any lookup, so a root of another type fails with ClassCastException
    // even if both children exist.
    LinearLayout rootView_ = (LinearLayout) root;
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.text;
      TextView descriptionText = ViewBindings.findChildViewById(root, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.understand;
      Button understandButton = ViewBindings.findChildViewById(root, id);
      if (understandButton == null) {
        break missingId;
      }

      return new LoyaltyPharmacyDescriptionDialogFragmentBinding(rootView_,
          descriptionText, understandButton);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
