/*
 * Placeholder item drawn with the skeleton layout while the real product row is not yet filled.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonInfoProductForBundleDialogData : BaseAdapterData {
    /**
     * Uses InfoProductForBundleDialogData's name, so this object's id and key equal the real
     * item's, and only the layout type differs.
     */
    private val itemId: String = InfoProductForBundleDialogData::class.simpleName.toString()

    override val id: String get() = itemId

    override val key: String get() = id

    @get:LayoutRes
    override val type: Int = R.layout.item_bundle_info_product_skeleton

}
