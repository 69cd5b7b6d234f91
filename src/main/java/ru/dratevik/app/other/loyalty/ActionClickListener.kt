/*
 * Routes a View click to one of many screen-specific handlers, chosen by an integer action code
 * fixed at construction. Each code pairs with one expected type for the target object. onClick
 * casts the target to that type, then either dismisses a dialog or invokes a callback stored on
 * the target, sometimes passing fields of that same object. Code 22 also uses the target's
 * minimum-price message to choose between selecting a delivery option and showing an informational
 * popup anchored to the clicked view.
 */
package ru.dratevik.app.other.loyalty

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.customview.PopupWindowInfo
import ru.dratevik.app.other.common.ui.model.loyaltybalance.PharmacyLoyaltyBalanceData
import ru.dratevik.app.other.notification.list.adapter.data.NotificationAdapterData
import ru.dratevik.app.other.notification.settings.newsettings.dialog.NotificationSettingsVerifyEmailDialog
import ru.dratevik.app.other.pharmacies.listmypharmacy.adapters.PharmaciesListAdapter
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoEditData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesInfoData
import ru.dratevik.app.other.profile.newProfile.dialog.ErrorUpdateProfileDialogFragment
import ru.dratevik.app.other.profile.newProfile.dialog.SuccessUpdateProfileDialogFragment
import ru.dratevik.app.other.profile.newProfile.dialog.VerifyEmailDialog
import ru.dratevik.app.other.profile.newProfile.dialog.VerifyEmailSuccessDialog
import ru.dratevik.app.productsearch.productlist.adapter.CategoryItem
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.BigSaleData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.CategoryHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.PopularProductHolder
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.PopularRequestHolder
import ru.dratevik.app.purchase.address.list.old.adapter.model.AddressListItem
import ru.dratevik.app.purchase.checkout.adapter.model.AuthCheckoutData
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryPickupInfoData
import ru.dratevik.app.purchase.checkout.adapter.model.PaymentMethodData
import ru.dratevik.app.purchase.checkout.adapter.model.TimeDeliveryInfoData
import ru.dratevik.app.purchase.checkout.dialog.OrderPromoDialog
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptionMultiViewHolder
import ru.dratevik.app.purchase.common.adapter.typepickup.DeliveryOptions
import ru.dratevik.app.purchase.firststep.old.adapter.holder.BasketAllCheckBoxData
import ru.dratevik.app.purchase.summary.dialog.productsinorder.holder.ProductData
import ru.dratevik.app.purchase.summary.holder.ButtonData
import ru.dratevik.app.purchase.summary.holder.ProductInBasketData
import ru.dratevik.app.purchase.summary.holder.PushNontificationData
import ru.dratevik.app.start.onboarding.adapter.IntroPagerAdapter

/**
 * The actionType and target must match. A target of another class than the one its code expects
 * makes the cast in onClick throw ClassCastException on the first click, not at construction.
 */
class ActionClickListener(val actionType: Int, val target: Any) : View.OnClickListener {

    /**
     * Builds a code-22 listener whose target is the options object; the holder argument is not
     * stored.
     */
    constructor(holder: DeliveryOptionMultiViewHolder, options: DeliveryOptions) : this(22, options)

    /**
     * Codes 3, 20 and 22 dereference v with !!, so a call with a null view throws for them; the
     * other branches never touch v.
     */
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> (target as LoyaltyPharmacyDescriptionDialogFragment).dismiss()
            1 -> {
                val item = target as NotificationAdapterData
                // Only the exact strings "order" and "event" trigger a callback; any other
                // notification type makes the click a no-op.
                if(item.notificationType == "order") {
                    item.onOrderClickListener.invoke(item)
                } else if(item.notificationType == "event") {
                    item.onEventClickListener.invoke(item)
                }
            }
            2 -> {
                val dialog = target as NotificationSettingsVerifyEmailDialog
                dialog.viewModel.value
                dialog.dismiss()
            }
            3 -> {
                val item = target as PharmaciesListAdapter.PharmaciesItemsAdapter.PharmaciesItems
                item.onClickPharmacies.invoke(item.item, v!!)
            }
            4 -> {
                val item = target as UserInfoEditData
                item.clickSave.invoke()
            }
            5 -> {
                val item = target as DeliveryAddressesInfoData
                item.onAddAddress.invoke()
            }
            6 -> {
                val item = target as FavoritePharmaciesInfoData
                item.onAddPharmacy.invoke()
            }
            7 -> (target as ErrorUpdateProfileDialogFragment).dismiss()
            8 -> (target as SuccessUpdateProfileDialogFragment).dismiss()
            9 -> (target as VerifyEmailDialog).dismiss()
            10 -> (target as VerifyEmailSuccessDialog).dismiss()
            11 -> {
                val item = target as CategoryItem
                item.onClick.invoke()
            }
            12 -> {
                // A holder with no bound category data ignores the click.
                val item = (target as CategoryHolder).categoryData
                if (item != null) {
                    item.onCategoryClick.invoke(item.category)
                }
            }
            13 -> {
                val item = target as BigSaleData
                (item.onBigSaleClick as (Any?, Any?, Any?) -> Unit).invoke(item.bigSaleData.url, item.bigSaleData.name, item.bigSaleData.image)
            }
            14 -> {
                // Same null guard as code 12: a holder with no bound item ignores the click.
                val item = (target as PopularProductHolder).item
                if (item != null) {
                    item.onOftenSearchedClick.invoke(item.title)
                }
            }
            15 -> {
                target as PopularRequestHolder
            }
            16 -> {
                val item = target as AddressListItem.AddNewAddress
                item.onNewAddressClicked.invoke()
            }
            17 -> {
                val data = target as AuthCheckoutData
                data.yandexAuthClick.invoke()
            }
            18 -> {
                val data = target as DeliveryPickupInfoData
                data.onClickEdit.invoke()
            }
            19 -> {
                val data = target as PaymentMethodData
                // The callback receives the payment type stored on the same object, so one
                // callback can serve several payment rows.
                data.selectPay.invoke(data.paymentType)
            }
            20 -> {
                val data = target as TimeDeliveryInfoData
                // The tapped view is handed to the callback together with the item and a fixed
                // third argument of 0.
                data.onClickTimeDelivery.invoke(v!!, data.item, 0)
            }
            21 -> {
                val data = target as OrderPromoDialog
                data.dismiss()
            }
            22 -> {
                val data = target as DeliveryOptions
                val view = v!!
                val minPriceError = data.minPriceError
                // A null or empty message means the option can be chosen, and the click selects
                // its receive type. Any text blocks the selection, and the text is shown in a
                // popup instead.
                if (minPriceError.isNullOrEmpty()) {
                    data.clickType(data.orderReceiveType)
                } else {
                    val width = view.width
                    // Popup width is the anchor's width capped at 250dp. For example, if 250dp
                    // converts to 750px, a 900px-wide view gives a 750px popup and a 600px view
                    // gives a 600px one.
                    val maxWidth = UnitUtils.dpToPx(250, view.context)
                    val contentView = LayoutInflater.from(view.context).inflate(R.layout.popup_window_action, null)
                    val popup = PopupWindowInfo(
                        contentView,
                        if (width > maxWidth) maxWidth else width,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    popup.setBackgroundDrawable(null)
                    popup.isOutsideTouchable = true
                    // The !! requires the inflated popup_window_action layout to contain a
                    // TextView with id action_info; otherwise the click throws
                    // NullPointerException.
                    popup.contentView.findViewById<TextView>(R.id.action_info)!!.text = minPriceError
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    val rect = Rect()
                    view.getWindowVisibleDisplayFrame(rect)
                    // distance from the anchor's top to the bottom of the visible frame
                    val offset = rect.height() - location[1] + view.height
                    // Worked example: a 2000px visible frame, an anchor top at 1200px and an
                    // anchor height of 100px give an offset of 900. Another 4dp is added before
                    // the sum is passed to showAtAnchor.
                    popup.showAtAnchor(view, UnitUtils.dpToPx(4, view.context) + offset)
                }
            }
            23 -> {
                val data = target as BasketAllCheckBoxData
                // Passes the current all-checked flag; the callback decides what state follows
                // from it.
                data.clickAllCheck.invoke(data.isAllChecked)
            }
            24 -> {
                val data = target as ProductData
                data.onFavoriteClick.invoke(data.productId)
            }
            25 -> {
                val data = target as ButtonData
                data.action.invoke()
            }
            26 -> {
                val data = target as ProductInBasketData
                data.makeOrder.invoke()
            }
            27 -> {
                val data = target as PushNontificationData
                data.onEnableClick.invoke()
            }
            28 -> {
                val data = target as PharmacyLoyaltyBalanceData
                // onClick is nullable here, so a balance item without a handler ignores the click.
                data.onClick?.invoke()
            }
            else -> {
                // Every code not matched above, including negative values and anything above 28,
                // is treated as an intro pager action. An unknown code paired with a target that
                // is not an IntroPagerAdapter therefore throws ClassCastException.
                val data = target as IntroPagerAdapter
                data.onPageAction.invoke()
            }
        }
    }

}
