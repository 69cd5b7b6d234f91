/*
 * Describes one navigation step that hands the saved pre-order data to the order summary screen:
 * id names the navigation action and arguments is the bundle that goes with it.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.pay

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData

/**
 * Переход из фрагмента оплаты картой в сводку по заказу
 */
class CardPayToOrderSummaryNavAction(
    orderSummary: PreOrderSaveData
) : NavAction {

    override val id: Int
        get() = R.id.action_cardPayFragment_to_orderSummaryFragment

    /**
     * The bundle is built once, at construction, under key ORDER_SUMMARY; bundleOf throws
     * IllegalArgumentException here if the PreOrderSaveData value is neither Parcelable nor
     * Serializable.
     */
    override val arguments = bundleOf(
        "ORDER_SUMMARY" to orderSummary
    )
}
