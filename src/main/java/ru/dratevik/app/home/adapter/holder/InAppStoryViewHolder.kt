/*
 * Binds InAppStoryData.Data to the stories list widget in the item_home_inappstory layout. Each
 * bind hands the list the item's callback and then asks it to load stories. The companion lets an
 * adapter create this holder for that layout.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemHomeInappstoryBinding
import ru.dratevik.uikit.model.BaseAdapterData

class InAppStoryViewHolder(
  view: View,
  bindingFactory: (View) -> ItemHomeInappstoryBinding
) : BaseViewHolder<InAppStoryData.Data, ItemHomeInappstoryBinding>(view, bindingFactory) {

  override fun bind(data: BaseAdapterData) {
    data as InAppStoryData.Data

    binding.storiesList.apply {
      // Both steps run on every bind, so a recycled holder reloads its stories with the current
      // item's callback set first.
      setCallback(data.callback)
      loadStories()
    }
  }

  companion object {
    val viewHolderConstructor = GeneralViewHolderConstructor(R.layout.item_home_inappstory) {
      InAppStoryViewHolder(it, ItemHomeInappstoryBinding::bind)
    }
  }
}
