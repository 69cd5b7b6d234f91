/*
 * Fills a section header row from Header.Data. The whole row runs the item's click action, the
 * title comes from headerRes, and the button text and its arrow show only when buttonRes resolves
 * to a non-empty string. The companion builds holders for the all_open layout and hides the size
 * label once at creation.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.AllOpenBinding
import ru.dratevik.uikit.model.BaseAdapterData

class HeaderHolder(
  view: View,
  bindingFactory: (View) -> AllOpenBinding
) : BaseViewHolder<Header.Data, AllOpenBinding>(view, bindingFactory) {

  override fun bind(data: BaseAdapterData) {
    data as Header.Data

    // The listener is replaced on every bind, so a recycled holder calls the handler of the item
    // it now shows.
    binding.root.setOnClickListener { data.headerClick.invoke() }
    binding.textItemAllOpen.text = itemView.context.getString(data.headerRes)
    val string = itemView.context.getString(data.buttonRes)
    binding.textAll.text = string
    // The label and its arrow share one check, so an empty button string hides both and a
    // non-empty one shows both.
    binding.textAll.setVisible(string.isNotEmpty())
    binding.textAllArrow.setVisible(string.isNotEmpty())
  }

  companion object {
    val viewHolderConstructor = GeneralViewHolderConstructor(R.layout.all_open) {
      HeaderHolder(it, AllOpenBinding::bind).apply {
        // This runs only when the holder is created, and bind never shows the label again.
        binding.sizeItem.setVisible(false)
      }
    }
  }
}
