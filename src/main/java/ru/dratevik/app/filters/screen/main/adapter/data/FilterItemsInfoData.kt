/*
 * Adapter item for one filter row, built from FiltersSearchData. It holds the filter id, title, a
 * summary text and two click callbacks, and it maps to the info row layout. Equality and hashing
 * use only id, title and endText.
 */
package ru.dratevik.app.filters.screen.main.adapter.data

import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.app.common.network.graph.product.FiltersSearchData
import ru.dratevik.uikit.model.BaseAdapterData

class FilterItemsInfoData(
        data: FiltersSearchData,
        val endText: String,
        val clickFilters: (id: String) -> Unit,
        val clickInfo: () -> Unit
) : BaseAdapterData {

     override val id: String = data.id
     val title: String = data.title
     override val type: Int = R.layout.item_layout_filters_info

     override val key: String
          get() = id

     /**
      * True for exactly two id values; the view holder uses it to show the info icon.
      */
     val isPromo: Boolean = id == "2" || id == "promo-type"

     /**
      * The callbacks are left out, so two items whose texts match compare equal even when their
      * lambdas differ.
      */
     override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (javaClass != other?.javaClass) return false
          other as FilterItemsInfoData
          if (id != other.id) return false
          if (title != other.title) return false
          if (endText != other.endText) return false
          return true
     }

     override fun hashCode(): Int = Objects.hash(id, title, endText)

     override fun toString(): String =
          "FilterItemsInfoData(id=$id, title=$title, endText=$endText, clickInfo=$clickInfo, clickFilters=$clickFilters)"
}
