/*
 * Implements NavAction with a fixed action resource id and no arguments, so each read of arguments
 * returns null.
 */
package ru.dratevik.app.common.android.framework.navigation.productdetails

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProductDetailsFragmentToAddToCardSelectedDialog : NavAction {
    override val id: Int
        get() = R.id.action_productDetailsScreen_to_addToCartSelectedProductDialogFragment
    override val arguments: Bundle?
        get() = null
}
