/*
 * Navigation action from product details to the watched products screen, identified only by its
 * action id, with arguments always null.
 */
package ru.dratevik.app.common.android.framework.navigation.productdetails

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

internal class ProductDetailsScreenToWatcherProductsOld : NavAction {

    override val id: Int
        get() = R.id.action_product_details_to_watched_products_screen

    override val arguments: Bundle? get() = null
}
