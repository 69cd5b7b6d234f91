/*
 * Binds the bottom_sheet_my_pharmacy_info layout, exposing twenty views found below its
 * LinearLayout root. They are seven LinearLayouts, seven TextViews, four plain Views, one CheckBox
 * and one FrameLayout. inflate builds the tree and hands it to bind, which checks each view in a
 * fixed order. bind stops at the first view absent and throws a NullPointerException that names
 * it. When all twenty exist, they and the root are stored in final fields of one instance, and
 * getRoot returns the tree to show.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class BottomSheetMyPharmacyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetMapInfoDelivery;

  /**
   * Typed as TextView: the view under this ID must be a TextView, or the assignment in bind throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView pharmacyDetailsNameLinearLayout;

  /**
   * The only CheckBox in the binding; a view of another class under this ID fails the same way at
   * assignment.
   */
  @NonNull
  public final CheckBox pharmacyDetailsCollapsedFavoriteExpandedCheckBox;

  /**
   * lineAddressTop, lineAddress, lineTimeWork and lineTell are held as plain View, so a view of
   * any class under those IDs satisfies bind.
   */
  @NonNull
  public final View lineAddressTop;

  @NonNull
  public final LinearLayout contentLinearLayoutAddress;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final LinearLayout contentLinearLayoutTimeWork;

  @NonNull
  public final View lineTimeWork;

  @NonNull
  public final LinearLayout tagLlFull;

  @NonNull
  public final LinearLayout tagLine1;

  @NonNull
  public final TextView tagTv1;

  @NonNull
  public final TextView tagTv2;

  @NonNull
  public final TextView tagTv3;

  @NonNull
  public final TextView tagTv4;

  @NonNull
  public final LinearLayout tagLine3;

  @NonNull
  public final TextView pharmacyDetailsNonCash;

  @NonNull
  public final LinearLayout contentLinearLayoutTell;

  @NonNull
  public final View lineTell;

  @NonNull
  public final FrameLayout pharmacyDetailsSendErrorFrameLayout;

  @NonNull
  public final TextView pharmacyDetailsSendErrorButton;

  /**
   * Private, so instances come only from bind, after all twenty lookups have succeeded.
   */
  private BottomSheetMyPharmacyInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheetMapInfoDelivery, @NonNull TextView pharmacyDetailsNameLinearLayout, @NonNull CheckBox pharmacyDetailsCollapsedFavoriteExpandedCheckBox, @NonNull View lineAddressTop, @NonNull LinearLayout contentLinearLayoutAddress, @NonNull View lineAddress, @NonNull LinearLayout contentLinearLayoutTimeWork, @NonNull View lineTimeWork, @NonNull LinearLayout tagLlFull, @NonNull LinearLayout tagLine1, @NonNull TextView tagTv1, @NonNull TextView tagTv2, @NonNull TextView tagTv3, @NonNull TextView tagTv4, @NonNull LinearLayout tagLine3, @NonNull TextView pharmacyDetailsNonCash, @NonNull LinearLayout contentLinearLayoutTell, @NonNull View lineTell, @NonNull FrameLayout pharmacyDetailsSendErrorFrameLayout, @NonNull TextView pharmacyDetailsSendErrorButton) {
    this.rootView = rootView;
    this.bottomSheetMapInfoDelivery = bottomSheetMapInfoDelivery;
    this.pharmacyDetailsNameLinearLayout = pharmacyDetailsNameLinearLayout;
    this.pharmacyDetailsCollapsedFavoriteExpandedCheckBox = pharmacyDetailsCollapsedFavoriteExpandedCheckBox;
    this.lineAddressTop = lineAddressTop;
    this.contentLinearLayoutAddress = contentLinearLayoutAddress;
    this.lineAddress = lineAddress;
    this.contentLinearLayoutTimeWork = contentLinearLayoutTimeWork;
    this.lineTimeWork = lineTimeWork;
    this.tagLlFull = tagLlFull;
    this.tagLine1 = tagLine1;
    this.tagTv1 = tagTv1;
    this.tagTv2 = tagTv2;
    this.tagTv3 = tagTv3;
    this.tagTv4 = tagTv4;
    this.tagLine3 = tagLine3;
    this.pharmacyDetailsNonCash = pharmacyDetailsNonCash;
    this.contentLinearLayoutTell = contentLinearLayoutTell;
    this.lineTell = lineTell;
    this.pharmacyDetailsSendErrorFrameLayout = pharmacyDetailsSendErrorFrameLayout;
    this.pharmacyDetailsSendErrorButton = pharmacyDetailsSendErrorButton;
  }

  /**
   * Returns the root LinearLayout that bind received, the same view the inflater produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMyPharmacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMyPharmacyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params to the inflater. The tree is attached on the next lines
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_my_pharmacy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMyPharmacyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break at any of the twenty checks carries that ID to
    // the message below. For instance, if every view through tagTv3 is found but tagTv4 is not,
    // the search stops there. The later lookups from tagLine3 on never run, and the message ends
    // in id/tagTv4.
    missingId: {
      // bottomSheetMapInfoDelivery is checked first, so when several views are missing the error
      // names only whichever comes earliest in this sequence.
      id = R.id.bottomSheetMapInfoDelivery;
      LinearLayout bottomSheetMapInfoDelivery = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMapInfoDelivery == null) {
        break missingId;
      }
      id = R.id.pharmacyDetailsNameLinearLayout;
      TextView pharmacyDetailsNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsNameLinearLayout == null) {
        break missingId;
      }
      id = R.id.pharmacyDetailsCollapsedFavoriteExpandedCheckBox;
      CheckBox pharmacyDetailsCollapsedFavoriteExpandedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsCollapsedFavoriteExpandedCheckBox == null) {
        break missingId;
      }
      id = R.id.lineAddressTop;
      View lineAddressTop = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressTop == null) {
        break missingId;
      }
      id = R.id.contentLinearLayoutAddress;
      LinearLayout contentLinearLayoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayoutAddress == null) {
        break missingId;
      }
      id = R.id.lineAddress;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }
      id = R.id.contentLinearLayoutTimeWork;
      LinearLayout contentLinearLayoutTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayoutTimeWork == null) {
        break missingId;
      }
      id = R.id.lineTimeWork;
      View lineTimeWork = ViewBindings.findChildViewById(rootView, id);
      if (lineTimeWork == null) {
        break missingId;
      }
      id = R.id.tagLlFull;
      LinearLayout tagLlFull = ViewBindings.findChildViewById(rootView, id);
      if (tagLlFull == null) {
        break missingId;
      }
      id = R.id.tagLine1;
      LinearLayout tagLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tagLine1 == null) {
        break missingId;
      }
      // tagTv1 through tagTv4 are looked up in numeric order, each as its own required check.
      id = R.id.tagTv1;
      TextView tagTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv1 == null) {
        break missingId;
      }
      id = R.id.tagTv2;
      TextView tagTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv2 == null) {
        break missingId;
      }
      id = R.id.tagTv3;
      TextView tagTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv3 == null) {
        break missingId;
      }
      id = R.id.tagTv4;
      TextView tagTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tagTv4 == null) {
        break missingId;
      }
      id = R.id.tagLine3;
      LinearLayout tagLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tagLine3 == null) {
        break missingId;
      }
      id = R.id.pharmacyDetailsNonCash;
      TextView pharmacyDetailsNonCash = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsNonCash == null) {
        break missingId;
      }
      id = R.id.contentLinearLayoutTell;
      LinearLayout contentLinearLayoutTell = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayoutTell == null) {
        break missingId;
      }
      id = R.id.lineTell;
      View lineTell = ViewBindings.findChildViewById(rootView, id);
      if (lineTell == null) {
        break missingId;
      }
      id = R.id.pharmacyDetailsSendErrorFrameLayout;
      FrameLayout pharmacyDetailsSendErrorFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsSendErrorFrameLayout == null) {
        break missingId;
      }
      // Last check; passing it means all twenty required views exist.
      id = R.id.pharmacyDetailsSendErrorButton;
      TextView pharmacyDetailsSendErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyDetailsSendErrorButton == null) {
        break missingId;
      }
      // The root is cast to LinearLayout here; a root of another type throws ClassCastException at
      // this point rather than a missing-view error.
      return new BottomSheetMyPharmacyInfoBinding((LinearLayout) rootView, bottomSheetMapInfoDelivery, pharmacyDetailsNameLinearLayout, pharmacyDetailsCollapsedFavoriteExpandedCheckBox, lineAddressTop, contentLinearLayoutAddress, lineAddress, contentLinearLayoutTimeWork, lineTimeWork, tagLlFull, tagLine1, tagTv1, tagTv2, tagTv3, tagTv4, tagLine3, pharmacyDetailsNonCash, contentLinearLayoutTell, lineTell, pharmacyDetailsSendErrorFrameLayout, pharmacyDetailsSendErrorButton);
    }
    // getResourceName gives the package:type/entry name, so the example above produces a message
    // ending in <package>:id/tagTv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
