/*
 * Binds the discount points history screen, whose root is a FrameLayout: a swipe-to-refresh
 * container, two included loyalty card layouts, a warning container, the history title and list,
 * and a game banner with its close icon. bind works down the ids in a fixed order. Each included
 * layout is turned into its own nested binding as soon as it is found, before the next lookup. The
 * inflate overloads create the tree and hand the new root to bind, which builds the instance only
 * after all eight entries resolve.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class FragmentDiscountPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is a nested binding for an included card layout, so its inner views are reached through
   * it rather than through this class.
   */
  @NonNull
  public final LoyaltyCardInfoBigLayoutBinding loyaltyCardContainer;

  @NonNull
  public final LinearLayout mnogoRuWarningContainer;

  /**
   * This is a second nested binding for a different included card layout, and it is resolved
   * separately from loyaltyCardContainer.
   */
  @NonNull
  public final LoyaltyPharmacyCardLayoutBinding pharmacyLoyaltyCardContainer;

  @NonNull
  public final TextView pointsHistoryTitle;

  @NonNull
  public final RecyclerView pointsHistoryList;

  @NonNull
  public final FrameLayout healthCityGameBanner;

  @NonNull
  public final ImageView healthCityGameBannerClose;

  private FragmentDiscountPointsHistoryBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LoyaltyCardInfoBigLayoutBinding loyaltyCardContainer, @NonNull LinearLayout mnogoRuWarningContainer, @NonNull LoyaltyPharmacyCardLayoutBinding pharmacyLoyaltyCardContainer, @NonNull TextView pointsHistoryTitle, @NonNull RecyclerView pointsHistoryList, @NonNull FrameLayout healthCityGameBanner, @NonNull ImageView healthCityGameBannerClose) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.loyaltyCardContainer = loyaltyCardContainer;
    this.mnogoRuWarningContainer = mnogoRuWarningContainer;
    this.pharmacyLoyaltyCardContainer = pharmacyLoyaltyCardContainer;
    this.pointsHistoryTitle = pointsHistoryTitle;
    this.pointsHistoryList = pointsHistoryList;
    this.healthCityGameBanner = healthCityGameBanner;
    this.healthCityGameBannerClose = healthCityGameBannerClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountPointsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_discount_points_history, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountPointsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups and nested binds are interleaved in field order. For example,
    // LoyaltyCardInfoBigLayoutBinding.bind runs before mnogoRuWarningContainer is even looked up,
    // so anything it throws surfaces before later ids are checked.
    missingId: {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }
      id = R.id.loyaltyCardContainer;
      // The included view is fetched as a plain View and typed only through its own binding class.
      View loyaltyCardContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardContainer_ == null) {
        break missingId;
      }
      // This runs only after the included root was found, so the nested bind never receives null.
      LoyaltyCardInfoBigLayoutBinding loyaltyCardContainer = LoyaltyCardInfoBigLayoutBinding.bind(loyaltyCardContainer_);
      id = R.id.mnogoRuWarningContainer;
      LinearLayout mnogoRuWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (mnogoRuWarningContainer == null) {
        break missingId;
      }
      id = R.id.pharmacyLoyaltyCardContainer;
      View pharmacyLoyaltyCardContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoyaltyCardContainer_ == null) {
        break missingId;
      }
      // Like the card above, this nested binding is built only when its included root exists.
      LoyaltyPharmacyCardLayoutBinding pharmacyLoyaltyCardContainer = LoyaltyPharmacyCardLayoutBinding.bind(pharmacyLoyaltyCardContainer_);
      id = R.id.pointsHistoryTitle;
      TextView pointsHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryTitle == null) {
        break missingId;
      }
      id = R.id.pointsHistoryList;
      RecyclerView pointsHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryList == null) {
        break missingId;
      }
      id = R.id.healthCityGameBanner;
      FrameLayout healthCityGameBanner = ViewBindings.findChildViewById(rootView, id);
      if (healthCityGameBanner == null) {
        break missingId;
      }
      id = R.id.healthCityGameBannerClose;
      ImageView healthCityGameBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (healthCityGameBannerClose == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDiscountPointsHistoryBinding((FrameLayout) rootView, swipeRefreshLayout, loyaltyCardContainer, mnogoRuWarningContainer, pharmacyLoyaltyCardContainer, pointsHistoryTitle, pointsHistoryList, healthCityGameBanner, healthCityGameBannerClose);
    }
    // id still holds the first id that was not found, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
