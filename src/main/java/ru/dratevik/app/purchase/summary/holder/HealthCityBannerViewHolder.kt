/*
 * Binds a health-city banner item to its layout. The companion's constructor pairs the banner
 * layout with this holder and its binding. bind then casts the item to HealthCityBannerData and
 * wires its two optional callbacks: primary runs when the banner or the button is tapped, and
 * secondary runs when the banner is about to be drawn.
 */
package ru.dratevik.app.purchase.summary.holder

import android.view.View
import androidx.core.view.doOnPreDraw
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PurchaseSummaryHealthCityBannerBinding
import ru.dratevik.uikit.model.BaseAdapterData

internal class HealthCityBannerViewHolder(
    view: View,
    viewBindingFactory: (View) -> PurchaseSummaryHealthCityBannerBinding,
) :
    BaseViewHolder<HealthCityBannerData, PurchaseSummaryHealthCityBannerBinding>(view, viewBindingFactory) {

    companion object {
        val viewHolderConstructor =
            GeneralViewHolderConstructor(
                R.layout.purchase_summary_health_city_banner, { view ->
                    HealthCityBannerViewHolder(view, PurchaseSummaryHealthCityBannerBinding::bind)
                }
            )
    }

    override fun bind(data: BaseAdapterData) {
        val bannerData = data as HealthCityBannerData

        binding.run {
            healthCityGameBanner.setOnClickListener { bannerData.primary?.invoke() }
            healthCityGameButton.setOnClickListener { bannerData.primary?.invoke() }
            // A new one-shot action is registered on each bind, so secondary runs once after every
            // bind, not once per holder.
            healthCityGameBanner.doOnPreDraw { bannerData.secondary?.invoke() }
        }
    }

}
