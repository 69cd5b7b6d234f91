/*
 * Navigation action from the checkout screen to the edit-pickup screen. It carries two string
 * lists in its argument bundle under the companion's keys, and the destination must read them back
 * with those same keys.
 */
package ru.dratevik.app.common.android.framework.navigation.purchase.checkout

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OldCheckoutToEditPickupNavAction(
    selectFilterZoom: ArrayList<String>,
    selectStoreBasketWithCountProducts: ArrayList<String>?,
) : NavAction {

    /**
     * Nav graph action id. Its destination must accept these argument keys.
     */
    override val id: Int = R.id.action_orderFragment_to_oldEditPickupCommonFragment

    override val arguments: Bundle = bundleOf().apply {
        putStringArrayList(SELECT_FILTER_ZOOM_CHECKOUT, selectFilterZoom)
        putStringArrayList(FILTER_SELECT_BASKET_CHECKOUT, selectStoreBasketWithCountProducts)
    }

    companion object {
        const val SELECT_FILTER_ZOOM_CHECKOUT = "SELECT_FILTER_ZOOM_CHECKOUT"
        const val FILTER_SELECT_BASKET_CHECKOUT = "FILTER_SELECT_BASKET_CHECKOUT"
    }
}
