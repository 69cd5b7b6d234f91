/*
 * Replaces each DetailingOrderData item with the SkeletonDetailingOrder placeholder and returns
 * any other item unchanged, which lets it serve as a per-item UnaryOperator.
 */
package ru.dratevik.app.purchase.firststep.old

import java.util.function.UnaryOperator
import ru.dratevik.app.purchase.firststep.old.adapter.model.DetailingOrderData
import ru.dratevik.app.purchase.firststep.old.adapter.model.SkeletonDetailingOrder
import ru.dratevik.uikit.model.BaseAdapterData

class SkeletonDetailingMapper : UnaryOperator<BaseAdapterData> {
    override fun apply(baseAdapterData: BaseAdapterData): BaseAdapterData {
        // Only the type is checked here, and the item's own contents are dropped.
        return if (baseAdapterData is DetailingOrderData) {
            SkeletonDetailingOrder
        } else {
            baseAdapterData
        }
    }
}
