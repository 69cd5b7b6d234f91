/*
 * Skeleton heading row for the products; its id and key are the simple name of TitleProductInfo,
 * so it shares that row's identity.
 */
package ru.dratevik.app.purchase.checkout.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object SkeletonTitleProducts: BaseAdapterData {
    private val typeName = TitleProductInfo::class.simpleName.toString()

    override val id: String get() = typeName

    override val key: String get() = id

    override val type: Int = R.layout.item_layout_checkout_skeleton_title_products
}
