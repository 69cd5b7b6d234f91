/*
 * Binds item_layout_summary_multi_info, whose LinearLayout root holds twelve required views: order
 * number and total, a notification line, three payment option texts, delivery info, a product
 * count, two clickable texts and a RecyclerView. inflate builds the tree and delegates to bind.
 * bind resolves the ids one by one, stops at the first one missing and throws with its resource
 * name. Otherwise it passes all twelve views, with the root, to the private constructor. The
 * binding sets no text, listeners or adapters; it only holds references for callers to fill in.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.dratevik.app.R;

public final class ItemLayoutSummaryMultiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout orderInfoGroup;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView cardOnlinePayOption;

  @NonNull
  public final TextView cashPayOption;

  @NonNull
  public final TextView inPharmacyPayOption;

  @NonNull
  public final TextView tvDeliveryInfo;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView detailsButton;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final TextView cancelOrderButton;

  /**
   * Private, so every instance comes from bind with all thirteen references non-null. Parameter
   * order is significant because most parameters share the TextView type.
   */
  private ItemLayoutSummaryMultiInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderNumber, @NonNull TextView notificationText, @NonNull LinearLayout orderInfoGroup, @NonNull TextView tvOrderTotal, @NonNull TextView cardOnlinePayOption, @NonNull TextView cashPayOption, @NonNull TextView inPharmacyPayOption, @NonNull TextView tvDeliveryInfo, @NonNull TextView productCount, @NonNull TextView detailsButton, @NonNull RecyclerView products, @NonNull TextView cancelOrderButton) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
    this.notificationText = notificationText;
    this.orderInfoGroup = orderInfoGroup;
    this.tvOrderTotal = tvOrderTotal;
    this.cardOnlinePayOption = cardOnlinePayOption;
    this.cashPayOption = cashPayOption;
    this.inPharmacyPayOption = inPharmacyPayOption;
    this.tvDeliveryInfo = tvDeliveryInfo;
    this.productCount = productCount;
    this.detailsButton = detailsButton;
    this.products = products;
    this.cancelOrderButton = cancelOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutSummaryMultiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutSummaryMultiInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent provides layout parameters; the root is attached only if attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_layout_summary_multi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutSummaryMultiInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the lookup, so the error names the first missing view in this
    // order. For example, with tvOrderNumber and notificationText found but orderInfoGroup absent,
    // the break leaves id as R.id.orderInfoGroup and no later view is checked.
    missingId: {
      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.orderInfoGroup;
      LinearLayout orderInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoGroup == null) {
        break missingId;
      }

      id = R.id.tvOrderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.cardOnlinePayOption;
      TextView cardOnlinePayOption = ViewBindings.findChildViewById(rootView, id);
      if (cardOnlinePayOption == null) {
        break missingId;
      }

      id = R.id.cashPayOption;
      TextView cashPayOption = ViewBindings.findChildViewById(rootView, id);
      if (cashPayOption == null) {
        break missingId;
      }

      id = R.id.inPharmacyPayOption;
      TextView inPharmacyPayOption = ViewBindings.findChildViewById(rootView, id);
      if (inPharmacyPayOption == null) {
        break missingId;
      }

      id = R.id.tvDeliveryInfo;
      TextView tvDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInfo == null) {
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

      // Only the reference to the RecyclerView is taken; no adapter or layout manager is set here,
      // so it shows nothing until a caller supplies them.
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

      // Arguments must follow the constructor's parameter order. Many of them are TextViews, so
      // swapping two would still compile but would attach each field to the other's view.
      return new ItemLayoutSummaryMultiInfoBinding((LinearLayout) rootView, tvOrderNumber, notificationText, orderInfoGroup, tvOrderTotal, cardOnlinePayOption, cashPayOption, inPharmacyPayOption, tvDeliveryInfo, productCount, detailsButton, products, cancelOrderButton);
    }
    // getResourceName builds the package:type/entry name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
