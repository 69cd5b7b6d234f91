/*
 * Dispatches many small, unrelated UI and view-model callbacks through one function object whose
 * integer kind picks the behaviour and whose target supplies the receiver. A caller builds the
 * handler with a kind and a target, then calls it with one argument whose expected type depends on
 * the kind. Most branches forward to a fragment, view model, view holder or binding and return
 * Unit, a few return a Boolean predicate result, and one builds an OrderReceiveInfo. No state is
 * kept between calls beyond the two constructor values.
 */
package ru.dratevik.app.catalog.catalog

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.catalog.isgproducts.ProductISGViewModel
import ru.dratevik.app.catalog.productcatalog.ProductCatalogFragment
import ru.dratevik.app.catalog.productdetails.adapter.holder.ImagesProductDetailsViewHolder
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModel
import ru.dratevik.app.catalog.promolist.tab.PromoTabFragment
import ru.dratevik.app.catalog.promolist.tab.PromoTabViewModel
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.CancellationReasonsNotificationDialogViewModel
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.notification.ui.CancellationReasonsNotificationBottomSheetAction
import ru.dratevik.app.common.android.framework.fragment.filter.BaseFilterFragment
import ru.dratevik.app.common.android.framework.openmarket.OpeningStoreHelperImpl
import ru.dratevik.app.common.android.lib.mapkit.PharmaciesYandexMapFragmentBase
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.InterestProductViewHolder
import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.databinding.FragmentProductCatalogBinding
import ru.dratevik.app.databinding.FragmentPromoTabBinding
import ru.dratevik.app.databinding.ItemPromoDetailsBinding
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoOrderReceive
import ru.dratevik.app.other.deliveryinfo.interactor.DeliveryPageInfoOrderReceiveType
import ru.dratevik.app.other.deliveryinfo.ui.OrderReceiveInfo
import ru.dratevik.app.other.personalpromos.PersonalPromosFragment
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModel
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressData
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders.HintHolder
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupProduct
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryCommentData
import ru.dratevik.app.purchase.checkout.dialog.agreement.UserAgreementCheckoutDialog
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketReceiveTypeFirstStep
import ru.dratevik.app.purchase.pay.CardPayFragment
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyProductsGroup
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyPickupProductItem
import ru.dratevik.uikit.card.CartProductAction
import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.uikit.model.ViewHolderAction
import timber.log.Timber

/**
 * Runs one of several small callbacks, selected by [kind], against [target].
 */
class CatalogActionHandler(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    /**
     * Both target and arg are force-cast per branch, so pairing a kind with the wrong target or
     * argument type throws ClassCastException at call time rather than being ignored. The return
     * type is Any? because branches yield Unit, Boolean or a built model.
     */
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 through 28 each have a branch; every other value, including negatives, falls
        // into the else branch and is treated as a pharmacy product group.
        return when (kind) {
            0 -> {
                val fragment = target as RedCatalogFragment
                val state = arg as CatalogScreenState
                // Only the back-button visibility and the source are copied from the screen state
                // into the bar.
                fragment.setUiBar(CatalogUiBar(
                    visibleBack = state.isShowBack,
                    source = state.source,
                ))
                Unit
            }
            1 -> {
                // Drops the interest products while they still hold skeleton placeholders
                (target as ProductISGViewModel).interestFlow.update { products ->
                    if (products?.items?.any { it is WidgetProductState.Skeleton } == true) null else products
                }
                // Always returns true. If the flow value or its items is null, the safe call gives
                // null, the comparison with true is false, and the value is left unchanged.
                true
            }
            2 -> {
                val fragment = target as ProductCatalogFragment
                fragment.viewModel.handleAction(arg as ViewHolderAction)
                Unit
            }
            // Returns whatever scrollToPosition returns, so the result is not forced to Unit as in
            // the other branches.
            3 -> (target as FragmentProductCatalogBinding).list.scrollToPosition(arg as Int)
            4 -> {
                (target as ImagesProductDetailsViewHolder).handleAction.invoke(arg as ViewHolderAction)
                Unit
            }
            5 -> {
                val badge = target as Badge.ImageBadge
                val view = arg as View
                val description = badge.description
                // Badges with a null or empty description show nothing when tapped; kind 6 applies
                // the same rule to text badges.
                if (!description.isNullOrEmpty()) {
                    view.showInfo(description)
                }
                Unit
            }
            6 -> {
                val badge = target as Badge.TextBadge
                val view = arg as View
                val description = badge.description
                if (!description.isNullOrEmpty()) {
                    view.showInfo(description)
                }
                Unit
            }
            7 -> {
                (target as PictureFullViewModel).onCLickAdvertisementBadge(arg as Int)
                Unit
            }
            8 -> {
                val fragment = target as PromoTabFragment
                (fragment.itemsLazy as? DialogFragment)?.show(fragment.parentFragmentManager, fragment.tag)
                Unit
            }
            9 -> (target as FragmentPromoTabBinding).recyclerView.scrollToPosition(arg as Int)
            10 -> {
                // Drops the interest products while they still hold skeleton placeholders
                (target as PromoTabViewModel).interestFlow.update { products ->
                    if (products?.items?.any { it is WidgetProductState.Skeleton } == true) null else products
                }
                // Same skeleton check as kind 1, applied to the promo tab's interest flow; also
                // always returns true.
                true
            }
            11 -> {
                val binding = target as ItemPromoDetailsBinding
                val isPictureHidden = arg as Boolean
                // Swaps the skeleton for the real details layout. The picture card is shown only
                // when arg is false.
                binding.skeletonPromo.setVisible(false)
                binding.detailsLayout.setVisible(true)
                binding.promoDetailsPictureCard.setVisible(!isPictureHidden)
                Unit
            }
            12 -> {
                val activity = target as BaseActivity<*>
                // The activity's simple class name is passed as the key together with the
                // visibility flag.
                activity.setMessageVisible(
                    activity.javaClass.simpleName,
                    arg as Boolean
                )
                Unit
            }
            13 -> {
                (target as CancellationReasonsNotificationDialogViewModel).handleAction(
                    CancellationReasonsNotificationBottomSheetAction.ApplyNotificationDialogAction
                )
                Unit
            }
            14 -> {
                val fragment = target as BaseFilterFragment<*>
                if (arg as Boolean) {
                    // A null sorting dialog makes both show and dismiss no-ops, so the flag has no
                    // effect until the dialog exists.
                    fragment.sortingDialog?.show()
                } else {
                    fragment.sortingDialog?.dismiss()
                }
                Unit
            }
            15 -> {
                val context = (target as OpeningStoreHelperImpl).context
                val throwable = arg as Exception
                // The incoming exception is only logged; the branch then tries to open the store
                // listing for this app's own package.
                Timber.i(throwable, throwable.message.orEmpty())
                try {
                    val appPackageName = context.packageName
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // FLAG_ACTIVITY_NEW_TASK is added because the helper's context is not
                    // necessarily an activity. Any failure to start the activity is caught and
                    // logged, so this branch never throws from startActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (error: Exception) {
                    Timber.i(error, "tryRunError")
                    Timber.i(error, error.message.orEmpty())
                }
                Unit
            }
            16 -> {
                (target as PharmaciesYandexMapFragmentBase<*>).permissionLauncher?.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    )
                )
                Unit
            }
            // Returns true when the integer matches the list type's enum position, e.g. arg 2
            // matches the third declared constant.
            17 -> (arg as Int) == (target as ListType).ordinal
            18 -> {
                (target as InterestProductViewHolder).onAction.invoke(arg as ViewHolderAction)
                Unit
            }
            19 -> {
                val models = target as DeliveryInfoViewModels
                val receive = arg as DeliveryPageInfoOrderReceive
                val stringProvider = models.stringProvider
                // Title and icon are both chosen from the receive type; the when is exhaustive
                // over the three types, so adding a type requires updating both.
                val title = when (receive.type) {
                    DeliveryPageInfoOrderReceiveType.Delivery ->
                        stringProvider.getString(R.string.standard_courier_delivery)
                    DeliveryPageInfoOrderReceiveType.DeliveryExpress ->
                        stringProvider.getString(R.string.express_courier_delivery)
                    DeliveryPageInfoOrderReceiveType.Pickup ->
                        stringProvider.getString(R.string.delivery_type_pickup)
                }
                val icon = when (receive.type) {
                    DeliveryPageInfoOrderReceiveType.Delivery -> R.drawable.standart_delivery_icon
                    DeliveryPageInfoOrderReceiveType.DeliveryExpress -> R.drawable.express_delivery_icon
                    DeliveryPageInfoOrderReceiveType.Pickup -> R.drawable.pickup_info_icon
                }
                val price = receive.cost
                val minimumOrder = receive.minOrder
                val freeDelivery = receive.freeDelivery
                val deliveryTime = receive.deliveryTime
                val deliveryIntervals = receive.deliveryIntervals
                // Rows are added in a fixed order: price, delivery time, delivery intervals,
                // minimum order, free delivery. Cost and minimum order are checked only for
                // emptiness, while the other three may also be null. For example, cost "150",
                // empty minOrder and null others yield a single price row.
                val items = ArrayList<OrderReceiveInfo.Item>()
                if (price.isNotEmpty()) {
                    items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.price), price))
                }
                if (!deliveryTime.isNullOrEmpty()) {
                    items.add(
                        OrderReceiveInfo.Item(stringProvider.getString(R.string.delivery_time_page_info), deliveryTime)
                    )
                }
                if (!deliveryIntervals.isNullOrEmpty()) {
                    items.add(
                        OrderReceiveInfo.Item(
                            stringProvider.getString(R.string.delivery_intervals_page_info),
                            deliveryIntervals
                        )
                    )
                }
                if (minimumOrder.isNotEmpty()) {
                    items.add(
                        OrderReceiveInfo.Item(stringProvider.getString(R.string.minimum_order_page_info), minimumOrder)
                    )
                }
                if (!freeDelivery.isNullOrEmpty()) {
                    items.add(OrderReceiveInfo.Item(stringProvider.getString(R.string.free_delivery), freeDelivery))
                }
                // The description is copied into a new ArrayList, so the built info does not share
                // that list with the receive object.
                OrderReceiveInfo(title, icon, items, ArrayList(receive.description))
            }
            20 -> {
                val fragment = target as PersonalPromosFragment
                val text = arg as String
                // A plain-text send intent is wrapped in a chooser with no title. If the fragment
                // is detached and activity is null, nothing is started.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, text)
                fragment.activity?.startActivity(Intent.createChooser(intent, null))
                Unit
            }
            21 -> {
                (target as PersonalPromosViewModel).handleAction(arg as ViewHolderAction)
                Unit
            }
            22 -> {
                val data = target as DeliveryAddressData
                // Ignores arg and passes the target's own address to its click callback.
                data.onAddressClick.invoke(data.address)
                Unit
            }
            23 -> {
                val holder = target as HintHolder
                // If the holder has no hint data bound yet, the advertiser dialog is not opened.
                holder.hintData?.let { data -> data.openAdvertiserDialog.invoke(data.searchHint) }
                Unit
            }
            24 -> {
                val data = target as DeliveryCommentData
                val comment = arg as String
                // The text is stored on the data object before the callback runs, so the model
                // already holds the new comment when the callback sees it.
                data.text = comment
                data.writeDeliveryComment.invoke(comment)
                Unit
            }
            25 -> {
                (target as UserAgreementCheckoutDialog).dismiss()
                Unit
            }
            // Returns true when the cart product's xmlId equals the action's xmlId; arg is the
            // product and target is the action.
            26 -> ((arg as CartProductState.Data.Product).xmlId == (target as CartProductAction.UpdateCheckedAction).xmlId)
            27 -> {
                (target as BasketReceiveTypeFirstStep).onReceiveTypeSelected.invoke(arg as OrderReceiveType)
                Unit
            }
            28 -> {
                val fragment = target as CardPayFragment
                val url = arg as String
                // The return URL comes from the parcelable stored under "ORDER_SUMMARY" in the
                // fragment arguments. If the arguments or that entry are missing, the loaded URL
                // is ignored.
                val paymentReturnUrl = fragment.arguments?.getParcelable<PreOrderSaveData>("ORDER_SUMMARY")?.returnUrl
                // Only URLs containing the return URL are inspected. For example, a loaded URL
                // made of the return URL plus "?status=success" shows the Success summary.
                if (paymentReturnUrl != null && url.contains(paymentReturnUrl)) {
                    // The two checks are independent ifs, so a URL containing both words calls
                    // showOrderSummary twice, first with Success and then with Error.
                    if (url.contains("success")) {
                        fragment.showOrderSummary(PreOrderSaveData.PaymentStatus.Success)
                    }
                    if (url.contains("fail")) {
                        fragment.showOrderSummary(PreOrderSaveData.PaymentStatus.Error)
                    }
                }
                Unit
            }
            else -> {
                val group = target as PharmacyProductsGroup
                val scope = arg as LazyListScope
                val products = group.products
                // Each product's list key is its position in the group with its image URL. Compose requires keys
                // to be unique within the list and fails at runtime on a duplicate, so two
                // products in one group must never map to the same key.
                val productKey = { index: Int, product: PharmacyPickupProduct -> "$index:${product.imageSrc}" }
                // Keys join index and image source, so a product at index 0 with imageSrc "a.png"
                // gets "0:a.png". Each row renders only the product; the index is used solely for
                // the key.
                scope.itemsIndexed(
                    items = products,
                    key = { index, product -> productKey(index, product) },
                ) { _, product ->
                    PharmacyPickupProductItem(product)
                }
                // Items are registered on the given LazyListScope as a side effect; the branch
                // itself returns Unit.
                Unit
            }
        }
    }
}
