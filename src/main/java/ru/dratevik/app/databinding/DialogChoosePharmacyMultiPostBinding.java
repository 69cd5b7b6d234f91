/*
 * Binds the pharmacy choice dialog layout to its LinearLayout root plus twenty text, image, check
 * box, option, recycler, container and button views. bind, reached from either inflate overload,
 * resolves the twenty children in a fixed order and builds the binding or throws naming the first
 * missing id. The root is held in a public field named root and returned by getRoot as a plain
 * View, and the public constructor lets callers assemble the binding from views they already hold.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class DialogChoosePharmacyMultiPostBinding implements ViewBinding {
    /**
     * Public and typed LinearLayout, while getRoot returns the same object as a plain View.
     */
    public final LinearLayout root;

    public final ProgressBar loader;

    public final TextView title;

    public final ImageView transactionImage;

    public final TextView pharmacyName;

    public final CheckBox cbFavorite;

    public final TextView pharmacyAddress;

    public final TextView pharmacyDetails;

    public final TextView tvWorkTimeCaption;

    public final TextView tvWorkTime;

    public final ImageView imagePhone;

    public final TextView textViewPhone;

    /**
     * These option and warning entries are typed as plain View, so callers get only the View API
     * on them unless they cast or look inside.
     */
    public final View doublePointsOption;

    public final View cardPayOption;

    public final View onlinePayOption;

    public final View cashPayOption;

    public final View warningNotPayCard;

    /**
     * Handed over as found; bind sets nothing on this RecyclerView.
     */
    public final RecyclerView recyclerType;

    public final LinearLayout deliveryGroups;

    public final View payOnlyAtPharmacy;

    public final MaterialButton putToAddBasket;

    /**
     * Only stores the arguments; the first parameter is kept in the field root.
     */
    public DialogChoosePharmacyMultiPostBinding(
            LinearLayout rootView,
            ProgressBar loader,
            TextView title,
            ImageView transactionImage,
            TextView pharmacyName,
            CheckBox cbFavorite,
            TextView pharmacyAddress,
            TextView pharmacyDetails,
            TextView tvWorkTimeCaption,
            TextView tvWorkTime,
            ImageView imagePhone,
            TextView textViewPhone,
            View doublePointsOption,
            View cardPayOption,
            View onlinePayOption,
            View cashPayOption,
            View warningNotPayCard,
            RecyclerView recyclerType,
            LinearLayout deliveryGroups,
            View payOnlyAtPharmacy,
            MaterialButton putToAddBasket
    ) {
        this.root = rootView;
        this.loader = loader;
        this.title = title;
        this.transactionImage = transactionImage;
        this.pharmacyName = pharmacyName;
        this.cbFavorite = cbFavorite;
        this.pharmacyAddress = pharmacyAddress;
        this.pharmacyDetails = pharmacyDetails;
        this.tvWorkTimeCaption = tvWorkTimeCaption;
        this.tvWorkTime = tvWorkTime;
        this.imagePhone = imagePhone;
        this.textViewPhone = textViewPhone;
        this.doublePointsOption = doublePointsOption;
        this.cardPayOption = cardPayOption;
        this.onlinePayOption = onlinePayOption;
        this.cashPayOption = cashPayOption;
        this.warningNotPayCard = warningNotPayCard;
        this.recyclerType = recyclerType;
        this.deliveryGroups = deliveryGroups;
        this.payOnlyAtPharmacy = payOnlyAtPharmacy;
        this.putToAddBasket = putToAddBasket;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  /**
   * Shortcut with no parent and no attach; the root gets no parent layout params.
   */
  @NonNull
  public static DialogChoosePharmacyMultiPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePharmacyMultiPostBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when present, only provides layout params; addView below performs any attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_pharmacy_multi_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePharmacyMultiPostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow field order from loader to putToAddBasket; each assigns id first so a break
      // leaves the missing view's id behind.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.transactionImage;
      ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.pharmacyName;
      TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyName == null) {
        break missingId;
      }

      id = R.id.cbFavorite;
      // Must be a CheckBox; a view of another type under cbFavorite fails the cast with
      // ClassCastException instead.
      CheckBox cbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cbFavorite == null) {
        break missingId;
      }

      id = R.id.pharmacyAddress;
      TextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.pharmacyDetails;
      TextView pharmacyDetails = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetails == null) {
        break missingId;
      }

      id = R.id.tvWorkTimeCaption;
      TextView tvWorkTimeCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTimeCaption == null) {
        break missingId;
      }

      id = R.id.tvWorkTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.doublePointsOption;
      // Only presence is checked for these View-typed entries; any view class satisfies the
      // lookup.
      View doublePointsOption = ViewBindings.findChildViewById(rootView, id);
      if (doublePointsOption == null) {
        break missingId;
      }

      id = R.id.cardPayOption;
      View cardPayOption = ViewBindings.findChildViewById(rootView, id);
      if (cardPayOption == null) {
        break missingId;
      }

      id = R.id.onlinePayOption;
      View onlinePayOption = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayOption == null) {
        break missingId;
      }

      id = R.id.cashPayOption;
      View cashPayOption = ViewBindings.findChildViewById(rootView, id);
      if (cashPayOption == null) {
        break missingId;
      }

      id = R.id.warningNotPayCard;
      View warningNotPayCard = ViewBindings.findChildViewById(rootView, id);
      if (warningNotPayCard == null) {
        break missingId;
      }

      id = R.id.recyclerType;
      RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerType == null) {
        break missingId;
      }

      id = R.id.deliveryGroups;
      // deliveryGroups must be a LinearLayout, unlike the View-typed option entries above.
      LinearLayout deliveryGroups = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroups == null) {
        break missingId;
      }

      id = R.id.payOnlyAtPharmacy;
      View payOnlyAtPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (payOnlyAtPharmacy == null) {
        break missingId;
      }

      id = R.id.putToAddBasket;
      // Last lookup; a layout with every view but putToAddBasket gets through nineteen checks and
      // breaks here, reporting putToAddBasket.
      MaterialButton putToAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (putToAddBasket == null) {
        break missingId;
      }

      // The root cast runs only after all twenty lookups succeed, so a wrong root type surfaces
      // only once every child has been found.
      return new DialogChoosePharmacyMultiPostBinding((LinearLayout) rootView, loader, title, transactionImage, pharmacyName, cbFavorite, pharmacyAddress, pharmacyDetails, tvWorkTimeCaption, tvWorkTime, imagePhone, textViewPhone, doublePointsOption, cardPayOption, onlinePayOption, cashPayOption, warningNotPayCard, recyclerType, deliveryGroups, payOnlyAtPharmacy, putToAddBasket);
    }
    // Converts the int id of the first missing view to its package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
