/*
 * Targets bottomSheetBundleInfoProductCartDialog, passing a BundleInfoForDialog under
 * BUNDLE_INFO_FROM_DIALOG; the bundle is created once in the constructor, not on each read.
 */
package ru.dratevik.app.common.android.framework.navigation.common

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

public class DialogBundleProductsNavAction(
bundleInfoForDialog: BundleInfoForDialog
) : NavAction {
    override val id: Int
        get() = R.id.bottomSheetBundleInfoProductCartDialog
    override val arguments: Bundle = bundleOf(
        "BUNDLE_INFO_FROM_DIALOG" to bundleInfoForDialog,
    )
}
