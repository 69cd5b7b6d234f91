/*
 * Gives typed access to layout_banner_warning through one inflate overload and bind; with a single
 * child to check, bind uses a plain if instead of a labeled block.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;
import androidx.annotation.Nullable;

/**
 * Warning banner, a frame with one text view.
 */
public final class LayoutBannerWarningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView warningText;

  public LayoutBannerWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Parent is marked nullable, but attachToParent true still requires it, because addView is
   * called on it.
   */
  @NonNull
  public static LayoutBannerWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params, leaving the attach to the
    // explicit addView.
    View root = inflater.inflate(R.layout.layout_banner_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerWarningBinding bind(@NonNull View rootView) {
    // The search covers only the root's descendants, so warningText must sit below the
    // FrameLayout.
    int id = R.id.warningText;
    TextView warningText = ViewBindings.findChildViewById(rootView, id);
    if (warningText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // For example, a missing warningText gives a message ending in
      // ru.dratevik.app:id/warningText.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutBannerWarningBinding((FrameLayout) rootView, warningText);
  }
}
