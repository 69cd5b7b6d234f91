/*
 * Holds the views of the SMS code screen: the linear layout root, a subtitle, a row container,
 * four code fields, an error text and a send button. bind uses the root itself for onb2Root and
 * looks up the eight other views below it in order, throwing on the first one missing. Both
 * inflate overloads end in bind. The code fields are four separate fields rather than a list, so a
 * caller who wants all of them handles them one by one.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

/**
 * Binding for layout fragment_auth_sms_code.xml: a field for each view with an id.
 */
public final class FragmentAuthSmsCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, so getRoot() and onb2Root return one view.
   */
  @NonNull
  public final LinearLayout onb2Root;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout llCode;

  /**
   * The four code fields are found on their own by id. Nothing here links them to llCode or orders
   * them beyond their names.
   */
  @NonNull
  public final EditText tvCode1;

  @NonNull
  public final EditText tvCode2;

  @NonNull
  public final EditText tvCode3;

  @NonNull
  public final EditText tvCode4;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button butSendCode;

  private FragmentAuthSmsCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout onb2Root, @NonNull TextView tvSubtitle, @NonNull LinearLayout llCode, @NonNull EditText tvCode1, @NonNull EditText tvCode2, @NonNull EditText tvCode3, @NonNull EditText tvCode4, @NonNull TextView errorText, @NonNull Button butSendCode) {
    this.rootView = rootView;
    this.onb2Root = onb2Root;
    this.tvSubtitle = tvSubtitle;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.errorText = errorText;
    this.butSendCode = butSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSmsCodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent's layout params apply. With attachToParent true the parent
    // must be non-null, as addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_auth_sms_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSmsCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Cast instead of looked up, because findChildViewById searches only the descendants of the
      // view it gets, never that view itself. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout onb2Root = (LinearLayout) rootView;

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // If tvCode3 is absent, bind reports tvCode3 even when tvCode4 is absent too, because the
      // break leaves id at the first failure.
      id = R.id.tvCode1;
      EditText tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      EditText tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      EditText tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      EditText tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.butSendCode;
      Button butSendCode = ViewBindings.findChildViewById(rootView, id);
      if (butSendCode == null) {
        break missingId;
      }

      return new FragmentAuthSmsCodeBinding((LinearLayout) rootView, onb2Root, tvSubtitle, llCode, tvCode1, tvCode2, tvCode3, tvCode4, errorText, butSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
