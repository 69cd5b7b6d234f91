/*
 * Holds references to the views of a profile editing form, with a LinearLayout root, text inputs
 * for the name parts and email, and read-only text views for phone, birthday and gender. It also
 * holds a button to save and a text view to confirm the email. No inflating or lookup is done
 * here. Whoever creates the binding passes every view to the public constructor, and getRoot
 * returns the stored root.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileInfoEditViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthDay;

  @NonNull
  public final AppCompatTextView confirmEmail;

  @NonNull
  public final TextInputEditText email;

  /**
   * TextInputLayout kept alongside the email input so the caller can reach the wrapper as well as
   * the text field.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText patronym;

  @NonNull
  public final TextView phone;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView selectedGender;

  @NonNull
  public final TextInputEditText surname;

  public ProfileInfoEditViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView birthDay, @NonNull AppCompatTextView confirmEmail, @NonNull TextInputEditText email, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText name, @NonNull TextInputEditText patronym, @NonNull TextView phone, @NonNull MaterialButton saveButton, @NonNull TextView selectedGender, @NonNull TextInputEditText surname) {
    this.rootView = rootView;
    this.birthDay = birthDay;
    this.confirmEmail = confirmEmail;
    this.email = email;
    this.emailLayout = emailLayout;
    this.name = name;
    this.patronym = patronym;
    this.phone = phone;
    this.saveButton = saveButton;
    this.selectedGender = selectedGender;
    this.surname = surname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
