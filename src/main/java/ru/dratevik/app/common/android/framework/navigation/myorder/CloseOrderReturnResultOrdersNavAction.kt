/*
 * Back-with-result action that returns the closed order's id under RESULT_KEY, packed in a Bundle
 * under BUNDLE_KEY_VALUE.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class CloseOrderReturnResultOrdersNavAction(
    val orderId: String
) : OnBackResultAction() {

    override val arguments: Bundle get() {
        return bundleOf(BUNDLE_KEY_VALUE to orderId)
    }

    /**
     * An empty list, so this action names no back destinations.
     */
    override val ids: List<BackNavigation> get() = listOf()

    override val resultKey: String get() {
        return RESULT_KEY
    }

    /**
     * Whoever listens for the result must use both keys exactly as they are written here.
     */
    companion object {
        const val RESULT_KEY: String = "CLOSE_ORDER_RESULT"
        const val BUNDLE_KEY_VALUE: String = "CLOSE_ORDER_ID_RESULT_VALUE"
    }
}
