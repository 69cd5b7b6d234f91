/*
 * Binds a LinearLayout root to seven views: an ImageView favoriteIcon, TextViews pharmacyAddress,
 * pharmacyName, phones, timer and workTime, and an ImageView timerIcon. bind looks each one up by
 * its id in declaration order and either constructs the binding with all seven or throws naming
 * the first absent id. The two inflate overloads create the tree from
 * favorite_pharmacy_item_view_holder and pass it to bind.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class FavoritePharmacyItemViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView pharmacyAddress;

  @NonNull
  public final TextView pharmacyName;

  /**
   * Field names are camelCase forms of the layout ids, such as pharmacyAddress for
   * pharmacy_address and timerIcon for timer_icon, as the lookups in bind show.
   */
  @NonNull
  public final TextView phones;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ImageView timerIcon;

  @NonNull
  public final TextView workTime;

  /**
   * Private, so every instance comes from bind with all seven references set.
   */
  private FavoritePharmacyItemViewHolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView favoriteIcon, @NonNull TextView pharmacyAddress, @NonNull TextView pharmacyName, @NonNull TextView phones, @NonNull TextView timer, @NonNull ImageView timerIcon, @NonNull TextView workTime) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.pharmacyAddress = pharmacyAddress;
    this.pharmacyName = pharmacyName;
    this.phones = phones;
    this.timer = timer;
    this.timerIcon = timerIcon;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritePharmacyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes are not applied, and the caller adds
    // the view wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritePharmacyItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_pharmacy_item_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritePharmacyItemViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the report: with timer and work_time both missing, the break happens at
    // timer, so work_time is neither looked up nor named.
    missingId: {
      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacy_name;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.phones;
      TextView phones = ViewBindings.findChildViewById(rootView, id);
      if (phones == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = ViewBindings.findChildViewById(rootView, id);
      if (workTime == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root of any class other than LinearLayout fails this cast.
      return new FavoritePharmacyItemViewHolderBinding((LinearLayout) rootView, favoriteIcon, pharmacyAddress, pharmacyName, phones, timer, timerIcon, workTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
