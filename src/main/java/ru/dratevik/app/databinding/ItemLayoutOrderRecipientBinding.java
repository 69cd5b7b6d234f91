/*
 * Inflates or wraps the item_layout_order_recipient layout and exposes its views as typed final
 * fields, so callers do not repeat id lookups. Both inflate overloads end in bind. bind resolves
 * each required id under the root in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name. On success it builds the binding through the constructor.
 * The fields are assigned once and never change, so a binding stays tied to the view tree it was
 * built from.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

public final class ItemLayoutOrderRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientPhone;

  @NonNull
  public final CheckBox checkRecipient;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameField;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneField;

  /**
   * This public constructor stores the given views without checking that they come from rootView
   * or from one another; bind is the path that proves every id exists first.
   */
  public ItemLayoutOrderRecipientBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecipientName, @NonNull TextView tvRecipientPhone, @NonNull CheckBox checkRecipient, @NonNull TextInputLayout nameLayout, @NonNull TextInputEditText nameField, @NonNull TextInputLayout phoneLayout, @NonNull TextInputEditText phoneField) {
    this.rootView = rootView;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
    this.checkRecipient = checkRecipient;
    this.nameLayout = nameLayout;
    this.nameField = nameField;
    this.phoneLayout = phoneLayout;
    this.phoneField = phoneField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root captured when the binding was built. bind casts the root to LinearLayout,
    // so a root of any other type fails there with ClassCastException before this method can be
    // reached.
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderRecipientBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false lets the inflater derive layout parameters from parent and leaves
    // attaching to the next step. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_order_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of the labeled block to the error path. id is assigned before
    // each lookup, so after a break it still holds the id that was not found. For example, if
    // nameField is absent, the first four lookups succeed, id equals R.id.nameField at the break,
    // and the message names nameField even if phoneLayout is also absent.
    missingId: {
      id = R.id.tvRecipientName;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tvRecipientPhone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      id = R.id.checkRecipient;
      CheckBox checkRecipient = ViewBindings.findChildViewById(rootView, id);
      if (checkRecipient == null) {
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

      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneField;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      return new ItemLayoutOrderRecipientBinding((LinearLayout) rootView, tvRecipientName, tvRecipientPhone, checkRecipient, nameLayout, nameField, phoneLayout, phoneField);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
