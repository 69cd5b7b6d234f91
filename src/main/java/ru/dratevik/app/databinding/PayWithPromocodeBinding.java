/*
 * Binds the pay_with_promocode layout's TextInputLayout and its TextInputEditText to typed fields.
 * bind requires both ids under a LinearLayout root and otherwise throws a NullPointerException
 * naming the missing one.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

public final class PayWithPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilPromocode;

  /**
   * Found by its own id from the root, not through tilPromocode. It is required separately, so a
   * layout where the edit text lacks the etPromocode id fails bind even if tilPromocode exists.
   */
  @NonNull
  public final TextInputEditText etPromocode;

  /**
   * Public, so an instance can be made from existing views without bind. No null or type checks
   * run on that path.
   */
  public PayWithPromocodeBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout tilPromocode, @NonNull TextInputEditText etPromocode) {
    this.rootView = rootView;
    this.tilPromocode = tilPromocode;
    this.etPromocode = etPromocode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWithPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWithPromocodeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its root for bind; addView adds it
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_with_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWithPromocodeBinding bind(@NonNull View rootView) {
    int id;
    // tilPromocode is checked first, so it is the one reported when both are missing.
    missingId: {
      id = R.id.tilPromocode;
      TextInputLayout tilPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromocode == null) {
        break missingId;
      }

      id = R.id.etPromocode;
      TextInputEditText etPromocode = ViewBindings.findChildViewById(rootView, id);
      if (etPromocode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new PayWithPromocodeBinding((LinearLayout) rootView, tilPromocode, etPromocode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
