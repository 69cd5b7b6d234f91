/*
 * A single loading-indicator list item. Its id and key are its own JVM class name.
 */
package ru.dratevik.app.main.fragment.main.adapter.product.model

import kotlin.reflect.jvm.jvmName
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

object LoaderProduct : BaseAdapterData {
    override val id: String = this::class.jvmName
    override val type: Int = R.layout.indicator_recycler_view
    override val key: String get() = id
}
