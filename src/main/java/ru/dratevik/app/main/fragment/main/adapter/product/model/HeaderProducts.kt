/*
 * Models the header row of a product list as a sealed type. It has a filled Header and a
 * placeholder Skeleton, and both use the same layout.
 */
package ru.dratevik.app.main.fragment.main.adapter.product.model

import kotlin.reflect.jvm.jvmName
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class HeaderProducts : BaseAdapterData {

    data class Header constructor(val body: String?, val query: String?, val count: String? = null) : HeaderProducts() {

        // Два неразрывных пробела перед количеством
        val countLabel = "\u00A0\u00A0${count.orEmpty()}"

        /**
         * Example: body "Found", query "sofa", count "12" gives "Found sofa" plus two non-breaking
         * spaces and "12". A null count still leaves the two spaces.
         */
        val title =
            if (query.isNullOrEmpty()) {
                body.orEmpty() + countLabel
            } else {
                body.orEmpty() + " " + query + countLabel
            }
    }

    object Skeleton : HeaderProducts(), BaseSkeleton {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Skeleton) return false
            return true
        }

        override fun hashCode(): Int {
            return 1126840473
        }

        override fun toString(): String {
            return "Skeleton"
        }
    }

    /**
     * The id is taken from the runtime class, so every Header shares one id and Skeleton has a
     * different one. key simply returns it.
     */
    final override val id: String = this::class.jvmName

    final override val type: Int = R.layout.item_header_new_catalog

    final override val key: String get() = id
}
