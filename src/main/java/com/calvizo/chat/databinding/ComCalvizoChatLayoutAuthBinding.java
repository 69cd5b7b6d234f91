/*
 * Binds the views of a sign-in form laid out in a LinearLayout: first name, last name and phone
 * inputs plus a sign-in label. inflate builds the layout and passes the root to bind. bind checks
 * the four ids in field order and either returns a complete binding or throws a
 * NullPointerException naming the first missing one.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatLayoutAuthBinding implements ViewBinding {
  /**
   * Root of the form; bind casts the given view to LinearLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText firstNameUser;

  @NonNull
  public final EditText lastNameUser;

  @NonNull
  public final EditText phoneUser;

  /**
   * A TextView, not a Button; callers attach their own click handling to it.
   */
  @NonNull
  public final TextView signIn;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ComCalvizoChatLayoutAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText firstNameUser, @NonNull EditText lastNameUser,
      @NonNull EditText phoneUser, @NonNull TextView signIn) {
    this.rootView = rootView;
    this.firstNameUser = firstNameUser;
    this.lastNameUser = lastNameUser;
    this.phoneUser = phoneUser;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComCalvizoChatLayoutAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, as parent.addView is called on it.
   */
  @NonNull
  public static ComCalvizoChatLayoutAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply its layout params while leaving the
    // attaching to the check below.
    View root = inflater.inflate(R.layout.com_calvizo_chat_layout_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the auth layout, a LinearLayout, with the four inputs and the
   * label below it.
   */
  @NonNull
  public static ComCalvizoChatLayoutAuthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing child, which the lines after the block
    // report.
    missingId: {
      id = R.id.first_name_user;
      EditText firstNameUser = ViewBindings.findChildViewById(rootView, id);
      if (firstNameUser == null) {
        break missingId;
      }

      id = R.id.last_name_user;
      EditText lastNameUser = ViewBindings.findChildViewById(rootView, id);
      if (lastNameUser == null) {
        break missingId;
      }

      id = R.id.phone_user;
      EditText phoneUser = ViewBindings.findChildViewById(rootView, id);
      if (phoneUser == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      return new ComCalvizoChatLayoutAuthBinding((LinearLayout) rootView, firstNameUser,
          lastNameUser, phoneUser, signIn);
    }
    // Turns the missing id into its resource name, such as <package>:id/phone_user, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
