/*
 * Binds the loyalty card entry form, whose root is a LinearLayout: a card number input with its
 * layout, and activate, virtual card and not-now buttons. The inflate overloads create the tree
 * and pass its root to bind. bind looks up the five views in field order and calls the private
 * constructor only when every one was found. Otherwise it throws with the name of the first
 * missing id.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ru.dratevik.app.R;

public final class FragmentLoyaltyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the outer TextInputLayout, while cardNumberTv is the editable field inside it. Text is
   * read from cardNumberTv.
   */
  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final TextInputEditText cardNumberTv;

  @NonNull
  public final MaterialButton activateBtn;

  @NonNull
  public final MaterialButton virtualCardBtn;

  @NonNull
  public final MaterialButton notNowBtn;

  /**
   * The constructor is private, so every instance comes through bind with all views non-null.
   */
  private FragmentLoyaltyCardBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout cardNumberInput, @NonNull TextInputEditText cardNumberTv, @NonNull MaterialButton activateBtn, @NonNull MaterialButton virtualCardBtn, @NonNull MaterialButton notNowBtn) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberTv = cardNumberTv;
    this.activateBtn = activateBtn;
    this.virtualCardBtn = virtualCardBtn;
    this.notNowBtn = notNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the value passed to bind is the new root and not the parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_card, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup with id set to that view's id. For example, if
    // activateBtn is missing, the virtual card and not-now buttons are never looked up.
    missingId: {
      id = R.id.cardNumberInput;
      TextInputLayout cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }
      id = R.id.cardNumberTv;
      TextInputEditText cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }
      id = R.id.activateBtn;
      MaterialButton activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }
      id = R.id.virtualCardBtn;
      MaterialButton virtualCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (virtualCardBtn == null) {
        break missingId;
      }
      id = R.id.notNowBtn;
      MaterialButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentLoyaltyCardBinding((LinearLayout) rootView, cardNumberInput, cardNumberTv, activateBtn, virtualCardBtn, notNowBtn);
    }
    // The int id is converted to its resource name so the exception says which layout entry was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
