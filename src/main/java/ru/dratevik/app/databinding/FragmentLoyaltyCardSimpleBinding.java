/*
 * Links the fragment_loyalty_card_simple layout to a TextInputLayout, a TextInputEditText and two
 * MaterialButtons, held under a LinearLayout root. inflate builds the tree and always delegates to
 * bind, which resolves the views by id in a fixed order. The first id that cannot be found stops
 * binding with a NullPointerException naming it, so an instance never holds a null view.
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

public final class FragmentLoyaltyCardSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout and the TextInputEditText carry separate ids, and bind looks each one up
   * on its own. It does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout cardNumberInput;

  @NonNull
  public final TextInputEditText cardNumberTv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton notNowBtn;

  private FragmentLoyaltyCardSimpleBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout cardNumberInput, @NonNull TextInputEditText cardNumberTv, @NonNull MaterialButton nextBtn, @NonNull MaterialButton notNowBtn) {
    this.rootView = rootView;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberTv = cardNumberTv;
    this.nextBtn = nextBtn;
    this.notNowBtn = notNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyCardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyCardSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root (given layout params from
    // parent when one is passed), and bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_card_simple, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyCardSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardNumberInput, cardNumberTv, nextBtn, notNowBtn. If, say, nextBtn
    // is absent, id still equals R.id.nextBtn when the break jumps out, and the message names it.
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
      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }
      id = R.id.notNowBtn;
      MaterialButton notNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtn == null) {
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentLoyaltyCardSimpleBinding((LinearLayout) rootView, cardNumberInput, cardNumberTv, nextBtn, notNowBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
