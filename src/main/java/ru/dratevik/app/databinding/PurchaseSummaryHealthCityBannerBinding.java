/*
 * Binds a purchase-summary banner whose root view is a CardView containing a MaterialButton. The
 * root is exposed twice, as getRoot and as the healthCityGameBanner field, because the banner card
 * is the root itself. Both inflate overloads create the tree and pass the root to bind. bind needs
 * only one lookup, for the button, and throws naming it if it is missing.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class PurchaseSummaryHealthCityBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final CardView healthCityGameBanner;

  @NonNull
  public final MaterialButton healthCityGameButton;

  /**
   * Public constructor, so callers may also build this binding directly from views they already
   * hold, with no lookups.
   */
  public PurchaseSummaryHealthCityBannerBinding(@NonNull CardView rootView,
      @NonNull CardView healthCityGameBanner, @NonNull MaterialButton healthCityGameButton) {
    this.rootView = rootView;
    this.healthCityGameBanner = healthCityGameBanner;
    this.healthCityGameButton = healthCityGameButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSummaryHealthCityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSummaryHealthCityBannerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a true attachToParent then adds the card and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.purchase_summary_health_city_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSummaryHealthCityBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is the root, so it is taken by casting instead of searching children; a root
      // that is not a CardView throws ClassCastException here, before any lookup.
      CardView healthCityGameBanner = (CardView) rootView;

      // Only child that must exist; its absence is the single case that leads to the exception
      // below.
      id = R.id.healthCityGameButton;
      MaterialButton healthCityGameButton = ViewBindings.findChildViewById(rootView, id);
      if (healthCityGameButton == null) {
        break missingId;
      }

      // Root and banner are passed as the same CardView.
      return new PurchaseSummaryHealthCityBannerBinding((CardView) rootView, healthCityGameBanner,
          healthCityGameButton);
    }
    // Reached only when the button lookup returned null, so the message always names
    // healthCityGameButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
