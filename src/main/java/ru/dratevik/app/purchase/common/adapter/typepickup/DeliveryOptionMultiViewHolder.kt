/*
 * Binds one DeliveryOptions item to a selectable card in a recycler list, showing available versus
 * total product counts, the option label, the price, points and an offline-promo badge. The
 * checked flag switches the card between a selected look (stroke, no elevation, regular blue text)
 * and a resting look (elevation, no stroke, bold black text). Options with a minimum-price error
 * are dimmed unless selected. Clicks go through ActionClickListener with this holder and its item,
 * and the companion's constructor lets a generic adapter inflate the layout and create the holder.
 */
package ru.dratevik.app.purchase.common.adapter.typepickup

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemChooseBodyTypeMultiBinding
import ru.dratevik.app.other.loyalty.ActionClickListener
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryOptionMultiViewHolder(
    view: View,
) : BaseViewHolder<DeliveryOptions, ItemChooseBodyTypeMultiBinding>(
    containerView = view,
    bind = ItemChooseBodyTypeMultiBinding::bind
) {
    /**
     * Typefaces are looked up once per holder and reused on every bind.
     */
    private val regularTypeface = AppFonts.getRegularTypeface()
    private val boldTypeface = AppFonts.getBoldTypeface()
    /**
     * The setter resolves a color resource ID through the view's context. The getter ignores the
     * current color and returns black.
     */
    private var TextView.textColorRes: Int
        get() {
            return this.context.getColor(R.color.black)
        }
        set(value) =
            this.setTextColor(context.getColor(value))

    override fun bind(data: BaseAdapterData) {
        // Smart-casts the item; any other BaseAdapterData type throws ClassCastException.
        data as DeliveryOptions
        binding.apply {
            availableDelivery.text = availableDelivery.context.getString(
                R.string.products_available,
                data.availableCount,
                data.allCount
            )
            nameDelivery.text = data.buttonText
            llDelivery.setOnClickListener(ActionClickListener(this@DeliveryOptionMultiViewHolder, data))
            offlinePromo.setVisible(data.isOfflinePromo)
        }
        val card = binding.cvDelivery
        val isChecked = data.isChecked
        // Both branches set stroke, elevation, badge tint, typeface and all three text colors, so
        // a recycled holder keeps no styling from its previous item.
        if (isChecked) {
            card.apply {
                cardElevation = 0f
                // 2 dp is converted to pixels for the current display density.
                strokeWidth = UnitUtils.dpToPx(2, containerView.context)
            }
            binding.offlinePromo.backgroundTintList =
                ContextCompat.getColorStateList(binding.root.context, R.color.blue)
            binding.nameDelivery.apply {
                typeface = regularTypeface
                textColorRes = R.color.blue
            }
            binding.availableDelivery.textColorRes = R.color.blue
            binding.totalPriceDelivery.textColorRes = R.color.blue
        } else {
            card.apply {
                strokeWidth = 0
                cardElevation = containerView.context.resources.getDimension(R.dimen.elevation_fade_4dp)
            }
            binding.nameDelivery.apply {
                textColorRes = R.color.black
            }
            binding.offlinePromo.backgroundTintList =
                ResourcesCompat.getColorStateList(
                    binding.offlinePromo.context.resources,
                    R.color.blue,
                    binding.offlinePromo.context.theme
                )
            binding.nameDelivery.typeface = boldTypeface
            binding.availableDelivery.textColorRes = R.color.black
            binding.totalPriceDelivery.textColorRes = R.color.black
        }
        // Dims to 0.4 only when minPriceError is non-empty and the option is unchecked. A null or
        // empty error, or a checked option, keeps full opacity.
        binding.root.alpha = data.minPriceError?.let { if (it.isNotEmpty() && !isChecked) 0.4f else 1f } ?: 1f
        binding.totalPriceDelivery.setPriceText(data.totalAmount, false)
        binding.totalPriceDelivery.setInvisible(data.hasTotalAmount)
        binding.pointsDelivery.text = data.points.toString()
        binding.pointsDelivery.setVisible(data.hasPoints)
    }

    companion object {
        val viewHolderConstructor = GeneralViewHolderConstructor(
            getLayoutResId = R.layout.item_choose_body_type_multi,
            createViewHolder = ::DeliveryOptionMultiViewHolder
        )
    }
}
