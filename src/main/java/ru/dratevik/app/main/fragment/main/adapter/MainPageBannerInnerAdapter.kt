/*
 * Shows a horizontal strip of banners, each an image with an optional ad label, where a tap on
 * either part runs the banner's own click action. A view holder records the parent's measured
 * width when it is created. onBindViewHolder then sizes each banner from that width: a single
 * banner fills the parent, while several banners take part of the width, so the next one is partly
 * visible. Images are loaded with a skeleton drawable, which is used both while loading and on
 * error.
 */
package ru.dratevik.app.main.fragment.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.interactor.banner.model.BannerData
import ru.dratevik.app.databinding.ItemSingleBannerBinding

class MainPageBannerInnerAdapter : ListAdapter<BannerData, RecyclerView.ViewHolder>(
    BannerCallback(),
) {
    /**
     * The parent's measuredWidth is read at creation time. A holder created before the parent is
     * measured would store 0 here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        MainPageBannerHolder(
            ItemSingleBannerBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_single_banner, parent, false),
            ),
            parent.measuredWidth,
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as MainPageBannerHolder).run {
            with(binding) {
                val data = getItem(position)

                root.setOnClickListener {
                    data.invokeBannerClick()
                }

                // MAX_SIZE is 1, so only a list with one banner fills the whole width.
                if (itemCount <= MAX_SIZE) {
                    root.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                } else {
                    // Example: with a stored width of 1000 px and three banners, each banner
                    // becomes round(1000 × 0.85) = 850 px wide.
                    root.layoutParams?.width = (width * WIDTH_RATIO).roundToInt()
                }

                // The label appears only when the banner has an advertiser name. It also forwards
                // taps, so a tap on it does the same as a tap on the banner.
                adLabel.setVisible(data.hasAdvName())
                adLabel.setOnClickListener {
                    data.invokeBannerClick()
                }

                val placeholder = R.drawable.ic_skeleton_main_rectangle_banner

                bannerImage.loadImageWithPlaceholders(
                    data.bannerLink,
                    placeholder = placeholder,
                    errorPlaceholder = placeholder,
                )
            }
        }
    }

    inner class MainPageBannerHolder(
        val binding: ItemSingleBannerBinding,
        val width: Int,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Sets a default image once per holder; the first call to loadImageWithPlaceholders
            // replaces it.
            binding.bannerImage.setImageResource(R.drawable.region_dude_new)
        }

    }

    companion object {
        // The ratio of displayed banner width to the parent width
        private const val WIDTH_RATIO = 0.85f
        private const val MAX_SIZE = 1
    }

}
