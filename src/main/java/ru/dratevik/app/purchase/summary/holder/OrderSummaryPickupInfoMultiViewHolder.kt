/*
 * Fills the pickup pharmacy card from an OrderSummaryPickupInfo. The logo is loaded with Glide
 * when present; the view is shown only once an image arrives and hidden on failure or when the
 * logo is hidden, with the pending load cleared. Name, address and schedule are plain text, while
 * phones keep their spans, have underlines stripped and are made tappable.
 */
package ru.dratevik.app.purchase.summary.holder

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringUtils
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutSummaryPickupInfoMultiBinding
import ru.dratevik.uikit.model.BaseAdapterData
import timber.log.Timber

/**
 * The binding factory is passed in; the companion supplies
 * ItemLayoutSummaryPickupInfoMultiBinding::bind.
 */
class OrderSummaryPickupInfoMultiViewHolder(
    view: View,
    bindingFactory: (View) -> ItemLayoutSummaryPickupInfoMultiBinding
) : BaseViewHolder<OrderSummaryPickupInfo, ItemLayoutSummaryPickupInfoMultiBinding>(
    view,
    bindingFactory,
) {

    override fun bind(data: BaseAdapterData) {
        with((data as OrderSummaryPickupInfo)) {
            with(binding.pharmacyLogotype) {
                with(pharmacyLogotype) {
                    when (this) {
                        is Hidable.Data -> {

                            // Captured so the failure message can name the address that could not
                            // load.
                            val url = value
                            Glide.with(context)
                                .load(url)
                                .listener(object : RequestListener<Drawable> {
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        // Hides the logo and logs the error; returning false lets
                                        // Glide go on with its usual failure handling of the
                                        // target.
                                        setVisible(false)
                                        val error = GlideImageLoadingError("Can`t load image url \"$url\"",
                                            e)
                                        Timber.e(error, error.message)
                                        return false
                                    }

                                    override fun onResourceReady(
                                        resource: Drawable,
                                        model: Any,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource,
                                        isFirstResource: Boolean,
                                    ): Boolean {
                                        // Shows the view again, since a recycled holder may have
                                        // hidden it after an earlier failure or a Hide; false lets
                                        // Glide set the drawable itself.
                                        setVisible(true)
                                        return false
                                    }
                                })
                                .into(binding.pharmacyLogotype)
                        }
                        is Hidable.Hide -> {
                            // Clearing stops a load started by an earlier bind from finishing into
                            // this view and showing it again.
                            Glide.with(context).clear(binding.pharmacyLogotype)
                            setVisible(false)
                        }
                    }
                }
            }
            binding.pharmacyName.text = pharmacyName


            binding.pharmacyAddress.text = pharmacyAddress


            binding.pharmacySchedule.text = pharmacySchedule

            // A null value leaves the phone view with no text.
            binding.pharmacyPhone.text = pharmacyPhones
            // Called after the text is assigned so it works on this bind's phones.
            StringUtils.stripUnderlines(binding.pharmacyPhone)
            // Without LinkMovementMethod, link spans in the phone text would not react to taps.
            binding.pharmacyPhone.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    companion object {
        /**
         * Pairs the layout with a lambda, since the constructor also needs the binding factory.
         */
        val holderConstructor = GeneralViewHolderConstructor(
            R.layout.item_layout_summary_pickup_info_multi,
            { view: View ->
                OrderSummaryPickupInfoMultiViewHolder(view, ItemLayoutSummaryPickupInfoMultiBinding::bind)
            }
        )
    }
}
