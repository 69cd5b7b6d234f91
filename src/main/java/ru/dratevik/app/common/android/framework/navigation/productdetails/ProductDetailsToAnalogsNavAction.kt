/*
 * Implements NavAction with a fixed action resource id and a Bundle carrying the xmlId from the
 * constructor.
 */
package ru.dratevik.app.common.android.framework.navigation.productdetails

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProductDetailsToAnalogsNavAction(val xmlId: String): NavAction {
    override val id: Int
        get() = R.id.action_productDetailsFragment_to_analogFragment
    override val arguments: Bundle?
        get() = bundleOf("XML_ID_from_analog" to xmlId)
}
