/*
 * Holds typed references to the barcode image and the barcode number text of the
 * base_bottom_sheet_barcode layout, under its LinearLayout root. inflate creates the tree,
 * optionally adds it to a parent, and passes it to bind. bind searches below the root for
 * barcodeImg and then barcodeNumberTv. It either returns an instance holding all three views or
 * throws a NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class BaseBottomSheetBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barcodeImg;

  @NonNull
  public final TextView barcodeNumberTv;

  /**
   * Private, so bind is the only way to get an instance, and each field has been checked non-null
   * first.
   */
  private BaseBottomSheetBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView barcodeImg, @NonNull TextView barcodeNumberTv) {
    this.rootView = rootView;
    this.barcodeImg = barcodeImg;
    this.barcodeNumberTv = barcodeNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBottomSheetBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. The tree is added to it below when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.base_bottom_sheet_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBottomSheetBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barcodeImg is sought first, so if both children are absent the message names barcodeImg,
      // not barcodeNumberTv.
      id = R.id.barcodeImg;
      ImageView barcodeImg = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImg == null) {
        break missingId;
      }
      id = R.id.barcodeNumberTv;
      TextView barcodeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (barcodeNumberTv == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast to succeed.
      return new BaseBottomSheetBarcodeBinding((LinearLayout) rootView, barcodeImg, barcodeNumberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
