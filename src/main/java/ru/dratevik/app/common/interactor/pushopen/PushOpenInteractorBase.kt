/*
 * Routes an opened push notification to a screen and then marks the push as viewed. The type picks
 * the branch: order pushes open one order or the orders list, event pushes choose a screen by
 * value, and any other type navigates nowhere. Every navigation goes through the router's
 * navigationFlow, so the router must be a PushOpenRouterBase.
 */
package ru.dratevik.app.common.interactor.pushopen

import dagger.Lazy

import ru.dratevik.app.common.android.framework.navigation.common.OpenOrdersListNavAction
import ru.dratevik.app.common.android.framework.navigation.push.OpenPushToAllPromoNavAction
import ru.dratevik.app.common.android.framework.navigation.push.OpenPushToDiscountsNavAction
import ru.dratevik.app.common.android.framework.navigation.push.OpenPushToNotificationListNavAction
import ru.dratevik.app.common.android.framework.navigation.push.OpenPushToOrderNavAction
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.common.interactor.orderhistory.findorder.FindOrderHistoryInteractor
import ru.dratevik.app.common.interactor.pushopen.router.PushOpenRouter
import ru.dratevik.app.common.interactor.pushopen.router.PushOpenRouterBase

import timber.log.Timber

class PushOpenInteractorBase(
    private val pushOpenRouter: PushOpenRouter,
    private val visiblePush: Lazy<VisiblePush>,
    private val findOrderHistoryInteractor: FindOrderHistoryInteractor,
) : PushOpenInteractor {

    suspend fun handlePushOpen(type: String?, value: String?, orderId: String?, pushId: String?) {
        when (type) {
            "order" -> {
                // A null or empty orderId falls back to the full orders list instead of a single
                // order.
                if (!orderId.isNullOrEmpty()) {
                    openOrderInfo(orderId)
                } else {
                    (pushOpenRouter as PushOpenRouterBase).navigationFlow.emit(OpenOrdersListNavAction())
                }
            }

            "event" -> {
                // A null or unrecognised value emits nothing, but the viewed-marking below still
                // runs.
                when (value) {
                    "discount" -> (pushOpenRouter as PushOpenRouterBase).navigationFlow.emit(OpenPushToDiscountsNavAction())

                    "stock" -> (pushOpenRouter as PushOpenRouterBase).navigationFlow.emit(OpenPushToAllPromoNavAction())

                    "information" -> (pushOpenRouter as PushOpenRouterBase).navigationFlow.emit(OpenPushToNotificationListNavAction())
                }
            }
        }

        // Runs after navigation for every type, so a push with an id is marked viewed even when no
        // screen was opened.
        if (!pushId.isNullOrEmpty()) {
            (visiblePush.get() as VisiblePushBase).markNotificationViewed(pushId)
        }
    }

    suspend fun openOrderInfo(orderId: String) {
        try {
            // A lookup that returns something other than an OrderHistory throws
            // ClassCastException, which is caught below along with lookup failures. In that case
            // nothing is emitted and the exception is only logged at info level.
            val orderInfo = findOrderHistoryInteractor.findOrder(orderId) as OrdersHistoryData.OrderHistory
            (pushOpenRouter as PushOpenRouterBase).navigationFlow.emit(OpenPushToOrderNavAction(orderInfo))
        } catch (exception: Exception) {
            Timber.i(exception, PushOpenInteractorBase::class.toString())
        }
    }

}
