/*
 * Binds a LinearLayout root and its two buttons, sheetLeftBtn and sheetRightBtn, into final fields
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which
 * resolves each button by id and either builds the instance or throws naming the first absent
 * view.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout dialog_fragment_close_registration.xml: a field for each view with an id.
 */
public final class DialogFragmentCloseRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button sheetLeftBtn;

  @NonNull
  public final Button sheetRightBtn;

  private DialogFragmentCloseRegistrationBinding(@NonNull LinearLayout rootView, @NonNull Button sheetLeftBtn, @NonNull Button sheetRightBtn) {
    this.rootView = rootView;
    this.sheetLeftBtn = sheetLeftBtn;
    this.sheetRightBtn = sheetRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCloseRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCloseRegistrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so parent only lends
    // its layout params here. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_fragment_close_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCloseRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the id just tried,
    // so the message below names the first missing view.
    missingId: {
      id = R.id.sheetLeftBtn;
      Button sheetLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetLeftBtn == null) {
        break missingId;
      }

      id = R.id.sheetRightBtn;
      Button sheetRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (sheetRightBtn == null) {
        break missingId;
      }

      return new DialogFragmentCloseRegistrationBinding((LinearLayout) rootView, sheetLeftBtn, sheetRightBtn);
    }
    // If only sheetRightBtn is absent, id is R.id.sheetRightBtn and the text reads "Missing
    // required view with ID: " followed by a name of the form package:id/sheetRightBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
