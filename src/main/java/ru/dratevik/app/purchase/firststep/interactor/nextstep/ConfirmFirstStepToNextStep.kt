/*
 * Carries what the first checkout step hands on: how the order is received, the chosen products,
 * their total price and two performance traces.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep

import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.uikit.card.CartProductState

data class ConfirmFirstStepToNextStep(
    val orderReceiveType: OrderReceiveType,
    val items: List<CartProductState.Data.Product>,
    val totalPrice: Double,
    val mapTrace: Trace,
    val checkoutTrace: Trace,
)
