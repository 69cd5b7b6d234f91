/*
 * Wraps a loyalty summary layout rooted in a FrameLayout, with a card, point counts, rows for
 * points to be added and burned along with their containers, and a shimmer skeleton. bind looks up
 * thirteen ids in a fixed order and throws a NullPointerException naming the first one that is
 * absent. Two of those views, pointsWillAddDAte and titleBalance, must be present but are not
 * stored. A binding exists only after every lookup has succeeded.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.dratevik.app.R;

public final class LoyaltyCardInfoBigLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final CardView loyaltyCard;

  @NonNull
  public final TextView loyaltyPoints;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TextView pointsWillAdd;

  @NonNull
  public final TextView pointsWillBurn;

  @NonNull
  public final ShimmerFrameLayout skeletonLoyalty;

  @NonNull
  public final TextView willAdd;

  @NonNull
  public final LinearLayoutCompat willAddContainer;

  @NonNull
  public final TextView willBurn;

  @NonNull
  public final LinearLayoutCompat willBurnContainer;

  /**
   * Takes the root plus eleven views and stores them unchanged, with no checks of its own.
   */
  public LoyaltyCardInfoBigLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView aboutText, @NonNull CardView loyaltyCard, @NonNull TextView loyaltyPoints,
      @NonNull ImageView moreArrow, @NonNull TextView pointsWillAdd,
      @NonNull TextView pointsWillBurn, @NonNull ShimmerFrameLayout skeletonLoyalty,
      @NonNull TextView willAdd, @NonNull LinearLayoutCompat willAddContainer,
      @NonNull TextView willBurn, @NonNull LinearLayoutCompat willBurnContainer) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.loyaltyCard = loyaltyCard;
    this.loyaltyPoints = loyaltyPoints;
    this.moreArrow = moreArrow;
    this.pointsWillAdd = pointsWillAdd;
    this.pointsWillBurn = pointsWillBurn;
    this.skeletonLoyalty = skeletonLoyalty;
    this.willAdd = willAdd;
    this.willAddContainer = willAddContainer;
    this.willBurn = willBurn;
    this.willBurnContainer = willBurnContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Stops at the first absent id in lookup order. For example, if moreArrow and willBurn are both
   * missing, the message names moreArrow because it is looked up earlier.
   */
  @NonNull
  public static LoyaltyCardInfoBigLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    missingId: {
      id = R.id.aboutText;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a missing aboutText is reported ahead of a
      // ClassCastException for a root that is not a FrameLayout; a later missing view is reported
      // only after the cast has passed.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.loyaltyCard;
      CardView loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

      id = R.id.loyaltyPoints;
      TextView loyaltyPoints = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPoints == null) {
        break missingId;
      }

      id = R.id.moreArrow;
      ImageView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.pointsWillAdd;
      TextView pointsWillAdd = ViewBindings.findChildViewById(rootView, id);
      if (pointsWillAdd == null) {
        break missingId;
      }

      // Checked for presence only; the ImageView found here is not stored, so bind fails without
      // it even though no field exposes it.
      id = R.id.pointsWillAddDAte;
      ImageView pointsWillAddDAte = ViewBindings.findChildViewById(rootView, id);
      if (pointsWillAddDAte == null) {
        break missingId;
      }

      id = R.id.pointsWillBurn;
      TextView pointsWillBurn = ViewBindings.findChildViewById(rootView, id);
      if (pointsWillBurn == null) {
        break missingId;
      }

      id = R.id.skeleton_loyalty;
      ShimmerFrameLayout skeletonLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLoyalty == null) {
        break missingId;
      }

      // Also required and then dropped after the check, like pointsWillAddDAte.
      id = R.id.titleBalance;
      TextView titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      id = R.id.willAdd;
      TextView willAdd = ViewBindings.findChildViewById(rootView, id);
      if (willAdd == null) {
        break missingId;
      }

      id = R.id.willAddContainer;
      LinearLayoutCompat willAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (willAddContainer == null) {
        break missingId;
      }

      id = R.id.willBurn;
      TextView willBurn = ViewBindings.findChildViewById(rootView, id);
      if (willBurn == null) {
        break missingId;
      }

      id = R.id.willBurnContainer;
      LinearLayoutCompat willBurnContainer = ViewBindings.findChildViewById(rootView, id);
      if (willBurnContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the two presence-only views are
      // left out.
      return new LoyaltyCardInfoBigLayoutBinding(rootView_, aboutText, loyaltyCard, loyaltyPoints,
          moreArrow, pointsWillAdd, pointsWillBurn, skeletonLoyalty, willAdd, willAddContainer,
          willBurn, willBurnContainer);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
