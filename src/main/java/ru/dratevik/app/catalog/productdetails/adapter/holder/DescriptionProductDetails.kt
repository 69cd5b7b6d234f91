/*
 * Holds the description section's state for the product-details adapter: Data carries its
 * DescriptionItem rows, Hide maps to an empty layout, and Skeleton marks the loading placeholder.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.BaseSkeleton

sealed class DescriptionProductDetails : BaseAdapterData {
  /**
   * All three states share one id and key, taken from the sealed base class name.
   */
  override val id: String = DescriptionProductDetails::class.simpleName.toString()
  override val key: String get() = id

  data class Data(
    val items: List<DescriptionItem>
  ) : DescriptionProductDetails() {
    override val type: Int = R.layout.item_products_details_description_list

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != Data::class.java) return false

      other as Data

      // Data values are equal only when both lists hold equal items in the same order;
      // DescriptionItem equality ignores the click callbacks.
      return items.containsAll(other.items) && items == other.items && type == other.type
    }

    override fun hashCode(): Int {
      return items.hashCode()
    }

    override fun toString(): String = "Data(items=$items)"
  }

  data object Hide : DescriptionProductDetails() {
    override val type: Int = R.layout.item_layout_empty
  }

  data object Skeleton : DescriptionProductDetails(), BaseSkeleton {
    override val type: Int = R.layout.item_product_details_description_skeleton
  }
}
