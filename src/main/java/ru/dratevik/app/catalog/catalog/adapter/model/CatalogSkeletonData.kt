/*
 * A single shared placeholder row drawn with the skeleton layout, so every use has the same id and
 * key: the simple class name.
 */
package ru.dratevik.app.catalog.catalog.adapter.model

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object CatalogSkeletonData : BaseAdapterData {
    override val id: String = CatalogSkeletonData::class.java.simpleName
    override val type = R.layout.catalog_item_skeleton
    override val key
        get() = id
}
