/*
 * Implements NavAction with a fixed action resource id and a Bundle carrying xmlId under
 * alias_bundle_dialog.
 */
package ru.dratevik.app.common.android.framework.navigation.productdetails

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProductDetailsFragmentToProductsInfoDialog(xmlId: String): NavAction {
    override val id: Int
        get() = R.id.action_productDetailsScreen_to_bundleProductInfoDialog
    /**
     * Created once at construction, not on each read, so callers share one Bundle instance.
     */
    override val arguments: Bundle? =
        bundleOf(
            "alias_bundle_dialog" to xmlId
        )
}
