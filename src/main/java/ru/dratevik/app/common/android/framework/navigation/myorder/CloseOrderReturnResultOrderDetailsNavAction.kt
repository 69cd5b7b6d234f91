/*
 * Back-navigation result that carries a closed order's id. resultKey names the result, arguments
 * puts orderId under CLOSE_ORDER_ID_RESULT_VALUE, and ids is an empty list.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class CloseOrderReturnResultOrderDetailsNavAction(
    private val orderId: String,
) : OnBackResultAction() {

    override val resultKey: String get() {
        return RESULT_KEY
    }

    override val ids: List<BackNavigation> get() = emptyList()

    override val arguments: Bundle get() {
        // Builds a new Bundle on each read of arguments, so changes a caller makes to one Bundle
        // do not appear in the next.
        return bundleOf(CLOSE_ORDER_ID_RESULT_VALUE to orderId)
    }

    companion object {
        const val CLOSE_ORDER_ID_RESULT_VALUE = "CLOSE_ORDER_ID_RESULT_VALUE"
        const val RESULT_KEY = "CLOSE_ORDER_RESULT_ORDER_DETAILS"
    }
}
