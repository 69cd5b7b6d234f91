/*
 * Holds the views of the profile's address form: a linear layout root, an address field and its
 * AddressEditTextLayout wrapper, fields for apartment, floor, stair and comment, and an apply
 * button. Both inflate overloads end in bind, which finds every view below the given root and
 * fails on the first one absent. So a built object always has all seven view fields non-null. The
 * fields are final and set once in the private constructor, so each new view tree needs its own
 * binding.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import ru.dratevik.app.R;
import ru.dratevik.app.common.android.ui.view.customview.AddressEditTextLayout;

public final class FragmentAddAddressProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton butApply;

  @NonNull
  public final MaterialAutoCompleteTextView textInputAddress;

  @NonNull
  public final TextInputEditText textInputApartment;

  @NonNull
  public final TextInputEditText textInputComment;

  @NonNull
  public final TextInputEditText textInputFlor;

  @NonNull
  public final AddressEditTextLayout textInputLayoutAddress;

  @NonNull
  public final TextInputEditText textInputStair;

  /**
   * Private, so instances come only from bind, after it has checked that each view is present.
   */
  private FragmentAddAddressProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton butApply, @NonNull MaterialAutoCompleteTextView textInputAddress, @NonNull TextInputEditText textInputApartment, @NonNull TextInputEditText textInputComment, @NonNull TextInputEditText textInputFlor, @NonNull AddressEditTextLayout textInputLayoutAddress, @NonNull TextInputEditText textInputStair) {
    this.rootView = rootView;
    this.butApply = butApply;
    this.textInputAddress = textInputAddress;
    this.textInputApartment = textInputApartment;
    this.textInputComment = textInputComment;
    this.textInputFlor = textInputFlor;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputStair = textInputStair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout params apply without attaching.
    // With attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_address_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, not field order. If several views are missing, the
    // error names the first in this order: with both but_apply and text_input_stair absent it
    // reports but_apply.
    missingId: {
      id = R.id.but_apply;
      MaterialButton butApply = ViewBindings.findChildViewById(rootView, id);
      if (butApply == null) {
        break missingId;
      }

      id = R.id.text_input_address;
      MaterialAutoCompleteTextView textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.text_input_apartment;
      TextInputEditText textInputApartment = ViewBindings.findChildViewById(rootView, id);
      if (textInputApartment == null) {
        break missingId;
      }

      id = R.id.text_input_comment;
      TextInputEditText textInputComment = ViewBindings.findChildViewById(rootView, id);
      if (textInputComment == null) {
        break missingId;
      }

      id = R.id.text_input_flor;
      TextInputEditText textInputFlor = ViewBindings.findChildViewById(rootView, id);
      if (textInputFlor == null) {
        break missingId;
      }

      id = R.id.text_input_layout_address;
      // The assignment fixes the type, so the view with this id must be an AddressEditTextLayout,
      // or a ClassCastException follows instead of the missing-view error.
      AddressEditTextLayout textInputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.text_input_stair;
      TextInputEditText textInputStair = ViewBindings.findChildViewById(rootView, id);
      if (textInputStair == null) {
        break missingId;
      }

      return new FragmentAddAddressProfileBinding((LinearLayout) rootView, butApply, textInputAddress, textInputApartment, textInputComment, textInputFlor, textInputLayoutAddress, textInputStair);
    }
    // getResourceName turns the numeric id into its full package:type/name form. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
