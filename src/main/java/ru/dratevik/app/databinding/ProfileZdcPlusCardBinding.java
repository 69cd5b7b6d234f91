/*
 * Binds another loyalty-card block: a LinearLayout root with an enable switch, a points text view
 * and a details link. Both inflate overloads create the view tree and pass the root to bind. bind
 * checks the children in the order switch, points, link, and throws naming the first one that is
 * absent.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ProfileZdcPlusCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final TextView loyaltyPoints;

  @NonNull
  public final TextView moreDetailed;

  private ProfileZdcPlusCardBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat enabledSwitch, @NonNull TextView loyaltyPoints, @NonNull TextView moreDetailed) {
    this.rootView = rootView;
    this.enabledSwitch = enabledSwitch;
    this.loyaltyPoints = loyaltyPoints;
    this.moreDetailed = moreDetailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileZdcPlusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileZdcPlusCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is used only for layout params here; a true attachToParent adds the root afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_zdc_plus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileZdcPlusCardBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and leaves id set to the ID of the failed lookup.
    missingId: {
      // enabled_switch and more_detailed are the same R.id constants the card-number block uses;
      // lookups are confined to this root, so the two layouts do not clash.
      id = R.id.enabled_switch;
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.loyalty_points;
      TextView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      id = R.id.more_detailed;
      TextView moreDetailed = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailed == null) {
        break missingId;
      }

      // Reached with all three children present; the root must be a LinearLayout or the cast
      // throws.
      return new ProfileZdcPlusCardBinding((LinearLayout) rootView, enabledSwitch, loyaltyPoints, moreDetailed);
    }
    // getResourceName gives the readable ID name used in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
