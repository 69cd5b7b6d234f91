/*
 * Holds the views of the checkout authorization dialog, whose root is a LinearLayout: the phone
 * info text, the name and code inputs with their layouts, the order-state check box, and the
 * get-code and next buttons. The inflate overloads create the tree and delegate to bind. bind
 * resolves the ids in a fixed order and builds the binding only when all eight views are present.
 * Unlike the other bindings here, the constructor is public, so a binding can also be assembled
 * from views the caller already holds.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

public final class FragmentDialogAuthCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoPhone;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText codeField;

  @NonNull
  public final CheckBox cbAcceptOrderStateInform;

  @NonNull
  public final MaterialButton getCodeSms;

  @NonNull
  public final MaterialButton nextButton;

  /**
   * This constructor does no lookup or null check of its own. Callers using it directly must pass
   * the views that bind would otherwise find.
   */
  public FragmentDialogAuthCheckoutBinding(@NonNull LinearLayout rootView, @NonNull TextView infoPhone, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameField, @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText codeField, @NonNull CheckBox cbAcceptOrderStateInform, @NonNull MaterialButton getCodeSms, @NonNull MaterialButton nextButton) {
    this.rootView = rootView;
    this.infoPhone = infoPhone;
    this.nameLayout = nameLayout;
    this.nameField = nameField;
    this.codeLayout = codeLayout;
    this.codeField = codeField;
    this.cbAcceptOrderStateInform = cbAcceptOrderStateInform;
    this.getCodeSms = getCodeSms;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAuthCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAuthCheckoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that bind always receives the new root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_dialog_auth_checkout, parent, false);
    // The parent is not marked nullable, but with attachToParent true a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAuthCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. If several views are absent, only the first one, whose
    // id is left in id, is reported.
    missingId: {
      id = R.id.infoPhone;
      TextView infoPhone = ViewBindings.findChildViewById(rootView, id);
      if (infoPhone == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameField;
      TextInputEditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeField;
      TextInputEditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = R.id.cbAcceptOrderStateInform;
      CheckBox cbAcceptOrderStateInform = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptOrderStateInform == null) {
        break missingId;
      }

      id = R.id.getCodeSms;
      MaterialButton getCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (getCodeSms == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type fails with
      // ClassCastException.
      return new FragmentDialogAuthCheckoutBinding((LinearLayout) rootView, infoPhone, nameLayout, nameField, codeLayout, codeField, cbAcceptOrderStateInform, getCodeSms, nextButton);
    }
    // The numeric id is resolved to its resource name so the exception names the layout entry, for
    // example the codeField id when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
