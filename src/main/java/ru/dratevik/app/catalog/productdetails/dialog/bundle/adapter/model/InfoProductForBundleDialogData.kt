/*
 * Adapter item for one product in the bundle dialog, with image source, name and expiry text,
 * drawn with the item_bundle_info_product layout.
 */
package ru.dratevik.app.catalog.productdetails.dialog.bundle.adapter.model

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class InfoProductForBundleDialogData(
        val imgSrc: String?,
        val name: String?,
        val dateExpired: String?,
) : BaseAdapterData {
    /**
     * Built from the class name alone, so every instance has the same id and key whatever its
     * fields hold.
     */
    private val itemId: String = InfoProductForBundleDialogData::class.simpleName.toString()

    override val id: String get() = itemId

    override val key: String get() = id

    @get:LayoutRes
    override val type: Int = R.layout.item_bundle_info_product

}
