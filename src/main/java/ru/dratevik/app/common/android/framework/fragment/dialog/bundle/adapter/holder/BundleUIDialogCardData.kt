/*
 * Holds one loaded product card, made of an image source and a name. Its id and key both come from
 * the class name, so every card shares them.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data class BundleUIDialogCardData(
    val pictureSrc: String,
    val name: String
): BaseAdapterData {
    override val type: Int = R.layout.item_layout_product_cards_bundle_item

    override val id: String = this::class.java.simpleName
    override val key: String = id
}
