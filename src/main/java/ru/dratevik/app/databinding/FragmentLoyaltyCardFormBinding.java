/*
 * Links the fragment_loyalty_card_form layout to typed fields: five EditText fields and one
 * MaterialButton, held under a LinearLayout root. Both inflate overloads build the view tree and
 * then hand its root to bind. Code that already has an inflated tree can call bind directly.
 * Either way, bind finds every view by id and throws a NullPointerException naming the first one
 * it cannot find, so a built instance always holds all six views. After construction the object
 * only holds references and never queries the tree again.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class FragmentLoyaltyCardFormBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTextPersonSurname;

  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final EditText editTextTextPersonPatronymic;

  @NonNull
  public final EditText editTextGender;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final MaterialButton activateBtn;

  /**
   * Private, so instances come only from bind, which passes values only after every lookup has
   * returned a non-null view.
   */
  private FragmentLoyaltyCardFormBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextTextPersonSurname, @NonNull EditText editTextTextPersonName, @NonNull EditText editTextTextPersonPatronymic, @NonNull EditText editTextGender, @NonNull EditText editTextDate, @NonNull MaterialButton activateBtn) {
    this.rootView = rootView;
    this.editTextTextPersonSurname = editTextTextPersonSurname;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonPatronymic = editTextTextPersonPatronymic;
    this.editTextGender = editTextGender;
    this.editTextDate = editTextDate;
    this.activateBtn = activateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The inflater then returns the layout root
    // itself rather than the parent, while still using the parent to build the root's layout
    // params. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_loyalty_card_form, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first view
    // that was not found; lookups after it are not attempted.
    missingId: {
      id = R.id.editTextTextPersonSurname;
      EditText editTextTextPersonSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonSurname == null) {
        break missingId;
      }
      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName == null) {
        break missingId;
      }
      id = R.id.editTextTextPersonPatronymic;
      EditText editTextTextPersonPatronymic = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonPatronymic == null) {
        break missingId;
      }
      id = R.id.editTextGender;
      EditText editTextGender = ViewBindings.findChildViewById(rootView, id);
      if (editTextGender == null) {
        break missingId;
      }
      id = R.id.editTextDate;
      EditText editTextDate = ViewBindings.findChildViewById(rootView, id);
      if (editTextDate == null) {
        break missingId;
      }
      id = R.id.activateBtn;
      MaterialButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }
      return new FragmentLoyaltyCardFormBinding((LinearLayout) rootView, editTextTextPersonSurname, editTextTextPersonName, editTextTextPersonPatronymic, editTextGender, editTextDate, activateBtn);
    }
    // Turns the numeric id into its resource name (package:type/entry form, for example ending in
    // id/editTextDate), so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
