/*
 * Opens product details with the product id and code, building a new bundle each time arguments is
 * read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProductDetailsNavAction(
    val productId: String?,
    val productCode: String?,
) : NavAction {
    override val id: Int
        get() = R.id.productDetailsFragment
    override val arguments: Bundle?
        get() = Bundle().apply {
            // Either value may be null, but putString still writes the key, so both keys are
            // always present in the bundle.
            putString("PRODUCT_ID", productId)
            putString("PRODUCT_CODE", productCode)
        }
}
