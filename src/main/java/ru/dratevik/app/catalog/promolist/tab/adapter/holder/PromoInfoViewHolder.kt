/*
 * Binds one promo's details into a list row. While the promo is still null it shows a skeleton
 * placeholder instead. Once the promo is present, Glide loads the picture, and a listener hides
 * the picture card if the load fails and shows it if it succeeds. The offline badge, the expiry
 * text and a link-styled description are filled from the promo. Taps on the badge and on the
 * description links are passed to callbacks on the item data.
 */
package ru.dratevik.app.catalog.promolist.tab.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import ru.dratevik.app.R
import ru.dratevik.app.catalog.promolist.tab.adapter.PromoItemData
import ru.dratevik.app.common.android.ui.view.setLinksWithoutUnderline
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.edittext.Validator
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemPromoDetailsBinding

class PromoInfoViewHolder(itemView: View) :
    BaseViewHolder<PromoItemData, ItemPromoDetailsBinding>(itemView, ItemPromoDetailsBinding::bind) {

    /**
     * Resolved once per holder. A promo counts as offline only when its type equals this string
     * exactly.
     */
    private val offlinePromoType = itemView.context.getString(R.string.offline_promo_type)

    override fun bind(data: BaseAdapterData) {
        data as PromoItemData
        // A null promo means the details have not arrived yet. The details are set INVISIBLE, so
        // they keep their space under the skeleton, and the bind returns before touching any other
        // view.
        val promo = data.promo ?: run {
            binding.skeletonPromo.setVisible(true)
            binding.detailsLayout.visibility = View.INVISIBLE
            return
        }
        // Both visibilities are set on every bind, because a recycled holder may still be showing
        // the skeleton from an earlier item.
        binding.skeletonPromo.setVisible(false)
        binding.detailsLayout.setVisible(true)

        val textDetails = promo.description
        val picture = binding.promoDetailsPicture
        val isOffline = binding.promoDetailsIsOfflineTv
        val description = binding.promoDetailsDescriptionPromo
        val picUrl = promo.pictureSrc.orEmpty()

        // The card's visibility follows the result of this holder's latest load, so a failed image
        // from an earlier bind is shown again when a later load succeeds.
        Glide.with(picture.context).load(Validator.toValidUrl(picUrl))
            .addListener(loadUrlListener { isFailed -> binding.promoDetailsPictureCard.setVisible(!isFailed) })
            .into(picture)
        isOffline.setVisible(promo.type == offlinePromoType)
        isOffline.setOnClickListener { data.onOfflineBadgeClick() }

        // An activeTo of "31.12" is formatted into promo_active_to. A null or empty activeTo falls
        // through the elvis to promo_active_always.
        binding.promoDetailsExpirationDate.text =
            promo.activeTo.takeIf { !it.isNullOrEmpty() }?.let {
                binding.promoDetailsExpirationDate.context.getString(R.string.promo_active_to, it)
            } ?: binding.promoDetailsExpirationDate.context.getString(R.string.promo_active_always)

        binding.promoDetailsNamePromo.text = promo.name
        description.setLinksWithoutUnderline(textDetails) { data.onClicked(promo) }
        // Without LinkMovementMethod the link spans would not react to taps.
        description.movementMethod = LinkMovementMethod.getInstance()
        description.setVisible(!textDetails.isNullOrEmpty())
    }

    // Reports to onResult whether the image failed to load.
    private fun loadUrlListener(onResult: (Boolean) -> Unit) = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            onResult(true)
            // Returning false leaves Glide to handle the failure on the target as usual.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            onResult(false)
            // Returning false lets Glide still set the drawable into the ImageView.
            return false
        }
    }

    companion object {
        /**
         * Pairs the item_promo_details layout with this holder's constructor for the adapter.
         */
        val creator = GeneralViewHolderConstructor(R.layout.item_promo_details, ::PromoInfoViewHolder)
    }
}
