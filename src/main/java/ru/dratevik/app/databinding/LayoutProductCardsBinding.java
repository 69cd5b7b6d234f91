/*
 * Wraps an inflated product-card layout whose root is a ConstraintLayout, and exposes its views as
 * final fields so callers skip repeated lookups. The static bind method walks the tree in a fixed
 * order and looks up each required id below the root. The first id that resolves to null stops the
 * walk and becomes a NullPointerException naming that resource. Partway through that walk, an
 * included price-list block is bound into its own IsgPricelistBinding, with a separate failure
 * path for its inner ids. Several layout helpers must be present but are not kept as fields.
 */
package ru.dratevik.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.dratevik.app.R;

/**
 * Every field is final and assigned once in the constructor, so a binding never changes after it
 * is built; a different view tree needs a new instance.
 */
public final class LayoutProductCardsBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout; getRoot hands it out as a plain View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView badgesProduct;

  @NonNull
  public final CardView cardPic;

  @NonNull
  public final TextView dateFirst;

  @NonNull
  public final TextView dateTwo;

  @NonNull
  public final ImageView favoriteProductPic;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final Group groupSale;

  @NonNull
  public final TextView icBundleNameOne;

  @NonNull
  public final TextView icBundleNameTwo;

  @NonNull
  public final ImageView iconProductDec;

  @NonNull
  public final ImageView iconProductInc;

  @NonNull
  public final ImageView imgAdvertising;

  /**
   * A nested binding, not a view, built inside bind from the children of the isg_pricelist
   * include.
   */
  @NonNull
  public final IsgPricelistBinding isgPricelist;

  @NonNull
  public final EditText productCountCheckout;

  @NonNull
  public final TextView productDateExpired;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productMade;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOldPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSale;

  @NonNull
  public final MaterialButton putToAddBasket;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewsCount;

  /**
   * Stores each argument unchanged and checks nothing; bind is the path that makes sure every
   * argument was actually found in the tree.
   */
  public LayoutProductCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView badgesProduct, @NonNull CardView cardPic, @NonNull TextView dateFirst,
      @NonNull TextView dateTwo, @NonNull ImageView favoriteProductPic, @NonNull Group groupCount,
      @NonNull Group groupSale, @NonNull TextView icBundleNameOne, @NonNull TextView icBundleNameTwo,
      @NonNull ImageView iconProductDec, @NonNull ImageView iconProductInc,
      @NonNull ImageView imgAdvertising, @NonNull IsgPricelistBinding isgPricelist,
      @NonNull EditText productCountCheckout, @NonNull TextView productDateExpired,
      @NonNull ImageView productImage, @NonNull TextView productMade,
      @NonNull TextView productName, @NonNull TextView productOldPrice,
      @NonNull TextView productPrice, @NonNull TextView productSale,
      @NonNull MaterialButton putToAddBasket, @NonNull RatingBar ratingBar,
      @NonNull TextView reviewsCount) {
    this.rootView = rootView;
    this.badgesProduct = badgesProduct;
    this.cardPic = cardPic;
    this.dateFirst = dateFirst;
    this.dateTwo = dateTwo;
    this.favoriteProductPic = favoriteProductPic;
    this.groupCount = groupCount;
    this.groupSale = groupSale;
    this.icBundleNameOne = icBundleNameOne;
    this.icBundleNameTwo = icBundleNameTwo;
    this.iconProductDec = iconProductDec;
    this.iconProductInc = iconProductInc;
    this.imgAdvertising = imgAdvertising;
    this.isgPricelist = isgPricelist;
    this.productCountCheckout = productCountCheckout;
    this.productDateExpired = productDateExpired;
    this.productImage = productImage;
    this.productMade = productMade;
    this.productName = productName;
    this.productOldPrice = productOldPrice;
    this.productPrice = productPrice;
    this.productSale = productSale;
    this.putToAddBasket = putToAddBasket;
    this.ratingBar = ratingBar;
    this.reviewsCount = reviewsCount;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, the view that callers attach or display.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Fails on the first missing id in lookup order. For example, if card_pic and rating_bar are
   * both absent, the message names card_pic because it is looked up first. A returned binding
   * therefore always has every field filled.
   */
  @NonNull
  public static LayoutProductCardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The labeled block acts as a single exit: every failed lookup breaks out to the shared throw
    // at the end, and id still holds the failed lookup's value.
    missingId: {
      id = R.id.badgesProduct;
      // findChildViewById yields null when nothing below the root carries the id, and the null
      // check is the only failure signal.
      RecyclerView badgesProduct = ViewBindings.findChildViewById(rootView, id);
      if (badgesProduct == null) {
        break missingId;
      }

      // These barriers are looked up only to require their presence, like the guidelines, flow and
      // space further down; each is dropped after its null check.
      id = R.id.barrier_bundle_and_date;
      Barrier barrierBundleAndDate = ViewBindings.findChildViewById(rootView, id);
      if (barrierBundleAndDate == null) {
        break missingId;
      }

      id = R.id.barrier_card_pic;
      Barrier barrierCardPic = ViewBindings.findChildViewById(rootView, id);
      if (barrierCardPic == null) {
        break missingId;
      }

      id = R.id.barrier_label;
      Barrier barrierLabel = ViewBindings.findChildViewById(rootView, id);
      if (barrierLabel == null) {
        break missingId;
      }

      id = R.id.card_pic;
      CardView cardPic = ViewBindings.findChildViewById(rootView, id);
      if (cardPic == null) {
        break missingId;
      }

      id = R.id.date_first;
      TextView dateFirst = ViewBindings.findChildViewById(rootView, id);
      if (dateFirst == null) {
        break missingId;
      }

      id = R.id.date_two;
      TextView dateTwo = ViewBindings.findChildViewById(rootView, id);
      if (dateTwo == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.favorite_product_pic;
      ImageView favoriteProductPic = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProductPic == null) {
        break missingId;
      }

      id = R.id.flow_receiving;
      Flow flowReceiving = ViewBindings.findChildViewById(rootView, id);
      if (flowReceiving == null) {
        break missingId;
      }

      id = R.id.group_count;
      Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.group_sale;
      Group groupSale = ViewBindings.findChildViewById(rootView, id);
      if (groupSale == null) {
        break missingId;
      }

      id = R.id.ic_bundle_name_one;
      TextView icBundleNameOne = ViewBindings.findChildViewById(rootView, id);
      if (icBundleNameOne == null) {
        break missingId;
      }

      id = R.id.ic_bundle_name_two;
      TextView icBundleNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (icBundleNameTwo == null) {
        break missingId;
      }

      id = R.id.icon_product_dec;
      ImageView iconProductDec = ViewBindings.findChildViewById(rootView, id);
      if (iconProductDec == null) {
        break missingId;
      }

      id = R.id.icon_product_inc;
      ImageView iconProductInc = ViewBindings.findChildViewById(rootView, id);
      if (iconProductInc == null) {
        break missingId;
      }

      id = R.id.imgAdvertising;
      ImageView imgAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertising == null) {
        break missingId;
      }

      // Fetched as a plain View because only its children and its root cast below are needed.
      id = R.id.isg_pricelist;
      View isgPricelist = ViewBindings.findChildViewById(rootView, id);
      if (isgPricelist == null) {
        break missingId;
      }

      // The included price list is bound here; its missing views are reported against it.
      IsgPricelistBinding binding_isgPricelist = null;
      // Kept apart from id so that a failure inside the include reports the inner id rather than
      // isg_pricelist.
      int pricelistId;
      // Uses the same single-exit pattern as the outer block, scoped to views under the include;
      // breaking out leaves binding_isgPricelist null.
      missingPricelistId: {
        pricelistId = R.id.long_price_img;
        ImageView longPriceImg = ViewBindings.findChildViewById(isgPricelist, pricelistId);
        if (longPriceImg == null) {
          break missingPricelistId;
        }

        pricelistId = R.id.long_price_line;
        LinearLayout longPriceLine = ViewBindings.findChildViewById(isgPricelist, pricelistId);
        if (longPriceLine == null) {
          break missingPricelistId;
        }

        pricelistId = R.id.long_price_text;
        TextView longPriceText = ViewBindings.findChildViewById(isgPricelist, pricelistId);
        if (longPriceText == null) {
          break missingPricelistId;
        }

        // The cast comes after three successful lookups, so a missing long_price view is reported
        // before any ClassCastException for a root that is not a LinearLayout.
        LinearLayout pricelistRoot = (LinearLayout) isgPricelist;

        pricelistId = R.id.short_price_img;
        ImageView shortPriceImg = ViewBindings.findChildViewById(isgPricelist, pricelistId);
        if (shortPriceImg == null) {
          break missingPricelistId;
        }

        pricelistId = R.id.short_price_line;
        LinearLayout shortPriceLine = ViewBindings.findChildViewById(isgPricelist, pricelistId);
        if (shortPriceLine == null) {
          break missingPricelistId;
        }

        pricelistId = R.id.short_price_text;
        TextView shortPriceText = ViewBindings.findChildViewById(isgPricelist, pricelistId);
        if (shortPriceText == null) {
          break missingPricelistId;
        }

        // Reached only when all six inner views were found; this assignment is what the null check
        // below tests.
        binding_isgPricelist = new IsgPricelistBinding(pricelistRoot, longPriceImg, longPriceLine,
            longPriceText, shortPriceImg, shortPriceLine, shortPriceText);
      }
      // A null binding here can only mean the inner block broke out, so pricelistId still holds
      // the inner id that failed.
      if (binding_isgPricelist == null) {
        // The name is resolved and thrown here rather than by breaking missingId, because the
        // outer id at this point is still isg_pricelist and would name the wrong view.
        String missingPricelistView = isgPricelist.getResources().getResourceName(pricelistId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPricelistView));
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, ahead of every
      // lookup that follows.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.product_count_checkout;
      EditText productCountCheckout = ViewBindings.findChildViewById(rootView, id);
      if (productCountCheckout == null) {
        break missingId;
      }

      id = R.id.product_dateExpired;
      TextView productDateExpired = ViewBindings.findChildViewById(rootView, id);
      if (productDateExpired == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_made;
      TextView productMade = ViewBindings.findChildViewById(rootView, id);
      if (productMade == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_old_price;
      TextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOldPrice == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_sale;
      TextView productSale = ViewBindings.findChildViewById(rootView, id);
      if (productSale == null) {
        break missingId;
      }

      id = R.id.putToAddBasket;
      MaterialButton putToAddBasket = ViewBindings.findChildViewById(rootView, id);
      if (putToAddBasket == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviews_count;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      // Required to be present but not stored, like the barriers above.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline_label;
      Guideline topGuidelineLabel = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the presence-only helpers are
      // left out, and the include is passed as its binding, not its view.
      return new LayoutProductCardsBinding(rootView_, badgesProduct, cardPic, dateFirst, dateTwo,
          favoriteProductPic, groupCount, groupSale, icBundleNameOne, icBundleNameTwo,
          iconProductDec, iconProductInc, imgAdvertising, binding_isgPricelist, productCountCheckout,
          productDateExpired, productImage, productMade, productName, productOldPrice, productPrice,
          productSale, putToAddBasket, ratingBar, reviewsCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
