package ru.dratevik.app.other.personalpromos.adapter.viewholder

import android.graphics.Typeface
import android.view.View

import androidx.core.content.res.ResourcesCompat

import kotlin.Lazy

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PromocodeViewHolderBinding
import ru.dratevik.uikit.model.BaseAdapterData

class PromoCodeViewHolder(
    override val containerView: View,
) : BaseViewHolder<PromoCodeData, PromocodeViewHolderBinding>(
    containerView,
    PromocodeViewHolderBinding::bind,
) {
    /**
     * Each font loads once per holder, on first use; !! throws if the font cannot be loaded.
     */
    private val regularTypeface: Lazy<Typeface> = lazy { ResourcesCompat.getFont(itemView.context, R.font.rubik_regular)!! }
    private val boldTypeface: Lazy<Typeface> = lazy { ResourcesCompat.getFont(itemView.context, R.font.rubik_bold)!! }

    override fun bindData(data: BaseAdapterData) {
        val dataItem = data as PromoCodeData
        view.description.setText(dataItem.description)

        view.expiredTime.setText(dataItem.expiredTime)
        // Type 1 shows the expiry in bold; any other value uses the regular font.
        if(dataItem.type == 1) {
            view.expiredTime.typeface = boldTypeface.value
        } else {
            view.expiredTime.typeface = regularTypeface.value
        }
        // colorRes must be a color resource id; getColor throws for an unknown id.
        view.expiredTime.setTextColor(view.root.context.getColor(dataItem.colorRes))

        view.promoCode.setText(dataItem.promoCode)

        // Hands the whole item to the listener; nothing happens when no listener is set.
        view.copy.setOnClickListener { dataItem.clickListener?.onAddNewAddressClick(dataItem) }
    }

    companion object {
        val constructor = GeneralViewHolderConstructor(
            R.layout.promocode_view_holder,
            ::PromoCodeViewHolder
        )
    }
}
