/*
 * Holds typed references to the views of the pickup-order summary layout, so callers can fill them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which delegate to bind, or passes an already inflated root straight to bind. bind
 * looks up eighteen child views by resource id in a fixed order and builds the object only once
 * every one is found. The first absent id aborts with a NullPointerException naming that id. All
 * fields are final, so one instance stays tied to the single view tree it was bound from.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class PurchaseSummaryItemPickupOrderBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is private and reached only through getRoot,
   * which is what the caller attaches or displays.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView payErrorText;

  @NonNull
  public final TextView pickupDateLabel;

  @NonNull
  public final TextView pickupDate;

  @NonNull
  public final TextView storageLife;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout payTypes;

  @NonNull
  public final TextView cardPay;

  @NonNull
  public final TextView cashPay;

  @NonNull
  public final TextView pharmacyPay;

  @NonNull
  public final MaterialButton newOrderButton;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView detailsButton;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so that is left to
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView cancelOrderButton;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found and is not null.
   */
  private PurchaseSummaryItemPickupOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleImage, @NonNull TextView title, @NonNull TextView payErrorText, @NonNull TextView pickupDateLabel, @NonNull TextView pickupDate, @NonNull TextView storageLife, @NonNull TextView notificationText, @NonNull TextView priceLabel, @NonNull TextView price, @NonNull LinearLayout payTypes, @NonNull TextView cardPay, @NonNull TextView cashPay, @NonNull TextView pharmacyPay, @NonNull MaterialButton newOrderButton, @NonNull TextView productCount, @NonNull TextView detailsButton, @NonNull RecyclerView products, @NonNull TextView cancelOrderButton) {
    this.rootView = rootView;
    this.titleImage = titleImage;
    this.title = title;
    this.payErrorText = payErrorText;
    this.pickupDateLabel = pickupDateLabel;
    this.pickupDate = pickupDate;
    this.storageLife = storageLife;
    this.notificationText = notificationText;
    this.priceLabel = priceLabel;
    this.price = price;
    this.payTypes = payTypes;
    this.cardPay = cardPay;
    this.cashPay = cashPay;
    this.pharmacyPay = pharmacyPay;
    this.newOrderButton = newOrderButton;
    this.productCount = productCount;
    this.detailsButton = detailsButton;
    this.products = products;
    this.cancelOrderButton = cancelOrderButton;
  }

  /**
   * Returns the same LinearLayout for the life of the object. The return type is narrowed from
   * View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PurchaseSummaryItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate is always called with attachToRoot false, so parent only supplies
   * layout params. Attaching is done separately by addView when attachToParent is true, and parent
   * must then be non-null. Either way the tree goes through bind, so a layout missing any required
   * id fails here too.
   */
  @NonNull
  public static PurchaseSummaryItemPickupOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchase_summary_item_pickup_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id and then searches the views under rootView; a null result breaks
   * out of the labelled block with id still holding that value. Example: titleImage and title are
   * found but payErrorText is not, so id equals R.id.payErrorText at the break and the message
   * names that resource. Lookups stop at the first miss, so later ids are never checked.
   */
  @NonNull
  public static PurchaseSummaryItemPickupOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // below.
    int id;
    missingId: {
      id = R.id.titleImage;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.payErrorText;
      TextView payErrorText = ViewBindings.findChildViewById(rootView, id);
      if (payErrorText == null) {
        break missingId;
      }

      id = R.id.pickupDateLabel;
      TextView pickupDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateLabel == null) {
        break missingId;
      }

      id = R.id.pickupDate;
      TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
      if (pickupDate == null) {
        break missingId;
      }

      id = R.id.storageLife;
      TextView storageLife = ViewBindings.findChildViewById(rootView, id);
      if (storageLife == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.payTypes;
      LinearLayout payTypes = ViewBindings.findChildViewById(rootView, id);
      if (payTypes == null) {
        break missingId;
      }

      id = R.id.cardPay;
      TextView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.cashPay;
      TextView cashPay = ViewBindings.findChildViewById(rootView, id);
      if (cashPay == null) {
        break missingId;
      }

      id = R.id.pharmacyPay;
      TextView pharmacyPay = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPay == null) {
        break missingId;
      }

      id = R.id.newOrderButton;
      MaterialButton newOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (newOrderButton == null) {
        break missingId;
      }

      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      TextView detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      TextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new PurchaseSummaryItemPickupOrderBinding((LinearLayout) rootView, titleImage, title, payErrorText, pickupDateLabel, pickupDate, storageLife, notificationText, priceLabel, price, payTypes, cardPay, cashPay, pharmacyPay, newOrderButton, productCount, detailsButton, products, cancelOrderButton);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. The
    // failure is an unchecked NullPointerException, raised from bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
