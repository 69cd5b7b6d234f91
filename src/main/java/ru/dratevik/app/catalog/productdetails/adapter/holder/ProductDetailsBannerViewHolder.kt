/*
 * Binds the product-details banner row by loading the banner image with Glide and showing the
 * advertising label only when the banner has an advertiser name. Click listeners are attached once
 * when the holder is created. On each bind, the two handler fields are swapped for actions built
 * from the current item, so clicks always reach the item that is bound now.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDetailsBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

class ProductDetailsBannerViewHolder(
    itemView: View,
    bindingProvider: (View) -> ItemProductDetailsBannerBinding
) : BaseViewHolder<BannerProductDetails.Data, ItemProductDetailsBannerBinding>(
    itemView, bindingProvider
) {

    /**
     * Both handlers do nothing until the first bind replaces them; code that triggers them earlier
     * has no effect.
     */
    var onBannerClick: () -> Unit = {}
    var onLabelClick: () -> Unit = {}

    override fun bind(data: BaseAdapterData) {

        val item = data as BannerProductDetails.Data

        // The second argument separates the two actions: 0 for a banner tap and 1 for a label tap.
        onBannerClick = BannerProductAction(item, 0)
        onLabelClick = BannerProductAction(item, 1)

        binding.icLabelAdvertising.setVisible(item.bannerData.hasAdvName())

        // The same skeleton drawable fills the image while it loads and stays there if the load
        // fails. RESOURCE caches the decoded image on disk, not the raw download.
        Glide.with(binding.root.context)
            .load(item.bannerData.bannerLink)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.ic_skeleton_main_rectangle_banner)
            .error(R.drawable.ic_skeleton_main_rectangle_banner)
            .into(binding.bannerImg)

    }

    companion object {
        val holderConstructor =
            GeneralViewHolderConstructor(
                R.layout.item_product_details_banner,
                {
                    // The listeners are set here, once per holder, rather than in bind. Each
                    // lambda reads its field when clicked, so it picks up the handler from the
                    // latest bind.
                    ProductDetailsBannerViewHolder(
                        itemView = it,
                        bindingProvider = ItemProductDetailsBannerBinding::bind
                    ).apply {
                        // Listeners forward to the handlers replaced on every bind
                        binding.root.setOnClickListener { onBannerClick() }
                        // The label sits inside the root view, so a tap on it fires its own
                        // listener instead of the banner click.
                        binding.icLabelAdvertising.setOnClickListener { onLabelClick() }
                    }
                }
            )
    }

}
