/*
 * Holds one bundle product for display and derives its quantity label, multiple flag and display
 * name from the constructor values.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.common.interactor.product.common.module.Badge
import ru.dratevik.uikit.model.BaseAdapterData

data class BundleProductData(
    val quantity: Int,
    val name: String,
    val shortName: String,
    val pictureSrc: String,
    val price: Double,
    val xmlId: String,
    val newCode: String,
    val badges: List<Badge>,
    val openDialogInfo: Function1<ProductInfoItemType, Unit>,
) : BaseAdapterData {

    val dialogHandler = { openDialogInfo(ProductInfoItemType.BUNDLE) }

    val isMultiple = quantity > 1
    /**
     * A quantity of 3 gives "3x", and isMultiple above is true only for quantities of 2 or more.
     */
    val quantityText = "$quantity" + "x"
    /**
     * An empty short name falls back to the full name.
     */
    val displayName = shortName.ifEmpty { name }

    override val id: String = BundleProductData::class.simpleName.toString()

    override val key: String
        get() = id

    override val type: Int get() = 0
}
