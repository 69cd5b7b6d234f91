/*
 * Binds item_layout_order_auth: a LinearLayout root with a TextInputEditText phoneField, two
 * MaterialButtons (getCodeSms and yandexButton) and a TextView info. The inflate overloads create
 * the tree and pass it to bind. bind finds the four views in declaration order and throws, naming
 * the first missing id. The public constructor lets callers skip bind when they already hold the
 * views.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ru.dratevik.app.R;

public final class ItemLayoutOrderAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText phoneField;

  @NonNull
  public final MaterialButton getCodeSms;

  @NonNull
  public final MaterialButton yandexButton;

  @NonNull
  public final TextView info;

  /**
   * getCodeSms and yandexButton are both MaterialButton, so passing them in the wrong order
   * compiles but wires each field to the other button.
   */
  public ItemLayoutOrderAuthBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText phoneField, @NonNull MaterialButton getCodeSms, @NonNull MaterialButton yandexButton, @NonNull TextView info) {
    this.rootView = rootView;
    this.phoneField = phoneField;
    this.getCodeSms = getCodeSms;
    this.yandexButton = yandexButton;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderAuthBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens only after inflation and only on request, so the binding always wraps the
    // item root, not the parent.
    View root = inflater.inflate(R.layout.item_layout_order_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderAuthBinding bind(@NonNull View rootView) {
    int id;
    // phoneField is checked first. When several views are missing, only the earliest in this order
    // appears in the exception.
    missingId: {
      id = R.id.phoneField;
      TextInputEditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.getCodeSms;
      MaterialButton getCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (getCodeSms == null) {
        break missingId;
      }

      id = R.id.yandexButton;
      MaterialButton yandexButton = ViewBindings.findChildViewById(rootView, id);
      if (yandexButton == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ItemLayoutOrderAuthBinding((LinearLayout) rootView, phoneField, getCodeSms, yandexButton, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
