/*
 * Binds the basket's select-all row: a FrameLayout root containing a CheckBox with id allCheckbox.
 * bind is the only factory and uses a single if check instead of a labeled block. When the
 * checkbox is absent, it throws a NullPointerException with the id's resource name.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBasketAllCheckboxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox allCheckbox;

  public ItemLayoutBasketAllCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox allCheckbox) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBasketAllCheckboxBinding bind(@NonNull View rootView) {
    int id = R.id.allCheckbox;
    CheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
    if (allCheckbox == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the checkbox was found; the root must be a FrameLayout.
    return new ItemLayoutBasketAllCheckboxBinding((FrameLayout) rootView, allCheckbox);
  }
}
