/*
 * Binds the item_product_details_pdf_description layout, a LinearLayout root with two TextViews,
 * downloadPdf and errorSed. inflate produces the tree and bind resolves both views by id, throwing
 * if either is absent.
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

public final class ItemProductDetailsPdfDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadPdf;

  @NonNull
  public final TextView errorSed;

  private ItemProductDetailsPdfDescriptionBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadPdf, @NonNull TextView errorSed) {
    this.rootView = rootView;
    this.downloadPdf = downloadPdf;
    this.errorSed = errorSed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailsPdfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailsPdfDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so the root is added to the parent at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_product_details_pdf_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailsPdfDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // download_pdf is checked before error_sed, so when both are missing the exception names
    // download_pdf.
    missingId: {
      id = R.id.download_pdf;
      TextView downloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.error_sed;
      TextView errorSed = ViewBindings.findChildViewById(rootView, id);
      if (errorSed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemProductDetailsPdfDescriptionBinding((LinearLayout) rootView, downloadPdf, errorSed);
    }
    // The message is built from the resource name of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
