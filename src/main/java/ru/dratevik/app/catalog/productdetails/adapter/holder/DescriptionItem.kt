/*
 * Models the rows of a product description list as two kinds of DescriptionItem: BundleInfo, a
 * fixed row with a right arrow, and DescriptionInfo, an expandable row whose arrow follows
 * isExpanded. Each item's clickAction passes the item itself, and for DescriptionInfo also its
 * index, to a callback given by the creator. Both equals overrides skip those callbacks, so rows
 * compare by content alone.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import androidx.annotation.DrawableRes
import java.util.Objects
import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

sealed class DescriptionItem : BaseAdapterData {
  /**
   * This value is computed from the sealed base class, so every item of either subclass shares the
   * same id and key; rows are told apart only through equals.
   */
  override val id: String = DescriptionItem::class.simpleName.toString()
  override val key: String get() = id
  abstract val clickAction: (() -> Unit)?
  abstract val body: String
  abstract val isExpanded: Boolean
  abstract fun collapse()
  abstract val isAnimating: Boolean

  @get:DrawableRes
  abstract val iconRes: Int
  abstract val title: String

  class BundleInfo(
    override val title: String,
    val code: String,
    val onClickDescription: (BundleInfo) -> Unit
  ) : DescriptionItem() {
    override val body: String = ""
    override val iconRes: Int = R.drawable.arrow_right
    /**
     * Wraps the callback so callers get an action with no arguments that still hands this row
     * back.
     */
    override val clickAction: (() -> Unit) = {
      onClickDescription.invoke(this)
    }
    override val isExpanded: Boolean get() = false
    override val isAnimating: Boolean get() = false
    override val type: Int = R.layout.item_product_details_description_bundle

    override fun collapse() {}

    override fun toString(): String {
      return "BundleInfo(" +
          "title=$title, " +
          "newCode=$code, " +
          "onClickDescription=$onClickDescription" +
          ")"
    }

    /**
     * Hashes title only; items that are equal also share their code, so this stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
      return title.hashCode()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != BundleInfo::class.java) return false

      other as BundleInfo

      if (title != other.title) return false
      if (code != other.code) return false

      return true
    }
  }

  data class DescriptionInfo(
    override val title: String,
    override val body: String,
    val index: Int,
    override val isExpanded: Boolean,
    override var isAnimating: Boolean,
    val onClickDescription: (DescriptionInfo, Int) -> Unit,
  ) : DescriptionItem() {
    override val clickAction: (() -> Unit) = {
      onClickDescription.invoke(this, index)
    }

    override val type: Int = R.layout.item_product_details_description

    override val iconRes: Int
      get() = if (isExpanded) R.drawable.arrow_up else R.drawable.arrow_down

    /**
     * Only clears the animation flag; isExpanded is a val and stays as it is.
     */
    override fun collapse() {
      isAnimating = false
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != DescriptionInfo::class.java) return false

      other as DescriptionInfo

      if (title != other.title) return false
      if (body != other.body) return false
      if (index != other.index) return false
      // isAnimating takes part in both equality and hashCode, so calling collapse() changes both
      // for this instance.
      if (isExpanded != other.isExpanded) return false

      return isAnimating == other.isAnimating
    }

    override fun hashCode(): Int {
      return Objects.hash(title, body, index, isExpanded, isAnimating)
    }

    override fun toString(): String {
      return "DescriptionInfo(" +
          "title=$title, " +
          "body=$body, " +
          "index=$index, " +
          "isExpanded=$isExpanded, " +
          "isAnimation=$isAnimating, " +
          "onClickDescription=$onClickDescription" +
          ")"
    }
  }
}
