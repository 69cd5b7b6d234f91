/*
 * Turns the data of a just-saved order into an OrderSummary for the summary screen and gathers the
 * extras that screen needs. invoke first maps the order fields and the receive type into a base
 * summary, then maybe shows an in-app order notification. It then queries, one after another, the
 * basket, the rating-dialog check, the notification warning, the present banner, the game banner
 * toggle and the cancellation reasons. Finally it copies those results into the base summary.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary

import dagger.Lazy
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.toogle.CancellationReasonsFeature
import ru.dratevik.app.common.interactor.basketproduct.syncbasket.datasource.SyncBasketLocalSource
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.game.HealthCityGameBannersToggle
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.CancellationReasonsLoaderInteractorImpl
import ru.dratevik.app.other.order.myorders.interactor.cancellationreasons.OrderCancellationSource
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.summary.dialog.smilerating.CesInteractor
import ru.dratevik.app.purchase.summary.facade.present.PresentBannerFacade
import ru.dratevik.app.purchase.summary.interactor.Get4ClickPresentAbAndFeature
import ru.dratevik.app.purchase.summary.interactor.checknotificationstate.CheckNotificationStateInteractorBase
import ru.dratevik.app.purchase.summary.interactor.inappordernotification.InAppOrderNotificationImpl
import ru.dratevik.app.purchase.summary.interactor.loadordersummary.datasource.OrderConverterBase
import timber.log.Timber

class LoadOrderSummaryInteractorBase(
    orderConverter: OrderConverterBase,

    private val inAppOrderNotification: InAppOrderNotificationImpl,
    private val userSettings: IUserSettingsHelper,

    private val basketLocalSource: SyncBasketLocalSource,
    private val productsInBasketDataSource: ProductsInBasketDataSource,

    private val cesInteractor: CesInteractor,
    private val checkNotificationState: CheckNotificationStateInteractorBase,

    private val get4ClickPresentAbAndFeature: Get4ClickPresentAbAndFeature,
    private val presentBannerFacade: Lazy<PresentBannerFacade>,
    private val gameBannersToggle: HealthCityGameBannersToggle,
    private val cancellationReasonsLoader: CancellationReasonsLoaderInteractorImpl,
    private val cancellationReasonsFeature: CancellationReasonsFeature,
) : LoadOrderSummaryInteractor {

    /**
     * Skips the region-based products request when the local basket list is empty. Any exception
     * from either source is logged at info level and turns into an empty list, so a basket failure
     * never fails the whole summary.
     */
    suspend fun getProductInBasket(): List<Product> {
        return try {
            val syncBasketList = basketLocalSource.getBasketList()
            if (syncBasketList.isEmpty()) {
                return listOf()
            }
            productsInBasketDataSource.getProductsInBasket(userSettings.getRegionCode())
        } catch (e : Exception) {
            Timber.i(e, e.message.orEmpty())
            listOf()
        }
    }

    /**
     * Each call suspends through the steps in turn. The only call here that can throw into the
     * caller is the present facade, since the basket lookup catches its own errors and the
     * cancellation reasons fall back to an empty list.
     */
    override suspend fun invoke(data: PreOrderSaveData): OrderSummary {

        val pamentType = data.paymentType
        val paymentStatus = data.paymentStatus
        // bonusOut is always 0.0 in the summary built here.
        val promoBonus = 0.0
        // A missing total becomes 0.0; the same fallback is used again for price, so price and
        // totalPrice always hold the same value.
        val totalPrice = data.totalPrice ?: 0.0

        // For courier, the card and cash flags reflect the single payment type the user chose. For
        // every other receive type, the flags list which types the pharmacy accepts. For example,
        // availablePaymentTypes [Card, Pharmacy] gives card true, cash false and in-pharmacy true.
        val pickupInfo = when (data.receiveType) {
            OrderReceiveType.courier -> {
                ReceivingGoods.Delivery(
                    deliveryDate = data.receiveDate.orEmpty(),
                    address = data.deliveryAddress,
                    entrance = data.entrance,
                    apartment = data.apartment,
                    floor = data.floor,
                    recipientFio = data.recipientName.orEmpty(),
                    recipientPhone = data.recipientPhone.orEmpty(),
                    note = data.comment.orEmpty(),
                    isCardPay = data.paymentType == PreOrderSaveData.PaymentType.Card,
                    isCashPay = data.paymentType == PreOrderSaveData.PaymentType.Cash,
                )
            }
            // Pickup, booking, split and hub all share the pharmacy-based Pickup view.
            OrderReceiveType.pickup,
            OrderReceiveType.booking,
            OrderReceiveType.split,
            OrderReceiveType.hub -> {
                ReceivingGoods.Pickup(
                    pickupDate = data.receiveDate.orEmpty(),
                    pharmacyLogotype = data.pharmacyLogo,
                    pharmacyName = data.pharmacyName,
                    pharmacyAddress = data.pharmacyAddress,
                    pharmacyLocation = data.pharmacyCoordinates,
                    pharmacySchedule = data.pharmacySchedule,
                    pharmacyPhones = data.pharmacyPhones.map { it.toString() },
                    isAvailableCardPay = data.availablePaymentTypes.any { it == PreOrderSaveData.PaymentType.Card },
                    isAvailableCashPay = data.availablePaymentTypes.any { it == PreOrderSaveData.PaymentType.Cash },
                    isInPharmacyPay = data.availablePaymentTypes.any { it == PreOrderSaveData.PaymentType.Pharmacy },

                )
            }
        }

        // This base summary leaves the extra fields at their defaults; the copy at the end fills
        // them in.
        val orderSummary = OrderSummary(
            orderNumber = data.orderNumber,
            paymentType = pamentType,
            paymentStatus = paymentStatus,
            price = data.totalPrice ?: 0.0,
            receiving = pickupInfo,
            products = data.products.map {
                // A missing image URL becomes "" and a missing quantity becomes 0.
                Product(
                    imageUrl = it.imageUrl.orEmpty(),
                    count = it.quantity ?: 0,
                )
            },
            canBeCancel = data.canBeCancel,
            productCount = data.productsCount,
            productPrice = data.productsPrice,
            deliveryPrice = data.deliveryPrice ?: 0.0,
            discount = data.discountPrice,
            bonusOut = promoBonus,
            totalPrice = totalPrice,
            bonusIn = data.bonus,
        )

        // A failed online payment gets no in-app order notification
        val isOrderNotificationShow =
            data.paymentType.isOnline() &&
            paymentStatus == PreOrderSaveData.PaymentStatus.Error

        // This runs before any of the lookups below, so the notification is requested even if a
        // later step throws.
        if (!isOrderNotificationShow) {
            inAppOrderNotification.showOrderNotification(isMulti = false)
        }

        val productsInBasket = getProductInBasket()
        val showRateAppDialog = cesInteractor.isCesDue()
        val isShowNotificationWarning = checkNotificationState.isShowNotificationWarning()
        val orderNumber = orderSummary.orderNumber
        // The present needs both the feature flag and a known order number. Only then is the
        // lazily injected facade fetched. The price goes in as Double text, so 1250.0 is passed as
        // "1250.0".
        val present = if (get4ClickPresentAbAndFeature.isEnabled && orderNumber != null) {
            presentBannerFacade.get().createPresent(orderNumber, orderSummary.price.toString())
        } else {
            null
        }
        val isHealthCityBannerVisible = gameBannersToggle.isEnabled
        val cancellationReasons = if (cancellationReasonsFeature.isEnabled) {
            // A failed load gives null from getOrNull, which orEmpty turns into an empty list, so
            // the screen just shows no reasons.
            cancellationReasonsLoader.remoteSource.load(OrderCancellationSource.Order).getOrNull().orEmpty()
        } else {
            listOf()
        }

        // copy keeps every base field and only replaces the screen extras gathered above.
        return orderSummary.copy(
            showRateAppDialog = showRateAppDialog,
            productsInBasket = productsInBasket,
            isShowNotificationWarning = isShowNotificationWarning,
            present = present,
            isHealthCityBannerVisible = isHealthCityBannerVisible,
            cancellationReasons = cancellationReasons,
        )
    }
}
