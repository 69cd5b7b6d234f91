/*
 * Shows one promo code row. bindData casts the item to PromoCodeData, copies its description,
 * expiry text and code into the bound views, styles the expiry by expiresSoon, and wires the copy
 * button to the item's listener. Fonts load lazily once per holder and are reused on later binds.
 * The companion constructor pairs promocode_view_holder with this class.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

import android.graphics.Typeface
import android.view.View

import androidx.compose.ui.graphics.toArgb
import androidx.core.content.res.ResourcesCompat

import kotlin.Lazy

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.PromocodeViewHolderBinding
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.BaseAdapterData

class PromoCodeViewHolder(
    override val containerView: View,
) : BaseViewHolder<PromoCodeData, PromocodeViewHolderBinding>(
    containerView,
    PromocodeViewHolderBinding::bind,
) {
    /**
     * The font loads on first access only, and the !! throws if it cannot be resolved.
     */
    private val regularTypeface: Lazy<Typeface> = lazy { ResourcesCompat.getFont(itemView.context, R.font.rubik_regular)!! }
    private val boldTypeface: Lazy<Typeface> = lazy { ResourcesCompat.getFont(itemView.context, R.font.rubik_bold)!! }

    override fun bindData(data: BaseAdapterData) {
        // The cast throws ClassCastException for any other item type.
        val dataItem = data as PromoCodeData
        view.description.setText(dataItem.description)

        // Typeface and colour below are set on every bind in both cases, because a recycled holder
        // would otherwise keep the style of the item it showed before.
        view.expiredTime.setText(dataItem.expiredTime)
        // An expiry that comes soon shows in bold; otherwise the regular font.
        if(dataItem.expiresSoon) {
            view.expiredTime.typeface = boldTypeface.value
        } else {
            view.expiredTime.typeface = regularTypeface.value
        }
        // Same colours as the Compose row: orange when the expiry comes soon, slate otherwise.
        view.expiredTime.setTextColor(if (dataItem.expiresSoon) AppColors.orange.toArgb() else AppColors.slateTint.toArgb())

        view.promoCode.setText(dataItem.promoCode)

        // The listener is read at click time, so a null clickListener makes the click do nothing;
        // the whole PromoCodeData item goes to the handler.
        view.copy.setOnClickListener { dataItem.clickListener?.onAddNewAddressClick(dataItem) }
    }

    companion object {
        val constructor = GeneralViewHolderConstructor(
            R.layout.promocode_view_holder,
            ::PromoCodeViewHolder
        )
    }
}
