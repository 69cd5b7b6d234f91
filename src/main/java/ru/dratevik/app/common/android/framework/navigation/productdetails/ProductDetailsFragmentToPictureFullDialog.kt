/*
 * Implements NavAction with a fixed action resource id and a Bundle holding the optional picture
 * info under NAV_ARGUMENTS.
 */
package ru.dratevik.app.common.android.framework.navigation.productdetails

import android.os.Bundle

import androidx.core.os.bundleOf

import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullInfo
import ru.dratevik.app.common.android.framework.navigation.NavAction

class ProductDetailsFragmentToPictureFullDialog(info: PictureFullInfo?) : NavAction {
    override val id: Int
        get() = R.id.action_productDetailsScreen_to_pictureFullDialogFragment
    /**
     * Built once at construction, so every read returns the same Bundle instance; info is not kept
     * as a property.
     */
    override val arguments: Bundle? =
        bundleOf(
            "NAV_ARGUMENTS" to info
        )
}
