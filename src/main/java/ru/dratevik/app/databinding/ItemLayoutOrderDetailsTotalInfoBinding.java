/*
 * Exposes the item_layout_order_details_total_info layout through fourteen typed fields: five
 * RelativeLayouts, seven TextViews and two MaterialButtons, under a LinearLayout root. inflate
 * creates the views and sends the root to bind. bind looks up every id in a fixed sequence and
 * builds the holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent id. The private constructor means bind is the only source of instances, so
 * every field of a returned holder is non-null.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class ItemLayoutOrderDetailsTotalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RelativeLayout is a required id of its own. Removing one from the layout makes bind
   * throw, even if the TextViews near it remain.
   */
  @NonNull
  public final RelativeLayout rlPriceItemDelivery;

  @NonNull
  public final TextView orderItemsSize;

  @NonNull
  public final TextView orderPriceItemDelivery;

  @NonNull
  public final TextView orderTotalDelivery;

  @NonNull
  public final RelativeLayout rlTotalDelivery;

  @NonNull
  public final TextView orderTotalBallDic;

  @NonNull
  public final RelativeLayout rlTotalBallDic;

  @NonNull
  public final RelativeLayout rlTotalBall;

  @NonNull
  public final TextView orderTotalBall;

  @NonNull
  public final RelativeLayout rlTotalSale;

  @NonNull
  public final TextView orderTotalSale;

  @NonNull
  public final TextView orderTotalCost;

  /**
   * The two MaterialButtons share a type, so swapping them in the constructor call would still
   * compile. bind passes repeatOrderButton before cancelOrderButton to match the parameter order.
   */
  @NonNull
  public final MaterialButton repeatOrderButton;

  @NonNull
  public final MaterialButton cancelOrderButton;

  /**
   * The constructor is private, so instances exist only through bind. The fifteen positional
   * arguments include seven TextViews and five RelativeLayouts, so a reordered call would compile
   * but bind the wrong views.
   */
  private ItemLayoutOrderDetailsTotalInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlPriceItemDelivery, @NonNull TextView orderItemsSize, @NonNull TextView orderPriceItemDelivery, @NonNull TextView orderTotalDelivery, @NonNull RelativeLayout rlTotalDelivery, @NonNull TextView orderTotalBallDic, @NonNull RelativeLayout rlTotalBallDic, @NonNull RelativeLayout rlTotalBall, @NonNull TextView orderTotalBall, @NonNull RelativeLayout rlTotalSale, @NonNull TextView orderTotalSale, @NonNull TextView orderTotalCost, @NonNull MaterialButton repeatOrderButton, @NonNull MaterialButton cancelOrderButton) {
    this.rootView = rootView;
    this.rlPriceItemDelivery = rlPriceItemDelivery;
    this.orderItemsSize = orderItemsSize;
    this.orderPriceItemDelivery = orderPriceItemDelivery;
    this.orderTotalDelivery = orderTotalDelivery;
    this.rlTotalDelivery = rlTotalDelivery;
    this.orderTotalBallDic = orderTotalBallDic;
    this.rlTotalBallDic = rlTotalBallDic;
    this.rlTotalBall = rlTotalBall;
    this.orderTotalBall = orderTotalBall;
    this.rlTotalSale = rlTotalSale;
    this.orderTotalSale = orderTotalSale;
    this.orderTotalCost = orderTotalCost;
    this.repeatOrderButton = repeatOrderButton;
    this.cancelOrderButton = cancelOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderDetailsTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderDetailsTotalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added afterwards, so the returned root is the item view.
    // attachToParent true needs a non-null parent despite the @Nullable mark, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_layout_order_details_total_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderDetailsTotalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups begin with rlPriceItemDelivery and stop at the first id not found. When several
      // are absent, only the earliest in this sequence is reported.
      id = R.id.rlPriceItemDelivery;
      RelativeLayout rlPriceItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceItemDelivery == null) {
        break missingId;
      }
      id = R.id.orderItemsSize;
      TextView orderItemsSize = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsSize == null) {
        break missingId;
      }
      id = R.id.orderPriceItemDelivery;
      TextView orderPriceItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceItemDelivery == null) {
        break missingId;
      }
      id = R.id.orderTotalDelivery;
      TextView orderTotalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalDelivery == null) {
        break missingId;
      }
      id = R.id.rlTotalDelivery;
      RelativeLayout rlTotalDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalDelivery == null) {
        break missingId;
      }
      id = R.id.orderTotalBallDic;
      TextView orderTotalBallDic = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalBallDic == null) {
        break missingId;
      }
      id = R.id.rlTotalBallDic;
      RelativeLayout rlTotalBallDic = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalBallDic == null) {
        break missingId;
      }
      // Here the RelativeLayout is sought before its TextView, unlike the delivery and BallDic
      // pairs above. If both rlTotalBall and orderTotalBall are absent, rlTotalBall is the id
      // named.
      id = R.id.rlTotalBall;
      RelativeLayout rlTotalBall = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalBall == null) {
        break missingId;
      }
      id = R.id.orderTotalBall;
      TextView orderTotalBall = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalBall == null) {
        break missingId;
      }
      id = R.id.rlTotalSale;
      RelativeLayout rlTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalSale == null) {
        break missingId;
      }
      id = R.id.orderTotalSale;
      TextView orderTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalSale == null) {
        break missingId;
      }
      id = R.id.orderTotalCost;
      TextView orderTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalCost == null) {
        break missingId;
      }
      id = R.id.repeatOrderButton;
      // findChildViewById is generic, so the MaterialButton type is enforced here. A view of
      // another class under repeatOrderButton throws ClassCastException rather than reaching the
      // missing-id message.
      MaterialButton repeatOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatOrderButton == null) {
        break missingId;
      }
      id = R.id.cancelOrderButton;
      MaterialButton cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }
      // Reached only when all fourteen lookups have succeeded. The root must also be a
      // LinearLayout for the cast to pass.
      return new ItemLayoutOrderDetailsTotalInfoBinding((LinearLayout) rootView, rlPriceItemDelivery, orderItemsSize, orderPriceItemDelivery, orderTotalDelivery, rlTotalDelivery, orderTotalBallDic, rlTotalBallDic, rlTotalBall, orderTotalBall, rlTotalSale, orderTotalSale, orderTotalCost, repeatOrderButton, cancelOrderButton);
    }
    // Example: if every id up to orderTotalCost is found but repeatOrderButton is missing, id
    // holds R.id.repeatOrderButton. The message ends in a name of the form
    // package:id/repeatOrderButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
