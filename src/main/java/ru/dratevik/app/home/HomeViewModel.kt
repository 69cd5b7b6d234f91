package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.navigation.common.DiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OldOpenHomeToPharmacyNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToBarcodeLoyaltyNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToDeliveryInfoScreenNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToISGNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToMyPharmaciesNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToOrderDetailsNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToOrderInfoDialogNavAction
import ru.dratevik.app.common.android.framework.navigation.home.OpenHomeToPointsHistoryNavAction
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.pushopen.PushOpenInteractorBase
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.interactor.enablenotification.CheckAndOpenEnableNotificationDialogBase
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders
import ru.dratevik.app.home.router.HomeRouterBase

/**
 * Navigation goes through the router's navigationFlow. router and pushOpen must hold the Base
 * implementations, or the casts throw.
 */
class HomeViewModel {

    suspend fun openDiscountPointsHistory() {
        (router.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToPointsHistoryNavAction())
    }

    suspend fun openDiscountsScreen() {
        (router.get() as HomeRouterBase).navigationFlow.emit(DiscountsNavAction())
    }

    suspend fun openEnableNotificationDialogIfNeed() {
        // A missing flag reads as false, so the dialog stays closed. Nothing here clears the flag,
        // so the dialog opens on every call while it stays true.
        val dialog = checkAndOpenEnableNotificationDialog as CheckAndOpenEnableNotificationDialogBase
        // The dialog is offered only right after the user has registered
        if (((dialog.userSettings as UserSettingsHelper).preferencesFacade as SharedPreferencesFacadeBase).preferences
                .getBoolean("IS_USER_REGISTERED_JUST_NOW", false)
        ) {
            dialog.router.openDialog()
        }
    }

    suspend fun openExpiringScreen() {
        (router.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToISGNavAction())
    }

    suspend fun openFreeDeliveryInfoFragment() {
        (router.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToDeliveryInfoScreenNavAction())
    }

    suspend fun openLoyaltyCardNumberBarcodeScreen(cardNumber: String) {
        (router.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToBarcodeLoyaltyNavAction(cardNumber))
    }

    suspend fun openMyPharmacy() {
        val homeRouter = router.get() as HomeRouterBase
        // The feature flag picks the My Pharmacies screen; when it is off, the old pharmacy screen
        // opens instead.
        if (homeRouter.myPharmaciesFeature.isEnabled()) {
            homeRouter.navigationFlow.emit(OpenHomeToMyPharmaciesNavAction())
        } else {
            homeRouter.navigationFlow.emit(OldOpenHomeToPharmacyNavAction())
        }
    }

    suspend fun openOrderDetails(orderNumber: String) {
        // Loading stays on across the order lookup and the navigation emit.
        setLoading(true)
        // findOrder must return an OrdersHistoryData.OrderHistory; any other result, null
        // included, throws ClassCastException.
        val order = orderHistory.get().findOrder(orderNumber) as OrdersHistoryData.OrderHistory
        (router.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToOrderDetailsNavAction(order))
        setLoading(false)
    }

    suspend fun openOrderDetailsDialog(notification: NotificationFromOrders.Notification) {
        (router.get() as HomeRouterBase).navigationFlow.emit(OpenHomeToOrderInfoDialogNavAction(notification))
    }

    /**
     * Nullable push fields are passed on unchanged.
     */
    suspend fun openPush(id: String, messageType: String?, title: String?, body: String?) {
        (pushOpen.get() as PushOpenInteractorBase).handlePushOpen(id, messageType, title, body)
    }
}
