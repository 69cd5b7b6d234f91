/*
 * Implements NavAction with a fixed action resource id and no arguments; both getters return
 * constants, so arguments is always null.
 */
package ru.dratevik.app.common.android.framework.navigation.productdetails

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProductDetailsScreenToInfoHowOrder : NavAction {
    override val id: Int
        get() = R.id.action_productDetailsScreen_to_infoHowOrder
    override val arguments: Bundle?
        get() = null
}
