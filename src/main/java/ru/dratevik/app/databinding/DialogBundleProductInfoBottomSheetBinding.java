/*
 * Binds the dialog_bundle_product_info_bottom_sheet layout, a LinearLayout root containing a
 * RecyclerView. The lookup uses R.id.recyclerView and stores the result in the field recycler.
 * Both inflate overloads end in bind.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class DialogBundleProductInfoBottomSheetBinding implements ViewBinding {
    /**
     * Never null in a binding built by bind, since bind throws before construction when the view
     * is absent.
     */
    public final RecyclerView recycler;

    public final LinearLayout root;

    public DialogBundleProductInfoBottomSheetBinding(
            LinearLayout rootView,
            RecyclerView recyclerView
    ) {
        this.root = rootView;
        this.recycler = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

  @NonNull
  public static DialogBundleProductInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and no addView call happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBundleProductInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bundle_product_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBundleProductInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a miss the break jumps past the return, and id, still R.id.recyclerView, names the
      // resource in the exception.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogBundleProductInfoBottomSheetBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
