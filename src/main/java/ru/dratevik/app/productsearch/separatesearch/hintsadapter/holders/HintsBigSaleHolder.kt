/*
 * Binds a sale banner row in the hints list. Each bind reports a show event, paints the background
 * from the item's color string, makes the whole row clickable, and fills the title and the
 * optional image. The companion constructor builds the holder from the banner layout and marks its
 * title selected once.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import java.util.Locale
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.parseColorOrDefault
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.SearchHintsBannerBinding
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.uikit.model.BaseAdapterData

internal class HintsBigSaleHolder(
    view: View,
    bindBanner: (View) -> SearchHintsBannerBinding
) : BaseViewHolder<BigSaleData, SearchHintsBannerBinding>(view, bindBanner) {

    override fun bind(data: BaseAdapterData) {
        data as BigSaleData

        val item = data.bigSaleData
        // Runs on every bind, so a row that is rebound after scrolling reports again.
        data.onBigSaleShowEvent(item.name, item.image)

        binding.root.apply {
            setBackgroundColor(context.parseColorOrDefault(item.backgroundColor))
            setOnClickListener(ActionClickListener(13, data))
        }
        binding.bannerText.apply {
            // Lowercases the whole name, then uppercases only its first character. For example,
            // "BIG SALE" becomes "Big sale".
            text = item.name.lowercase().replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        }

        // Visibility is set in both branches because a recycled holder keeps the state of its
        // previous item.
        if (item.image.isEmpty()) {
            binding.bannerImg.setVisible(false)
        } else {
            binding.bannerImg.setVisible(true)
            binding.bannerImg.loadImageWithPlaceholders(item.image)
        }
    }

    companion object {
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.search_hints_banner,
            { view ->
                HintsBigSaleHolder(view, SearchHintsBannerBinding::bind).apply {
                    // Set only here and not in bind, so it stays on across rebinds.
                    binding.bannerText.isSelected = true
                }
            }
        )
    }
}
