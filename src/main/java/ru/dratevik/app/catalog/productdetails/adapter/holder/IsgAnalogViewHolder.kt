/*
 * Fills one product-details row for a short-expiry analog offer: a shelf-life header, picture,
 * name, expiry date, current and old price, discount and basket controls. The adapter hands over a
 * BaseAdapterData, which bind casts to IsgAnalogProductDetails.Data, so only that item type may be
 * routed here. Clicks on the basket button and the plus and minus icons go straight to callbacks
 * on the data item. The holder only writes views and keeps no basket state itself. The companion
 * creator pairs the layout with this constructor.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import android.graphics.Paint
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.loadImageWithPlaceholders
import ru.dratevik.app.common.android.ui.view.setPriceText
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.StringFormatter
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.databinding.ItemProductDetailsIsgAnalogBinding
import ru.dratevik.uikit.model.BaseAdapterData

class IsgAnalogViewHolder(
    view: View
) : BaseViewHolder<IsgAnalogProductDetails.Data, ItemProductDetailsIsgAnalogBinding>(view, ItemProductDetailsIsgAnalogBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        // An unchecked cast, so any other BaseAdapterData type reaching this holder throws
        // ClassCastException.
        bindData(data as IsgAnalogProductDetails.Data)
    }

    private fun bindData(data: IsgAnalogProductDetails.Data) = with(binding) {
        val headerTv = this.isgAnalogHeaderExpirationTv
        val decIcon = this.iconProductDec
        val incIcon = this.iconProductInc
        val basketButton = this.btnAddBasket

        // Hidable.Hide falls back to the short header with no period; Hidable.Data carries the
        // remaining days.
        val expirationDay = data.expirationDay
        /** заголовок */
        when (expirationDay) {
            is Hidable.Hide -> headerTv.text = formatString(R.string.expiration_isg_analog_header_short)
            is Hidable.Data -> expirationDay.value.let { days ->
                // от 30 дней срок выводится в месяцах
                val daysTexts = if (days >= 30) {
                    // Integer division drops the remainder: 45 days gives 45 / 30 = 1 month, 59
                    // days also gives 1 month, and 29 days takes the days branch.
                    headerTv.context.resources.getQuantityString(
                        /** id */ R.plurals.plurals_expiration_months,
                        /** quantity */ days / 30,
                        /**...formatArgs */ days / 30
                    )
                } else {
                    headerTv.context.resources.getQuantityString(
                        /** id */ R.plurals.plurals_expiration_days,
                        /** quantity */ days,
                        /**...formatArgs */ days
                    )
                }
                // The full header is built from the plural text, and the short header string is
                // passed with R.color.pink to StringFormatter.highlightSpanPlain.
                val header = formatString(R.string.expiration_isg_analog_header, daysTexts)
                val headerColored = formatString(R.string.expiration_isg_analog_header_short)
                headerTv.text = StringFormatter.highlightSpanPlain(header, headerColored, R.color.pink)
            }
        }

        /** ссылка на картинку */
        val pictureView = isgAnalogPicture
        val dateTv = expirationDateTv
        pictureView.loadImageWithPlaceholders(imageUrl = data.imgSrc)
        nameTv.text = data.name

        /** дата срока годности */
        when (val dateExpiredText = data.dateExpiredText) {
            is Hidable.Hide -> dateTv.setVisible(false)
            is Hidable.Data -> {
                // Visibility is set in both branches because a reused row may still carry the
                // previous item's state.
                dateTv.setVisible(true)
                dateTv.text = dateExpiredText.value
            }
        }
        /** цена */
        val price = data.price
        val priceOld = data.priceOld
        val discount = data.discount
        isgPrice.setPriceText(price)

        /** старая цена */
        val oldPriceTv = isgOldPrice
        // The old price shows only when it is set, not zero and above the current price. For
        // example, price 100 with old 120 shows a struck-through 120, and old 100 hides it.
        if (priceOld == null || priceOld == 0.0 || priceOld <= price) {
            oldPriceTv.setVisible(false)
        } else {
            oldPriceTv.setVisible(true)
            oldPriceTv.setPriceText(priceOld)
            oldPriceTv.paintFlags = oldPriceTv.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG)
        }
        /** скидка */
        val saleTv = isgSale
        if (discount == null) {
            saleTv.setVisible(false)
        } else {
            saleTv.setVisible(true)
            // The discount is shown with a leading minus sign and is hidden when it is null.
            saleTv.text = "-" + discount.formatPriceRubles(false)
        }

        /** кнопка В КОРЗИНУ */
        basketButton.setOnClickListener {
            // Listeners are replaced on every bind so they call the callbacks of the item now
            // shown, not of an earlier one.
            data.onAddClick()
        }
        /** ➕ */
        incIcon.setOnClickListener {
            data.onIncrementClick()
        }
        /** ➖*/
        decIcon.setOnClickListener {
            data.onDecrementClick()
        }
        /** Текст количества в корзине */
        productCount.text = data.basketCountText

        /** Кнопка/кол-во */
        basketButton.setVisible(data.isBasketEmpty)
        countLl.setVisible(data.hasBasket)
        /** иконка удаления */
        if (data.basketCount == 1) decIcon.setImageResource(R.drawable.ic_basket_item_delete)
        else decIcon.setImageResource(R.drawable.ic_basket_minus)

        // Если достигнут лимит количества товара, доступного к заказу
        if (data.basketCount >= data.maxQuantity) incIcon.setImageResource(R.drawable.ic_input_err)
        else incIcon.setImageResource(R.drawable.ic_basket_plus)
    }

    companion object {
        val creator = GeneralViewHolderConstructor(
            R.layout.item_product_details_isg_analog,
            ::IsgAnalogViewHolder
        )
    }
}
