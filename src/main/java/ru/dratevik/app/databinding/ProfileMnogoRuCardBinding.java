/*
 * Binds a loyalty-card block of the profile screen, whose LinearLayout root holds a card-number
 * text view, an EditText for entering the number, an on/off switch and a details link. Both
 * inflate overloads create the tree from the layout resource and then call bind. bind resolves the
 * four children in a fixed order and builds the binding only if every one exists. Otherwise it
 * throws with the resource name of the first absent ID.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ProfileMnogoRuCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view for showing the card number, separate from the editable field below.
   */
  @NonNull
  public final TextView cardNumber;

  /**
   * Editable field for the card number, kept beside the read-only cardNumber view.
   */
  @NonNull
  public final EditText cardNumberEdit;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final TextView moreDetailed;

  private ProfileMnogoRuCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNumber, @NonNull EditText cardNumberEdit, @NonNull SwitchCompat enabledSwitch, @NonNull TextView moreDetailed) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardNumberEdit = cardNumberEdit;
    this.enabledSwitch = enabledSwitch;
    this.moreDetailed = moreDetailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMnogoRuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMnogoRuCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, so the parent contributes layout params only; addView below attaches it,
    // and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_mnogo_ru_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMnogoRuCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that could not be
    // found.
    missingId: {
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      // Searched only after card_number was found; if both are missing, the message names
      // card_number.
      id = R.id.card_number_edit;
      EditText cardNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEdit == null) {
        break missingId;
      }

      id = R.id.enabled_switch;
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.more_detailed;
      TextView moreDetailed = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailed == null) {
        break missingId;
      }

      // All four children exist; the cast throws if the root is not a LinearLayout.
      return new ProfileMnogoRuCardBinding((LinearLayout) rootView, cardNumber, cardNumberEdit, enabledSwitch, moreDetailed);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
