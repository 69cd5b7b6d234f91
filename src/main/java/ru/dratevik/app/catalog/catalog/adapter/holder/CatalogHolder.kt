/*
 * Binds one catalog category row. The click listener is set once in the factory and calls whatever
 * callback the latest bind stored. Each bind shows the icon only for first-level categories and
 * reports the category through visibleCategory.
 */
package ru.dratevik.app.catalog.catalog.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.catalog.catalog.adapter.model.CatalogHolderData
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.getCategoryIcon
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.CatalogItemBinding
import ru.dratevik.uikit.model.BaseAdapterData

internal class CatalogHolder(view: View, inflater: (View) -> CatalogItemBinding) : BaseViewHolder<CatalogHolderData, CatalogItemBinding>(view, inflater) {

	/**
	 * Bind replaces this each time, so a click on a recycled view goes to the current item's
	 * callback.
	 */
	lateinit var onCallback: () -> Unit

	override fun bind(data: BaseAdapterData) {
		data as CatalogHolderData
		val category = data.category
		onCallback = data.stateHolder
		val isShowIcon = data.isFirstLevel

		binding.catalogItemIcon.setVisible(isShowIcon)
		// Rows below the first level get 11 dp of top and bottom padding, converted to pixels for
		// the device. Start and end padding stay as they were.
		if (!isShowIcon) {
			val padding = 11f.dpToPx(itemView.context)
			itemView.setPadding(
				itemView.paddingStart,
				padding,
				itemView.paddingEnd,
				padding
			)
		}
		binding.catalogItemTitle.text = category.name
		// The icon resource is chosen from the category code and set only when the icon is
		// visible.
		if (isShowIcon) binding.catalogItemIcon.setImageResource(getCategoryIcon(category.code))

		data.visibleCategory(category)
	}

	companion object {

		val constructor = GeneralViewHolderConstructor(R.layout.catalog_item) { view ->
			CatalogHolder(view, CatalogItemBinding::bind).apply {
				// Starts as a no-op, so a click before the first bind does not touch an
				// uninitialised lateinit.
				onCallback = {}
				binding.root.setOnClickListener { onCallback() }
			}
		}
	}

}
