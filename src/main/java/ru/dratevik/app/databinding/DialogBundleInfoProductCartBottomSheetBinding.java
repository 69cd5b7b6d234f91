/*
 * Binds a bottom sheet layout made of a RecyclerView and a MaterialButton under a LinearLayout
 * root. The inflate overloads create the view and call bind, which finds recycler and then
 * openDetailsButton, throwing with the name of the first one missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class DialogBundleInfoProductCartBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton openDetailsButton;

  private DialogBundleInfoProductCartBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler, @NonNull MaterialButton openDetailsButton) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.openDetailsButton = openDetailsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBundleInfoProductCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBundleInfoProductCartBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attached by the inflater itself, so the view handed to bind is this layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_bundle_info_product_cart_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBundleInfoProductCartBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler is looked up first; a layout missing both views reports recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.openDetailsButton;
      // Typed as MaterialButton; a view of another type under this id would fail the cast with
      // ClassCastException.
      MaterialButton openDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (openDetailsButton == null) {
        break missingId;
      }
      return new DialogBundleInfoProductCartBottomSheetBinding((LinearLayout) rootView, recycler, openDetailsButton);
    }
    // Only reached via break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
