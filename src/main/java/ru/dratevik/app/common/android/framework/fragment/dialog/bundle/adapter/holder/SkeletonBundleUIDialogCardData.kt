/*
 * A single shared placeholder repeated once per bundle item before loading. It uses the skeleton
 * layout but takes the card class name for its id and key.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.bundle.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonBundleUIDialogCardData: BaseAdapterData {
    override val type: Int = R.layout.item_layout_product_cards_bundle_item_skeleton
    override val id: String = BundleUIDialogCardData::class.simpleName.toString()
    override val key: String = id
}
