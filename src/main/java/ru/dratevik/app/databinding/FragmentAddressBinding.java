/*
 * Holds the views of an address form: a linear layout root, an address field inside its
 * TextInputLayout, fields for stair, floor and apartment, and an apply button. Unlike the private
 * constructors of the other bindings, this constructor is public and the root is a public field.
 * Callers can therefore build an instance from views they already hold, without the presence
 * checks in bind. The inflate overloads and bind follow the usual path: inflate, optionally
 * attach, then look up each view and fail on the first missing one.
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
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

public final class FragmentAddressBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextInputLayout textInputLayoutAddress;

    public final MaterialAutoCompleteTextView textInputAddress;

    public final TextInputEditText textInputStair;

    public final TextInputEditText textInputFlor;

    public final TextInputEditText textInputApartment;

    public final MaterialButton butApply;

    /**
     * Nothing is checked here, so a caller passing null gets a binding with a null field; bind
     * never builds one like that.
     */
    public FragmentAddressBinding(
            LinearLayout rootView,
            TextInputLayout textInputLayoutAddress,
            MaterialAutoCompleteTextView textInputAddress,
            TextInputEditText textInputStair,
            TextInputEditText textInputFlor,
            TextInputEditText textInputApartment,
            MaterialButton butApply
    ) {
        this.root = rootView;
        this.textInputLayoutAddress = textInputLayoutAddress;
        this.textInputAddress = textInputAddress;
        this.textInputStair = textInputStair;
        this.textInputFlor = textInputFlor;
        this.textInputApartment = textInputApartment;
        this.butApply = butApply;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null breaks out with id still set to that view.
    // For example, a missing textInputFlor is reported even if textInputApartment and butApply are
    // also missing.
    missingId: {
      id = R.id.textInputLayoutAddress;
      TextInputLayout textInputLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAddress == null) {
        break missingId;
      }

      id = R.id.textInputAddress;
      MaterialAutoCompleteTextView textInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (textInputAddress == null) {
        break missingId;
      }

      id = R.id.textInputStair;
      TextInputEditText textInputStair = ViewBindings.findChildViewById(rootView, id);
      if (textInputStair == null) {
        break missingId;
      }

      id = R.id.textInputFlor;
      TextInputEditText textInputFlor = ViewBindings.findChildViewById(rootView, id);
      if (textInputFlor == null) {
        break missingId;
      }

      id = R.id.textInputApartment;
      TextInputEditText textInputApartment = ViewBindings.findChildViewById(rootView, id);
      if (textInputApartment == null) {
        break missingId;
      }

      id = R.id.butApply;
      MaterialButton butApply = ViewBindings.findChildViewById(rootView, id);
      if (butApply == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout root is
      // any other type.
      return new FragmentAddressBinding((LinearLayout) rootView, textInputLayoutAddress, textInputAddress, textInputStair, textInputFlor, textInputApartment, butApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
