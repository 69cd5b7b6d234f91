/*
 * Renders one product row from a ProductsMulti: image, current price, an optional struck-through
 * old price and a count label, with the row dimmed when the product is unavailable. The companion
 * constructor ties the holder to its layout and binding so an adapter can create it.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.adapter.holder

import android.graphics.Paint
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.loadRoundedImage
import ru.dratevik.app.common.android.ui.view.setInvisible
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.view.edittext.Validator
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.model.formatters.formatPriceRubles
import ru.dratevik.app.databinding.ItemChooseProductMultiBinding
import ru.dratevik.uikit.model.BaseAdapterData

internal class ItemProductMultiViewHolder(
    rootView: View,
    viewBinder: (rootView: View) -> ItemChooseProductMultiBinding,
) : BaseViewHolder<ProductsMulti, ItemChooseProductMultiBinding>(rootView, viewBinder) {

    override fun bind(data: BaseAdapterData) {
        data as ProductsMulti
        val dataIsAvailable = data.isAvailable
        val dataImgScr = data.imgScr
        val dataTotalPrice = data.totalPrice
        val dataTotalPriceOld = data.totalPriceOld
        val dataProductCount = data.productCount
        val dataIsDiscounts = data.isDiscounts

        // Unavailable rows fade to 40% opacity, and the old price repeats this on its own alpha
        // below.
        binding.root.alpha = if (dataIsAvailable) 1f else 0.4f
        binding.productImage.loadRoundedImage(Validator.toValidUrl(dataImgScr))
        binding.priceProduct.text = dataTotalPrice.formatPriceRubles(false)
        binding.priceOldProduct.setInvisible(
            dataTotalPriceOld != null &&
                dataTotalPriceOld > 0 && dataIsDiscounts
        )
        binding.productCount.text = binding.root.context.getString(
            R.string.product_order_count_no_dot,
            dataProductCount,
        )
        // The count shows only for 2 or more items; a single item hides it.
        binding.productCount.setVisible(data.hasMultipleItems)
        // The old price is drawn only when it is positive and discounts apply. For example, 450.0
        // with discounts shows struck through, while 0.0 or null skips this block.
        if (dataTotalPriceOld != null && dataTotalPriceOld > 0 && dataIsDiscounts) {
            // OR keeps the existing paint flags and adds strike-through.
            binding.priceOldProduct.paintFlags =
                binding.priceOldProduct.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.priceOldProduct.text = dataTotalPriceOld.formatPriceRubles(false)
            binding.priceOldProduct.alpha = if (dataIsAvailable) 1f else 0.4f
        }

        // These are reset on each bind so a recycled row does not keep a colour filter or text
        // colour set elsewhere.
        binding.productImage.colorFilter = null
        binding.priceProduct.setTextColor(
            binding.priceProduct.context.getColor(R.color.black)
        )
    }

    companion object {
        val constructor = GeneralViewHolderConstructor(R.layout.item_choose_product_multi) { rootView ->
            ItemProductMultiViewHolder(rootView) { view -> ItemChooseProductMultiBinding.bind(view) }
        }
    }
}
