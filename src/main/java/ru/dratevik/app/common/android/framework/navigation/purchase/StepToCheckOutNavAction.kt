/*
 * Defines a navigation action that packs the pharmacy selection, the order receive type and a
 * performance Trace into one bundle for the basket-to-order action.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.SelectPharmacyOrderData

class StepToCheckOutNavAction(
    orderReceiveType: OrderReceiveType,
    data: SelectPharmacyOrderData?,
    trace: Trace
) : NavAction {

    override val arguments: Bundle = bundleOf()

    /**
     * The bundle is created once per instance and filled here. Data may be null and is stored as a
     * null entry. The receive type travels as its enum name, so the reader must map the string
     * back with valueOf. The Trace goes in under TRACE, as in StepToPickupCommonNavAction.
     */
    init {
        arguments.putSerializable("SELECT_PHARMACY_DATA", data)
        arguments.putString("ORDER_RECEIVE_TYPE", orderReceiveType.name)
        arguments.putParcelable("TRACE", trace)
    }

    override val id: Int get() = R.id.action_navigationBasket_to_orderFragment
}
