/*
 * Binds a warning snackbar layout that is inflated straight into a given parent rather than built
 * as a separate root. Inflate adds the layout's views to the parent and then binds against the
 * parent, so the binding's root is the parent itself. Bind looks up the icon, container,
 * description and title, and throws a NullPointerException naming the first one missing. The only
 * inflate overload takes a parent, since the views need one to be added to.
 */
package com.calvizo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvizo.chat.R;

public final class ComCalvizoChatViewWarningSnackbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the parent the views were added to, which bind never casts.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final ConstraintLayout warningSnackbarContainer;

  @NonNull
  public final TextView warningSnackbarDescription;

  @NonNull
  public final TextView warningSnackbarTitle;

  private ComCalvizoChatViewWarningSnackbarBinding(@NonNull View rootView,
      @NonNull ImageView iconWarning, @NonNull ConstraintLayout warningSnackbarContainer,
      @NonNull TextView warningSnackbarDescription, @NonNull TextView warningSnackbarTitle) {
    this.rootView = rootView;
    this.iconWarning = iconWarning;
    this.warningSnackbarContainer = warningSnackbarContainer;
    this.warningSnackbarDescription = warningSnackbarDescription;
    this.warningSnackbarTitle = warningSnackbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView is the view to search beneath; when called from inflate, it is the parent that
   * received the layout.
   */
  @NonNull
  public static ComCalvizoChatViewWarningSnackbarBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      // If icon_warning and the container are found but the description is not, id holds
      // R.id.warning_snackbar_description at the break and the title is never searched.
      id = R.id.icon_warning;
      ImageView iconWarning = ViewBindings.findChildViewById(rootView, id);
      if (iconWarning == null) {
        break missingId;
      }

      id = R.id.warning_snackbar_container;
      ConstraintLayout warningSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.warning_snackbar_description;
      TextView warningSnackbarDescription = ViewBindings.findChildViewById(rootView, id);
      if (warningSnackbarDescription == null) {
        break missingId;
      }

      id = R.id.warning_snackbar_title;
      TextView warningSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningSnackbarTitle == null) {
        break missingId;
      }

      // The root is passed uncast, so any view type is accepted as long as the four children are
      // found beneath it.
      return new ComCalvizoChatViewWarningSnackbarBinding(rootView, iconWarning,
          warningSnackbarContainer, warningSnackbarDescription, warningSnackbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ComCalvizoChatViewWarningSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message parent before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not needed.
    inflater.inflate(R.layout.com_calvizo_chat_view_warning_snackbar, parent);
    // Binding against the parent lets the lookups find the views just added to it.
    return bind(parent);
  }
}
