/*
 * Models the product-images row as three adapter states, each with its own layout: Data with image
 * URLs, a Skeleton placeholder, and Hide.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import androidx.annotation.LayoutRes
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class OldImageProductsDetails : BaseAdapterData {
    data class Data(val list: List<String>) : OldImageProductsDetails() {
        @LayoutRes
        override val layoutResId: Int = R.layout.item_product_details_image
    }

    data object Skeleton : OldImageProductsDetails(), BaseSkeleton {
        @LayoutRes
        override val layoutResId: Int = R.layout.item_skeleton_product_details_image
    }

    /**
     * Hide is also a BaseSkeleton and uses the simple_horizontal layout instead of an image
     * layout.
     */
    data object Hide : OldImageProductsDetails(), BaseSkeleton {
        @LayoutRes
        override val layoutResId: Int = R.layout.simple_horizontal
    }

    /**
     * The id comes from the sealed class, not the subtype, so all three states share the id and
     * key "OldImageProductsDetails".
     */
    override val id: String = OldImageProductsDetails::class.simpleName.toString()

    override val key: String
        get() = id
}
