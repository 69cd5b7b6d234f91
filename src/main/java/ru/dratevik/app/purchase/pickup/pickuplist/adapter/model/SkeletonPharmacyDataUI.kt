/*
 * Provides a single placeholder item whose type is the same skeleton layout registered in the
 * basket pharmacies adapter.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object SkeletonPharmacyDataUI : BaseAdapterData {

    override val id = BaseAdapterData::class.toString()

    override val key: String get() = id

    override val type = R.layout.skeleton_item_pharmacies_basket
}
