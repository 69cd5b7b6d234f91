/*
 * Sends pre-order checkout analytics through AppMetricaHelper and also serves as the verification,
 * save and authorization metrics implementation. Both events set screen to precheck_courier only
 * for a non-null receive type whose isCourier() is true, and to precheck_pickup otherwise.
 */
package ru.dratevik.app.purchase.checkout.event

import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.purchase.checkout.interactor.authorization.AuthorizationCheckoutMetrics
import ru.dratevik.app.purchase.checkout.interactor.save.event.SaveOrderMetrics
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.app.purchase.checkout.interactor.verification.event.PreOrderVerificationMetrics

class PreOrderMetricsBase(
    val stringProvider: StringProvider,
    val appMetricaHelper: AppMetricaHelper,
    val userSettingsHelper: IUserSettingsHelper
) : PreOrderMetrics,
    PreOrderVerificationMetrics,
    SaveOrderMetrics,
    AuthorizationCheckoutMetrics {

    override fun trackMnogoruClick(receiveType: OrderReceiveType?, isActive: Boolean) {
        // Sends mnogoru_click with new_state set to enabled when isActive is true and disabled
        // otherwise.
        appMetricaHelper.reportEventWithParams(
            "mnogoru_click",
            hashMapOf("screen" to if (receiveType != null && receiveType.isCourier()) {
                "precheck_courier"
            } else {
                "precheck_pickup"
            }, "new_state" to if (isActive) "enabled" else "disabled")
        )
    }

    override fun trackBonusesClick(
        isActive: Boolean,
        sumToPayWithoutBonuses: Int,
        receiveType: OrderReceiveType?,
        loyaltyCheckout: LoyaltyCheckout
    ) {
        // Adds value (the sum without bonuses) and loyalty_type to screen and new_state. For
        // example, a courier receive type with isActive false gives precheck_courier and disabled.
        appMetricaHelper.reportEventWithParams(
            "bonuses_click",
            hashMapOf("screen" to if (receiveType != null && receiveType.isCourier()) {
                "precheck_courier"
            } else {
                "precheck_pickup"
            }, "value" to sumToPayWithoutBonuses, "new_state" to if (isActive) "enabled" else "disabled", "loyalty_type" to loyaltyCheckout.loyaltyType)
        )
    }

    companion object {
        /**
         * The when lists each receive type without an else branch, so a new type must be mapped
         * here before this compiles.
         */
        fun OrderReceiveType.receiveTypeToString(): String = when (this) {
            OrderReceiveType.courier -> "courier"
            OrderReceiveType.pickup -> "pickup"
            OrderReceiveType.booking -> "booking"
            OrderReceiveType.hub -> "hub"
            OrderReceiveType.split -> "split"
        }
    }
}
