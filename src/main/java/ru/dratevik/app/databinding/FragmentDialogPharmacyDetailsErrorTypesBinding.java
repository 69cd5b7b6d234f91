/*
 * Binds the pharmacy error-types dialog layout: a LinearLayout root that holds an error list
 * container and an included loading layout. bind finds llErrors and then the loading view, wraps
 * the latter in a LayoutLoadingBinding, and builds the instance. The inflate overloads create the
 * tree first and then delegate to bind.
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
import ru.dratevik.app.R;

public final class FragmentDialogPharmacyDetailsErrorTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrors;

  @NonNull
  public final LayoutLoadingBinding loading;

  private FragmentDialogPharmacyDetailsErrorTypesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llErrors, @NonNull LayoutLoadingBinding loading) {
    this.rootView = rootView;
    this.llErrors = llErrors;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPharmacyDetailsErrorTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPharmacyDetailsErrorTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that bind gets the new root; attaching, when requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_pharmacy_details_error_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPharmacyDetailsErrorTypesBinding bind(@NonNull View rootView) {
    int id;
    // If llErrors is missing, the loading view is never looked up and the error names llErrors.
    missingId: {
      id = R.id.llErrors;
      LinearLayout llErrors = ViewBindings.findChildViewById(rootView, id);
      if (llErrors == null) {
        break missingId;
      }
      id = R.id.loading;
      // This is kept as a plain View and converted into a LayoutLoadingBinding only once it is
      // known to exist.
      View loading_ = ViewBindings.findChildViewById(rootView, id);
      if (loading_ == null) {
        break missingId;
      }
      LayoutLoadingBinding loading = LayoutLoadingBinding.bind(loading_);
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDialogPharmacyDetailsErrorTypesBinding((LinearLayout) rootView, llErrors, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
