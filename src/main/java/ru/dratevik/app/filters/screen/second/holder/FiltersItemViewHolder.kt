/*
 * Binds a FilterItemData to the item_producer row by setting the name text and the checkbox. Its
 * click listener hands the opposite of the current checked state back through the data's callback.
 */
package ru.dratevik.app.filters.screen.second.holder

import android.view.View

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.databinding.ItemProducerBinding
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.uikit.model.BaseAdapterData

class FiltersItemViewHolder(
	itemView: View,
	bindingProducer: (itemView: View) -> ItemProducerBinding
) : BaseViewHolder<FilterItemData, ItemProducerBinding>(itemView, bindingProducer) {

	override fun bind(data: BaseAdapterData) {
		binding.bindData(data as FilterItemData)
	}

	private fun ItemProducerBinding.bindData(data: FilterItemData) {
		if (data.count == null) {
			name.text = data.title
		} else {
			// With title "Nike" and count "12" the text is Nike, two non-breaking spaces and 12,
			// and only the spaces plus 12 go in as the part to color gray_3 and bold; non-breaking
			// spaces keep the count joined to the title.
			name.text = StringFormatter.highlightSpan(
				original = "${data.title}\u00A0\u00A0${data.count}",
				spannedPart = "\u00A0\u00A0${data.count}",
				colorRes = R.color.gray_3,
				bold = true
			)
		}
		check.isChecked = data.isChecked
		// A checked row asks for false and an unchecked row asks for true; the holder keeps no
		// selection state itself.
		root.setOnClickListener { data.clickFilter(data.idFilter, !data.isChecked) }
	}

	companion object {
		fun createConstructor() = GeneralViewHolderConstructor(R.layout.item_producer) { view ->
			FiltersItemViewHolder(view, ItemProducerBinding::bind)
		}
	}

}
