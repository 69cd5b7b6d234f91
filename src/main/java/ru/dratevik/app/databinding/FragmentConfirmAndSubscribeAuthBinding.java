/*
 * Holds the views of the confirm-and-subscribe form, whose root is a LinearLayout: the name and
 * email input fields, the email and SMS subscription check boxes, and the confirm and skip
 * buttons. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required id before it calls the private constructor, so an instance exists only when all
 * eight views were found. A caller that already has the inflated root can call bind directly. The
 * binding keeps only these view references and no other state.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

/**
 * Binding for layout fragment_confirm_and_subscribe_auth.xml: a field for each view with an id.
 */
public final class FragmentConfirmAndSubscribeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tlName;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final CheckBox emailSubscription;

  @NonNull
  public final CheckBox smsSubscription;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button skipButton;

  /**
   * The constructor is private, so bind is the only way in, and bind null-checks every argument
   * before this call.
   */
  private FragmentConfirmAndSubscribeAuthBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tlName, @NonNull TextInputEditText inputName, @NonNull TextInputLayout tlEmail, @NonNull TextInputEditText inputEmail, @NonNull CheckBox emailSubscription, @NonNull CheckBox smsSubscription, @NonNull Button confirmButton, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.tlName = tlName;
    this.inputName = inputName;
    this.tlEmail = tlEmail;
    this.inputEmail = inputEmail;
    this.emailSubscription = emailSubscription;
    this.smsSubscription = smsSubscription;
    this.confirmButton = confirmButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAndSubscribeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are resolved for the root, and the new tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAndSubscribeAuthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it. Attaching through
    // inflate would return the parent instead of the new root, so attach is always false here and
    // the view is added below.
    View root = inflater.inflate(R.layout.fragment_confirm_and_subscribe_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAndSubscribeAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first view
    // not found, in listed order, and no later ids are checked. For example, if tlName is found
    // but inputName is missing, tlName is dropped and the message reports inputName.
    missingId: {
      id = R.id.tlName;
      TextInputLayout tlName = ViewBindings.findChildViewById(rootView, id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.emailSubscription;
      CheckBox emailSubscription = ViewBindings.findChildViewById(rootView, id);
      if (emailSubscription == null) {
        break missingId;
      }

      id = R.id.smsSubscription;
      CheckBox smsSubscription = ViewBindings.findChildViewById(rootView, id);
      if (smsSubscription == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentConfirmAndSubscribeAuthBinding((LinearLayout) rootView, tlName, inputName, tlEmail, inputEmail, emailSubscription, smsSubscription, confirmButton, skipButton);
    }
    // getResourceName turns the int id into its package:type/entry name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
