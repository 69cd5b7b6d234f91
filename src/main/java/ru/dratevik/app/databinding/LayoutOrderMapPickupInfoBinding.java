/*
 * Binds the layout_order_map_pickup_info layout: a LinearLayout root holding fifteen required
 * children, eight TextViews, three ImageViews, a SwitchCompat, a LinearLayout and two plain views.
 * Both inflate overloads build the tree and hand its root to bind, which can also be called
 * directly with a root inflated elsewhere. bind resolves the fifteen ids in one fixed sequence and
 * stops at the first miss, so either every field is set or a NullPointerException names the
 * missing id. The fields are final, so an instance never changes which views it refers to.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class LayoutOrderMapPickupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyDetailsName;

  /**
   * A SwitchCompat, so callers work with its checked state rather than plain text.
   */
  @NonNull
  public final SwitchCompat pharmacyDetailsFavorite;

  @NonNull
  public final TextView optionsCashPay;

  @NonNull
  public final TextView optionsCardPay;

  @NonNull
  public final LinearLayout groupWarning;

  /**
   * Declared as plain View, so only View methods are available without a cast; the same holds for
   * lineTimeWork.
   */
  @NonNull
  public final View lineMetroTop;

  @NonNull
  public final ImageView iconMetro;

  @NonNull
  public final TextView textMetro;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final View lineTimeWork;

  @NonNull
  public final ImageView iconWorkTime;

  @NonNull
  public final TextView textWorkTime;

  @NonNull
  public final ImageView iconPhone;

  @NonNull
  public final TextView textPhone;

  /**
   * Typed as TextView, not Button.
   */
  @NonNull
  public final TextView pharmacyDetailsSendErrorButton;

  /**
   * Takes all fifteen children in lookup order; private, so bind is the only way an instance is
   * made.
   */
  private LayoutOrderMapPickupInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView pharmacyDetailsName, @NonNull SwitchCompat pharmacyDetailsFavorite, @NonNull TextView optionsCashPay, @NonNull TextView optionsCardPay, @NonNull LinearLayout groupWarning, @NonNull View lineMetroTop, @NonNull ImageView iconMetro, @NonNull TextView textMetro, @NonNull TextView textAddress, @NonNull View lineTimeWork, @NonNull ImageView iconWorkTime, @NonNull TextView textWorkTime, @NonNull ImageView iconPhone, @NonNull TextView textPhone, @NonNull TextView pharmacyDetailsSendErrorButton) {
    this.rootView = rootView;
    this.pharmacyDetailsName = pharmacyDetailsName;
    this.pharmacyDetailsFavorite = pharmacyDetailsFavorite;
    this.optionsCashPay = optionsCashPay;
    this.optionsCardPay = optionsCardPay;
    this.groupWarning = groupWarning;
    this.lineMetroTop = lineMetroTop;
    this.iconMetro = iconMetro;
    this.textMetro = textMetro;
    this.textAddress = textAddress;
    this.lineTimeWork = lineTimeWork;
    this.iconWorkTime = iconWorkTime;
    this.textWorkTime = textWorkTime;
    this.iconPhone = iconPhone;
    this.textPhone = textPhone;
    this.pharmacyDetailsSendErrorButton = pharmacyDetailsSendErrorButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMapPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMapPickupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout's root for bind; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_map_pickup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMapPickupInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress: if textMetro is the first view absent, the break leaves id
    // equal to R.id.textMetro and the seven lookups after it never run.
    missingId: {
      id = R.id.pharmacyDetailsName;
      TextView pharmacyDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsName == null) {
        break missingId;
      }
      id = R.id.pharmacyDetailsFavorite;
      // The generic lookup takes SwitchCompat from the variable's type, so a view of an unrelated
      // class under this id fails with ClassCastException here, not with the missing-id error.
      SwitchCompat pharmacyDetailsFavorite = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsFavorite == null) {
        break missingId;
      }
      id = R.id.optionsCashPay;
      TextView optionsCashPay = ViewBindings.findChildViewById(rootView, id);
      if (optionsCashPay == null) {
        break missingId;
      }
      id = R.id.optionsCardPay;
      TextView optionsCardPay = ViewBindings.findChildViewById(rootView, id);
      if (optionsCardPay == null) {
        break missingId;
      }
      id = R.id.groupWarning;
      LinearLayout groupWarning = ViewBindings.findChildViewById(rootView, id);
      if (groupWarning == null) {
        break missingId;
      }
      id = R.id.lineMetroTop;
      // Looked up as plain View, so any view class with this id is accepted.
      View lineMetroTop = ViewBindings.findChildViewById(rootView, id);
      if (lineMetroTop == null) {
        break missingId;
      }
      id = R.id.iconMetro;
      ImageView iconMetro = ViewBindings.findChildViewById(rootView, id);
      if (iconMetro == null) {
        break missingId;
      }
      id = R.id.textMetro;
      TextView textMetro = ViewBindings.findChildViewById(rootView, id);
      if (textMetro == null) {
        break missingId;
      }
      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }
      id = R.id.lineTimeWork;
      View lineTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (lineTimeWork == null) {
        break missingId;
      }
      id = R.id.iconWorkTime;
      ImageView iconWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (iconWorkTime == null) {
        break missingId;
      }
      id = R.id.textWorkTime;
      TextView textWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (textWorkTime == null) {
        break missingId;
      }
      id = R.id.iconPhone;
      ImageView iconPhone = ViewBindings.findChildViewById(rootView, id);
      if (iconPhone == null) {
        break missingId;
      }
      id = R.id.textPhone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }
      id = R.id.pharmacyDetailsSendErrorButton;
      TextView pharmacyDetailsSendErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsSendErrorButton == null) {
        break missingId;
      }
      // Reached only after all fifteen checks pass; the root itself must be a LinearLayout for
      // this cast.
      return new LayoutOrderMapPickupInfoBinding((LinearLayout) rootView, pharmacyDetailsName, pharmacyDetailsFavorite, optionsCashPay, optionsCardPay, groupWarning, lineMetroTop, iconMetro, textMetro, textAddress, lineTimeWork, iconWorkTime, textWorkTime, iconPhone, textPhone, pharmacyDetailsSendErrorButton);
    }
    // The message shows the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
