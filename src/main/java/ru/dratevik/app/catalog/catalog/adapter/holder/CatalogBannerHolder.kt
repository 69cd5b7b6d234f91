/*
 * Binds the sale banner row. Each bind reports a show event with the banner's name and image,
 * colours the root from the item's background colour value, and makes the whole row send the url,
 * name and image to the click callback. The image view is shown and loaded only when an image
 * string is present.
 */
package ru.dratevik.app.catalog.catalog.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.parseColorOrDefault
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.CatalogBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

internal class CatalogBannerHolder(
	view: View,
	inflater: (View) -> CatalogBannerBinding
) : BaseViewHolder<CatalogBigSaleData, CatalogBannerBinding>(view, inflater) {

	override fun bind(data: BaseAdapterData) {
		// The adapter passes the base type, so the cast throws ClassCastException if this holder
		// gets any other item.
		data as CatalogBigSaleData

		// This runs on every bind, so a row that scrolls back into view and is rebound reports the
		// show event again.
		data.onBigSaleShowEvent(data.bigSaleData.name, data.bigSaleData.image)
		val colorId = data.bigSaleData.backgroundColor
		val color = binding.root.context.parseColorOrDefault(colorId)
		binding.root.setBackgroundColor(color)
		binding.root.setOnClickListener {
			data.onBigSaleClick(data.bigSaleData.url, data.bigSaleData.name, data.bigSaleData.image)
		}

		binding.bannerText.text = data.bigSaleData.name
		// An empty image string hides the view instead of loading it. A non-empty one sets it
		// visible again, because a recycled view may have been hidden by an earlier item.
		if (data.bigSaleData.image.isEmpty()) {
			binding.bannerImg.setVisible(false)

		} else {
			binding.bannerImg.setVisible(true)
			binding.bannerImg.loadImageWithPlaceholders(data.bigSaleData.image)
		}
	}

	companion object {
		/**
		 * Ties the catalog_banner layout to this holder. CatalogBigSaleData uses the same layout
		 * id as its item type.
		 */
		val constructor = GeneralViewHolderConstructor(R.layout.catalog_banner) { view ->
			CatalogBannerHolder(view, CatalogBannerBinding::bind)
		}
	}

}
