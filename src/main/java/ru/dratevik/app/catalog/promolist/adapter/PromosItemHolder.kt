/*
 * Binds a PromoSimple to a promo card. It loads the picture with Glide, hiding the image view if
 * the load fails and showing it if the load succeeds. It also sets the name and validity text,
 * renders the description with links, and toggles the description and offline badge. The card and
 * the badge get separate click listeners, told apart by index 0 and 1.
 */
package ru.dratevik.app.catalog.promolist.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setLinksWithoutUnderline
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.edittext.Validator
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.databinding.ItemPromoBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PromosItemHolder(
    view: View,
    bindingProperty: (View) -> ItemPromoBinding
) : BaseViewHolder<PromoSimple, ItemPromoBinding>(view, bindingProperty) {
    override fun bind(data: BaseAdapterData) {
        data as PromoSimple
        val picture = binding.itemPromoPictureImageview
        val desc = binding.itemPromoDescriptionTextview
        with (data.promo) {
            // The URL passes through Validator.toValidUrl before loading.
            Glide.with(picture.context).load(Validator.toValidUrl(pictureSrc))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        picture.setVisible(false)
                        // Returning false leaves Glide's normal failure handling in place instead
                        // of consuming the event.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Needed because a recycled holder may still have the view hidden from an
                        // earlier failed load.
                        picture.setVisible(true)
                        return false
                    }

                }).into(picture)
        }
        binding.llPromoItem.setOnClickListener(PromoSimpleClickListener(data, 0))
        binding.itemPromoIsOfflineTv.setOnClickListener(PromoSimpleClickListener(data, 1))
        binding.itemPromoActiveToTextview.text =
            with (binding.itemPromoActiveToTextview) {
                // A null or empty activeTo shows the always-active text. Otherwise the date is
                // formatted with dots and inserted into promo_active_to, and the !! relies on this
                // check.
                if (data.promo.activeTo.isNullOrEmpty()) {
                    context.getString(R.string.promo_active_always)
                } else {
                    context.getString(
                        R.string.promo_active_to,
                        DateUtils.formatDateDotted(data.promo.activeTo!!)
                    )
                }
            }
        binding.itemPromoNameTextview.text = data.promo.name
        // Link taps in the description invoke PromoSimpleClickAction with index 1.
        desc.setLinksWithoutUnderline(data.promo.description) { PromoSimpleClickAction(data, 1).invoke() }
        desc.setVisible(data.hasLink)
        binding.itemPromoIsOfflineTv.setVisible(data.offline)
    }

    companion object
}
