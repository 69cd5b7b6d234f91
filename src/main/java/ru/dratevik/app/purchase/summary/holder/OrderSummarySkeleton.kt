/*
 * Single list item whose layout is the order summary skeleton; its id and key are one fixed
 * string.
 */
package ru.dratevik.app.purchase.summary.holder

import ru.dratevik.app.R
import ru.dratevik.uikit.model.BaseAdapterData

data object OrderSummarySkeleton : BaseAdapterData {

	override val id: String = OrderSummarySkeleton::class.simpleName.toString()

	override val type: Int = R.layout.skeleton_order_summary

	override val key: String
		get() = id
}
