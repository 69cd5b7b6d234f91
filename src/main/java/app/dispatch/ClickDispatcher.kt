/*
 * Routes view clicks to one of twenty-nine screen actions, where `kind` picks the action and
 * `callback` is cast to the object that action needs. Most branches invoke a stored lambda on a
 * data or holder object, some pass fields of that object as arguments, and the rest dismiss a
 * dialog, pop navigation, clear a field or open search. A `kind` whose `callback` has a different
 * type throws `ClassCastException` on click, so the two constructor values must be chosen
 * together. Any `kind` outside 0–28, including negatives, takes the final branch and dismisses a
 * bottom-sheet dialog.
 */
package app.dispatch

import android.view.View

import androidx.fragment.app.DialogFragment

import androidx.navigation.fragment.findNavController

import ru.dratevik.app.catalog.catalog.adapter.holder.CatalogBigSaleData
import ru.dratevik.app.catalog.catalog.adapter.holder.CatalogHolder
import ru.dratevik.app.catalog.discounts.adapter.EnablePushesData
import ru.dratevik.app.catalog.productdetails.adapter.holder.AnalogProductsDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.BundleProductData
import ru.dratevik.app.catalog.productdetails.adapter.holder.DeliveryTypeProductsDetails
import ru.dratevik.app.catalog.productdetails.adapter.holder.DescriptionItem
import ru.dratevik.app.catalog.promolist.tab.adapter.PromoItemData
import ru.dratevik.app.common.android.framework.activivty.BarcodeScannerFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.loyalty.AboutSelectedProductDialogFragment
import ru.dratevik.app.common.android.framework.fragment.dialog.product.successnotifydialog.SuccessNotifyProductsDialogFragment
import ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter.SortingBase
import ru.dratevik.app.common.android.framework.navigation.common.OldLoyaltyPharmacyDescriptionDialogFragment
import ru.dratevik.app.common.android.ui.view.customview.AddressEditTextLayout
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.android.ui.view.viewholder.selectedproduct.SelectedProductDetails
import ru.dratevik.app.favorit.holder.OpenPersonalProductsAction
import ru.dratevik.app.favorit.holder.PersonalProductsBannerViewHolder
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.app.home.adapter.holder.Header
import ru.dratevik.app.home.adapter.holder.PharmacyBanner
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.fragment.main.adapter.NotificationOrder
import ru.dratevik.app.main.fragment.main.adapter.emptylistadapter.holder.EmptySearchResultData
import ru.dratevik.app.main.fragment.main.adapter.product.BadgeAdapter
import ru.dratevik.app.main.fragment.main.adapter.product.CategoryHomeItem
import ru.dratevik.app.other.about.AboutFragment
import ru.dratevik.app.other.auth.main.dialog.ErrorYandexAuthBottomSheetDialog

/**
 * Click listener shared by many screens; [kind] selects the action and
 * [callback] is the object it acts on.
 */
class ClickDispatcher(
    val kind: Int, 
    val callback: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                // A null string makes the click a no-op instead of showing empty info.
                val string = this.callback as String?
                if (string != null) {
                    view.showInfo(string)
                } else {
                    return
                }
            }
            1 -> {
                val onClick2 = this.callback as DispatchLambda
                // The clicked view itself is forwarded to the lambda.
                onClick2.invoke(view)
            }
            2 -> {
                (this.callback as PersonalProductsBannerViewHolder)
                    .onAction.invoke(OpenPersonalProductsAction)
            }
            3 -> {
                val openInfoAboutDeliveryTv5 = this.callback as NotificationOrder.Notification
                // Only the order id from the notification's full info reaches the lambda.
                openInfoAboutDeliveryTv5.openOrderDetailsDialog.invoke(openInfoAboutDeliveryTv5.fullInfo.orderId)
            }
            4 -> {
                val openInfoAboutDeliveryTv6 = this.callback as NotificationOrder.TimerPayment
                // Passes the notification's `index`, not an order id, to the details opener.
                openInfoAboutDeliveryTv6.openOrderDetails.invoke(openInfoAboutDeliveryTv6.index)
            }
            5 -> {
                val onClick6 = this.callback as CatalogBigSaleData
                // URL, name and image are passed in that fixed order from the big-sale data.
                onClick6.onBigSaleClick.invoke(
                    onClick6.bigSaleData.url, 
                    onClick6.bigSaleData.name, 
                    onClick6.bigSaleData.image
                )
            }
            6 -> {
                (this.callback as CatalogHolder).onCallback.invoke()
            }
            7 -> {
                val onCallback = this.callback as EnablePushesData
                onCallback.onSubscribeClick.invoke()
            }
            8 -> {
                val data2 = this.callback as AnalogProductsDetails.Data
                data2.analogAllHandler.invoke()
            }
            9 -> {
                (this.callback as DeliveryTypeProductsDetails.Data).infoDelivery.invoke()
            }
            10 -> {
                (this.callback as DescriptionItem).clickAction?.invoke()
            }
            11 -> {
                val bundleProductData = this.callback as BundleProductData
                bundleProductData.dialogHandler.invoke()
            }
            12 -> {
                (this.callback as ru.dratevik.app.catalog.promolist.adapter.EnablePushesData).onSubscribeClick.invoke()
            }
            13 -> {
                // Was catalog.promolist.offlinepromo.OfflinePromoDialogFragment (not in this source tree).
                (this.callback as DialogFragment).dismiss()
            }
            14 -> {
                val promoInfoViewHolder = this.callback as PromoItemData
                promoInfoViewHolder.onOfflineBadgeClick.invoke()
            }
            15 -> {
                (this.callback as BarcodeScannerFragment).findNavController().popBackStack()
            }
            16 -> {
                (this.callback as AboutSelectedProductDialogFragment).dismiss()
            }
            17 -> {
                (this.callback as SuccessNotifyProductsDialogFragment).dismiss()
            }
            18 -> {
                val sortingBase2 = this.callback as SortingBase
                sortingBase2.onSelect.invoke()
            }
            19 -> {
                (this.callback as OldLoyaltyPharmacyDescriptionDialogFragment).dismiss()
            }
            20 -> {
                val addressEditTextLayout = this.callback as AddressEditTextLayout
                // Clears the editable text in place, and does nothing if there is no edit text or
                // text.
                addressEditTextLayout.getEditText()?.text?.clear()
            }
            21 -> {
                (this.callback as SelectedProductDetails.ActiveInStockSelectedProductDetails)
                    .onInfo.invoke()
            }
            22 -> {
                val data = this.callback as FilterItemData
                val clickFilter = data.clickFilter
                // Sends the inverted state, so a checked filter reports `false` and an unchecked
                // one reports `true`, along with its id.
                clickFilter.invoke(data.id, !data.isChecked)
            }
            23 -> {
                val headerClick = this.callback as Header.Data
                headerClick.headerClick.invoke()
            }
            24 -> {
                (this.callback as PharmacyBanner.Data)
                    .openPharmacyFragment.invoke()
            }
            25 -> {
                (this.callback as EmptySearchResultData).openCatalogClick.invoke()
            }
            26 -> {
                val data10 = this.callback as BadgeAdapter
                data10.onHeaderClick.invoke()
            }
            27 -> {
                val onCategoryClickListener = this.callback as CategoryHomeItem
                val callback = onCategoryClickListener.onCategoryClickListener
                // Hands the item's own category to its listener.
                callback.invoke(onCategoryClickListener.category)
            }
            28 -> {
                // The safe cast makes the click do nothing when the fragment is detached or hosted
                // by another activity type; otherwise search opens with the "about" argument.
                val activity = (this.callback as AboutFragment).activity as? MainActivityReDesign
                activity?.openSearch("about")
            }
            else -> {
                (this.callback as ErrorYandexAuthBottomSheetDialog).dismiss()
            }
        }
    }
}
