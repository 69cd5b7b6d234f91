/*
 * Gives typed access to the item_product_details_info_product layout: eleven required children,
 * six LinearLayouts and five TextViews, under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which looks up every child by id in a fixed order and hands them all to the
 * private constructor. One missing view aborts the whole binding, so no partly filled instance is
 * created.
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
import ru.dratevik.app.R;

public final class ItemProductDetailsInfoProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llMade;

  @NonNull
  public final TextView producerName;

  @NonNull
  public final LinearLayout llMnn;

  @NonNull
  public final TextView mnnTitle;

  @NonNull
  public final LinearLayout llMadeCountry;

  @NonNull
  public final TextView madeCountry;

  @NonNull
  public final LinearLayout llReleaseForm;

  @NonNull
  public final TextView releaseForm;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stores the eleven children and the root; only bind calls this, after confirming each argument
   * is non-null.
   */
  private ItemProductDetailsInfoProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCertification, @NonNull LinearLayout llBad, @NonNull LinearLayout llMade, @NonNull TextView producerName, @NonNull LinearLayout llMnn, @NonNull TextView mnnTitle, @NonNull LinearLayout llMadeCountry, @NonNull TextView madeCountry, @NonNull LinearLayout llReleaseForm, @NonNull TextView releaseForm, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.llCertification = llCertification;
    this.llBad = llBad;
    this.llMade = llMade;
    this.producerName = producerName;
    this.llMnn = llMnn;
    this.mnnTitle = mnnTitle;
    this.llMadeCountry = llMadeCountry;
    this.madeCountry = madeCountry;
    this.llReleaseForm = llReleaseForm;
    this.releaseForm = releaseForm;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsInfoProductBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.item_product_details_info_product, parent, false);
    // When attachToParent is true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsInfoProductBinding bind(@NonNull View rootView) {
    int id;
    // The block is the only path to the constructor; every null result breaks out with id naming
    // the absent view. For example, a layout lacking producer_name passes the first three checks,
    // stops at the fourth, and reports producer_name even if mnn_title is also missing.
    missingId: {
      id = R.id.ll_certification;
      LinearLayout llCertification = ViewBindings.findChildViewById(rootView, id);
      if (llCertification == null) {
        break missingId;
      }

      id = R.id.ll_bad;
      LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_made;
      LinearLayout llMade = ViewBindings.findChildViewById(rootView, id);
      if (llMade == null) {
        break missingId;
      }

      id = R.id.producer_name;
      TextView producerName = ViewBindings.findChildViewById(rootView, id);
      if (producerName == null) {
        break missingId;
      }

      id = R.id.ll_mnn;
      LinearLayout llMnn = ViewBindings.findChildViewById(rootView, id);
      if (llMnn == null) {
        break missingId;
      }

      id = R.id.mnn_title;
      TextView mnnTitle = ViewBindings.findChildViewById(rootView, id);
      if (mnnTitle == null) {
        break missingId;
      }

      id = R.id.ll_made_country;
      LinearLayout llMadeCountry = ViewBindings.findChildViewById(rootView, id);
      if (llMadeCountry == null) {
        break missingId;
      }

      id = R.id.made_country;
      TextView madeCountry = ViewBindings.findChildViewById(rootView, id);
      if (madeCountry == null) {
        break missingId;
      }

      id = R.id.ll_release_form;
      LinearLayout llReleaseForm = ViewBindings.findChildViewById(rootView, id);
      if (llReleaseForm == null) {
        break missingId;
      }

      id = R.id.release_form;
      TextView releaseForm = ViewBindings.findChildViewById(rootView, id);
      if (releaseForm == null) {
        break missingId;
      }

      // tv_description is the last required lookup, so getting past it means all eleven children
      // were found.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ItemProductDetailsInfoProductBinding((LinearLayout) rootView, llCertification, llBad, llMade, producerName, llMnn, mnnTitle, llMadeCountry, madeCountry, llReleaseForm, releaseForm, tvDescription);
    }
    // The failing id becomes its resource name so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
