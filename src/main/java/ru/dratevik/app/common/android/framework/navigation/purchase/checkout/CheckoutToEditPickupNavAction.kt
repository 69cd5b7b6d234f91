/*
 * Opens the edit-pickup screen from the order screen.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class CheckoutToEditPickupNavAction : NavAction {

    override val id: Int = R.id.action_orderFragment_to_editPickupCommonFragment
    /**
     * No data is passed, so the bundle is null rather than empty.
     */
    override val arguments: Bundle? = null
}
