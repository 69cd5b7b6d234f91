/*
 * Binds a MainPageBanners.Data item to a horizontal, snapping list of banners. The nested list's
 * snap helper, item padding and inner adapter are set up once in init, so each later bind only
 * hands the inner adapter a new list.
 */
package ru.dratevik.app.home.adapter.holder

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationPaddingStartAndEnd
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemHomeMainBannersBinding
import ru.dratevik.app.main.fragment.main.adapter.MainPageBannerInnerAdapter
import ru.dratevik.uikit.model.BaseAdapterData

class MainPageBannersHolder(itemView: View) :
    BaseViewHolder<MainPageBanners.Data, ItemHomeMainBannersBinding>(
        itemView,
        ItemHomeMainBannersBinding::bind
    ) {

    companion object {
        /**
         * Ties this holder to the banner-row layout, the same one MainPageBanners.Data reports as
         * its type.
         */
        val constructor = GeneralViewHolderConstructor(R.layout.item_home_main_banners) {
            MainPageBannersHolder(it)
        }
    }

    private val innerAdapter = MainPageBannerInnerAdapter()

    init {
        with(binding) {
            LinearSnapHelper()
                .attachToRecyclerView(recyclerView)
            recyclerView.addItemDecoration(
                itemView.context.getItemDecorationPaddingStartAndEnd(6, 10)
            )
            recyclerView.adapter = innerAdapter
        }
    }

    override fun bind(data: BaseAdapterData) {
        data as MainPageBanners.Data
        // Entries that are not BannerData are dropped, so an empty list or one with no BannerData
        // leaves the row without banners.
        innerAdapter.submitList(data.banners.filterIsInstance<BannerData>())
    }
}
