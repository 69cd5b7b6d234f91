/*
 * Holds the placeholder row shown while the catalog loads. Bind only checks the item type and sets
 * nothing, so the row's look comes entirely from the catalog_item_skeleton layout.
 */
package ru.dratevik.app.catalog.catalog.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.catalog.catalog.adapter.model.CatalogSkeletonData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.CatalogItemSkeletonBinding
import ru.dratevik.uikit.model.BaseAdapterData

class CatalogSkeletonHolder(view: View, inflater: (View) -> CatalogItemSkeletonBinding) : BaseViewHolder<CatalogSkeletonData, CatalogItemSkeletonBinding>(view, inflater) {
	override fun bind(data: BaseAdapterData) {
		// The cast throws ClassCastException if the adapter passes this holder any other item
		// type.
		data as CatalogSkeletonData
	}

	companion object {
		/**
		 * Pairs the skeleton layout id with this holder.
		 */
		val constructor = GeneralViewHolderConstructor(R.layout.catalog_item_skeleton) {
			CatalogSkeletonHolder(it, CatalogItemSkeletonBinding::bind)
		}
	}
}
