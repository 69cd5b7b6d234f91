/*
 * Binds a constraint layout with two tab buttons and a selectedBackground view. bind checks five
 * children in order: buttonToFavorits, buttonToMapAll, the frame layouts fl_button_to_favorits and
 * fl_button_to_map_all, then selectedBackground. It throws at the first one missing. The frame
 * layouts must exist but are not stored, so only the buttons, the background view and the root
 * reach the constructor.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dratevik.app.R;

public final class TabLayoutPharmaciesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonToFavorits;

  @NonNull
  public final MaterialButton buttonToMapAll;

  /**
   * Typed as plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View selectedBackground;

  public TabLayoutPharmaciesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonToFavorits, @NonNull MaterialButton buttonToMapAll,
      @NonNull View selectedBackground) {
    this.rootView = rootView;
    this.buttonToFavorits = buttonToFavorits;
    this.buttonToMapAll = buttonToMapAll;
    this.selectedBackground = selectedBackground;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutPharmaciesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_to_favorits;
      MaterialButton buttonToFavorits = ViewBindings.findChildViewById(rootView, id);
      if (buttonToFavorits == null) {
        break missingId;
      }

      id = R.id.button_to_map_all;
      MaterialButton buttonToMapAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonToMapAll == null) {
        break missingId;
      }

      // The root is cast before the last three lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all views exist; a missing button found earlier still
      // takes the missingId path first.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.fl_button_to_favorits;
      FrameLayout flButtonToFavorits = ViewBindings.findChildViewById(rootView, id);
      if (flButtonToFavorits == null) {
        break missingId;
      }

      id = R.id.fl_button_to_map_all;
      FrameLayout flButtonToMapAll = ViewBindings.findChildViewById(rootView, id);
      if (flButtonToMapAll == null) {
        break missingId;
      }

      id = R.id.selected_background;
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      return new TabLayoutPharmaciesBinding(layout, buttonToFavorits,
          buttonToMapAll, selectedBackground);
    }
    // For example, if only fl_button_to_map_all is missing, the three earlier checks pass and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
