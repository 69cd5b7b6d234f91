/*
 * Collects the twenty-two child views of item_layout_order_details_full_info behind typed fields:
 * fifteen TextViews, two ImageViews, four LinearLayouts and one MaterialButton, under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind looks up every id
 * in declaration order and returns the holder only when all are present. If any is absent, it
 * throws a NullPointerException naming the first missing id. With a private constructor, bind is
 * the sole way to construct the holder, so a successfully built binding always has every field
 * set.
 */
package ru.dratevik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.dratevik.app.R;

public final class ItemLayoutOrderDetailsFullInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderFinal;

  @NonNull
  public final TextView orderNumber;

  /**
   * buttonCopy is typed ImageView, not Button, so the layout element with this id must be an
   * ImageView or a subclass for bind to succeed.
   */
  @NonNull
  public final ImageView buttonCopy;

  @NonNull
  public final TextView orderData;

  @NonNull
  public final TextView orderStatus;

  /**
   * The four LinearLayout fields (llOrderStatus, llMetro, drugstoreData, llCommentDelivery) are
   * required ids like every other field. Each must exist in the layout even if it is normally
   * hidden, or bind throws.
   */
  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final ImageView orderStatusIcon;

  /**
   * buttonRepeatPay is typed MaterialButton, so the view under this id must be a MaterialButton or
   * a subclass. A plain Button there fails the cast in bind.
   */
  @NonNull
  public final MaterialButton buttonRepeatPay;

  @NonNull
  public final TextView orderDeliveryType;

  @NonNull
  public final TextView orderDeliveryTypeTitle;

  @NonNull
  public final TextView orderRecipient;

  @NonNull
  public final TextView orderPayMethod;

  @NonNull
  public final TextView orderPayMethodTitle;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final LinearLayout llMetro;

  @NonNull
  public final TextView orderMetro;

  @NonNull
  public final TextView orderOpenMap;

  @NonNull
  public final TextView orderDrugstoreDeliveryDate;

  @NonNull
  public final LinearLayout drugstoreData;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView orderComment;

  @NonNull
  public final LinearLayout llCommentDelivery;

  /**
   * The constructor is private, so instances come only from bind, directly or through inflate,
   * after all twenty-two null checks have passed. The twenty-three arguments are positional and
   * fifteen are TextViews, so bind's argument order must track this parameter list exactly.
   */
  private ItemLayoutOrderDetailsFullInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView orderFinal, @NonNull TextView orderNumber, @NonNull ImageView buttonCopy, @NonNull TextView orderData, @NonNull TextView orderStatus, @NonNull LinearLayout llOrderStatus, @NonNull ImageView orderStatusIcon, @NonNull MaterialButton buttonRepeatPay, @NonNull TextView orderDeliveryType, @NonNull TextView orderDeliveryTypeTitle, @NonNull TextView orderRecipient, @NonNull TextView orderPayMethod, @NonNull TextView orderPayMethodTitle, @NonNull TextView orderAddress, @NonNull LinearLayout llMetro, @NonNull TextView orderMetro, @NonNull TextView orderOpenMap, @NonNull TextView orderDrugstoreDeliveryDate, @NonNull LinearLayout drugstoreData, @NonNull TextView productCount, @NonNull TextView orderComment, @NonNull LinearLayout llCommentDelivery) {
    this.rootView = rootView;
    this.orderFinal = orderFinal;
    this.orderNumber = orderNumber;
    this.buttonCopy = buttonCopy;
    this.orderData = orderData;
    this.orderStatus = orderStatus;
    this.llOrderStatus = llOrderStatus;
    this.orderStatusIcon = orderStatusIcon;
    this.buttonRepeatPay = buttonRepeatPay;
    this.orderDeliveryType = orderDeliveryType;
    this.orderDeliveryTypeTitle = orderDeliveryTypeTitle;
    this.orderRecipient = orderRecipient;
    this.orderPayMethod = orderPayMethod;
    this.orderPayMethodTitle = orderPayMethodTitle;
    this.orderAddress = orderAddress;
    this.llMetro = llMetro;
    this.orderMetro = orderMetro;
    this.orderOpenMap = orderOpenMap;
    this.orderDrugstoreDeliveryDate = orderDrugstoreDeliveryDate;
    this.drugstoreData = drugstoreData;
    this.productCount = productCount;
    this.orderComment = orderComment;
    this.llCommentDelivery = llCommentDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutOrderDetailsFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutOrderDetailsFullInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is marked @Nullable, but attachToParent true with a null parent still throws
    // NullPointerException at addView. Inflating detached and adding afterwards keeps root as the
    // item view rather than the parent that LayoutInflater returns on attach.
    View root = inflater.inflate(R.layout.item_layout_order_details_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutOrderDetailsFullInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared failure exit. Each failed lookup breaks out with id
    // still set to the view just sought. Only the fully successful path returns from inside the
    // block.
    missingId: {
      id = R.id.orderFinal;
      TextView orderFinal = ViewBindings.findChildViewById(rootView, id);
      if (orderFinal == null) {
        break missingId;
      }
      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }
      id = R.id.buttonCopy;
      ImageView buttonCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopy == null) {
        break missingId;
      }
      id = R.id.orderData;
      TextView orderData = ViewBindings.findChildViewById(rootView, id);
      if (orderData == null) {
        break missingId;
      }
      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }
      id = R.id.llOrderStatus;
      LinearLayout llOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStatus == null) {
        break missingId;
      }
      id = R.id.orderStatusIcon;
      ImageView orderStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }
      id = R.id.buttonRepeatPay;
      // Because findChildViewById is generic, the MaterialButton type is checked at this
      // assignment. A view of another class under this id throws ClassCastException rather than
      // taking the missing-id path.
      MaterialButton buttonRepeatPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatPay == null) {
        break missingId;
      }
      id = R.id.orderDeliveryType;
      TextView orderDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryType == null) {
        break missingId;
      }
      id = R.id.orderDeliveryTypeTitle;
      TextView orderDeliveryTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryTypeTitle == null) {
        break missingId;
      }
      id = R.id.orderRecipient;
      TextView orderRecipient = ViewBindings.findChildViewById(rootView, id);
      if (orderRecipient == null) {
        break missingId;
      }
      id = R.id.orderPayMethod;
      TextView orderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (orderPayMethod == null) {
        break missingId;
      }
      id = R.id.orderPayMethodTitle;
      TextView orderPayMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPayMethodTitle == null) {
        break missingId;
      }
      id = R.id.orderAddress;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }
      id = R.id.llMetro;
      LinearLayout llMetro = ViewBindings.findChildViewById(rootView, id);
      if (llMetro == null) {
        break missingId;
      }
      id = R.id.orderMetro;
      TextView orderMetro = ViewBindings.findChildViewById(rootView, id);
      if (orderMetro == null) {
        break missingId;
      }
      id = R.id.orderOpenMap;
      TextView orderOpenMap = ViewBindings.findChildViewById(rootView, id);
      if (orderOpenMap == null) {
        break missingId;
      }
      id = R.id.orderDrugstoreDeliveryDate;
      TextView orderDrugstoreDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDrugstoreDeliveryDate == null) {
        break missingId;
      }
      id = R.id.drugstoreData;
      LinearLayout drugstoreData = ViewBindings.findChildViewById(rootView, id);
      if (drugstoreData == null) {
        break missingId;
      }
      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }
      id = R.id.orderComment;
      TextView orderComment = ViewBindings.findChildViewById(rootView, id);
      if (orderComment == null) {
        break missingId;
      }
      id = R.id.llCommentDelivery;
      LinearLayout llCommentDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llCommentDelivery == null) {
        break missingId;
      }
      // The holder is built only after all twenty-two lookups succeed. The LinearLayout cast also
      // requires the bound root itself to be a LinearLayout.
      return new ItemLayoutOrderDetailsFullInfoBinding((LinearLayout) rootView, orderFinal, orderNumber, buttonCopy, orderData, orderStatus, llOrderStatus, orderStatusIcon, buttonRepeatPay, orderDeliveryType, orderDeliveryTypeTitle, orderRecipient, orderPayMethod, orderPayMethodTitle, orderAddress, llMetro, orderMetro, orderOpenMap, orderDrugstoreDeliveryDate, drugstoreData, productCount, orderComment, llCommentDelivery);
    }
    // Example: if drugstoreData is absent but every earlier id was found, id holds
    // R.id.drugstoreData. The thrown message is "Missing required view with ID: " followed by a
    // name of the form package:id/drugstoreData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
