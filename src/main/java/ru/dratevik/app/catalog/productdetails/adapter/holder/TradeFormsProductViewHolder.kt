/*
 * Binds the trade-forms block, with one filter row per TradeFormsItem inside tradeFormsList. bind
 * rebinds the existing rows when their count matches the items and rebuilds the container
 * otherwise. bindItem fills a row's fixed slots in order and ends with an image button that opens
 * all forms. bindFormChip styles each chip and routes its click to the item's onFormClick.
 */
package ru.dratevik.app.catalog.productdetails.adapter.holder

import ru.dratevik.uikit.model.BaseAdapterData
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.interactor.product.FormTradeItemGraphData
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.databinding.ItemProductDetailsFiltersBinding
import ru.dratevik.app.databinding.ItemProductsDetailsTradeFormsBinding
import timber.log.Timber

class TradeFormsProductViewHolder(containerView: View) :
    BaseViewHolder<TradeFormsProduct.Data, ItemProductsDetailsTradeFormsBinding>(containerView, ItemProductsDetailsTradeFormsBinding::bind) {

    companion object{
        /**
         * Uses the same layout that TradeFormsProduct.Data reports as its type.
         */
        val creator = GeneralViewHolderConstructor(R.layout.item_products_details_trade_forms, ::TradeFormsProductViewHolder)
    }

    private val horizontalPadding by lazy { UnitUtils.dpToPx(16, context) }

    /**
     * Shows the chip again after bindItem hid every slot, and sets 16 dp of horizontal padding
     * with none vertically.
     */
    fun bindFormChip(view: TextView, text: String, isSelected: Boolean, originDetail: FormTradeItemGraphData, detail: TradeFormsItem){
        view.setVisible(true)
        view.text = text
        view.setBackgroundResource(if (isSelected) R.drawable.background_line_2_blue else R.drawable.background_line_2)
        view.setOnClickListener { detail.onFormClick(originDetail) }

        val padding = UnitUtils.dpToPx(16, view.context)

        view.setPadding(padding,0, padding,0)
    }

    override fun bind(data: BaseAdapterData) {
        // Any other BaseAdapterData makes this cast throw ClassCastException.
        data as TradeFormsProduct.Data
        binding.tradeFormsList.let {
            // Equal counts assume each child is a filter row: for example, two rows and two items
            // are rebound at indexes 0 and 1 without inflating.
            if(it.childCount == data.items.size) {
                // Same number of rows: rebind the existing views in place
                data.items.forEachIndexed { index, item ->
                    try {
                        // A row that throws is logged and skipped, so later rows still bind.
                        bindItem(ItemProductDetailsFiltersBinding.bind(it.getChildAt(index)), item)
                    }
                    catch (e: Exception){Timber.i(e,"TradeFormsProductViewHolderForUpdate");}
                }
            }
            else{
                // Different counts drop every old row and inflate one per item, so an empty list
                // leaves the container empty.
                it.removeAllViews()
                data.items.forEach { item ->
                    val itemBinding = ItemProductDetailsFiltersBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_product_details_filters, null, false))
                    bindItem(itemBinding, item)
                    it.addView(itemBinding.root)
                }
            }
        }
    }

    fun bindItem(view: ItemProductDetailsFiltersBinding, detail: TradeFormsItem){
        view.apply {
            // All slots start hidden so that slots left from a group with more forms do not stay
            // visible.
            filterOne.setVisible(false)
            filterTwo.setVisible(false)
            filterThree.setVisible(false)
            filterFour.setVisible(false)
            filterFive.setVisible(false)
            filterSix.setVisible(false)
            filterSeven.setVisible(false)
            filterEight.setVisible(false)

            tradeFormsTitle.text = detail.name

            // Turns true as soon as any bound form is selected, and it then picks the button icon.
            var allSelected = false

            // Set from the first title at index 0, then ANDed with the second title at index 1, so
            // it holds only when both titles exceed 15 characters.
            var isTooLong = false

            // An empty items list makes this range empty, leaving only the title.
            for (index in 0..detail.items.lastIndex) {
                val item = detail.items[index]
                when(index){
                    0 -> {
                        bindFormChip(filterOne, item.title, item.isSelected, item, detail)
                        isTooLong = item.title.length > 15
                        allSelected = allSelected || item.isSelected
                    }
                    1 -> {
                        bindFormChip(filterTwo, item.title, item.isSelected, item, detail)
                        isTooLong = isTooLong && item.title.length > 15
                        allSelected = allSelected || item.isSelected
                    }
                    2 -> {
                        bindFormChip(filterThree, item.title, item.isSelected, item, detail)
                        allSelected = allSelected || item.isSelected
                    }
                    3 -> {
                        bindFormChip(filterFour, item.title, item.isSelected, item, detail)
                        allSelected = allSelected || item.isSelected
                    }
                    4 -> {
                        bindFormChip(filterFive, item.title, item.isSelected, item, detail)
                        allSelected = allSelected || item.isSelected
                    }
                    5 -> {
                        bindFormChip(filterSix, item.title, item.isSelected, item, detail)
                        allSelected = allSelected || item.isSelected
                    }
                    6 -> {
                        bindFormChip(filterSeven, item.title, item.isSelected, item, detail)
                        allSelected = allSelected || item.isSelected
                    }
                    // Reached only with eight or more forms and no long-title cut-off: the eighth
                    // slot becomes the button instead of a chip, and returning skips all later
                    // forms.
                    7 -> {
                        filterEight.setVisible(true)

                        // Any selected form among the first seven picks ic_all_open_trade_forms;
                        // otherwise the other icon is used.
                        if(allSelected)
                            filterEight.setImageResource(R.drawable.ic_all_open_trade_forms)
                        else
                            filterEight.setImageResource(R.drawable.ic_all_open_trade_forms_selceted)

                        filterEight.setOnClickListener { detail.openAllTradeForms() }
                        return
                    }
                    else -> return
                }

                // With two long titles in the first row, only three chips are shown before the "all forms" button
                if(isTooLong && index > 2) {
                    // Example: titles of 20 and 18 characters set isTooLong, so at index 3 the
                    // fourth chip is bound, then the button appears and the loop returns. With
                    // only three forms, no button appears.
                    filterEight.setVisible(true)

                    if(allSelected)
                        filterEight.setImageResource(R.drawable.ic_all_open_trade_forms)
                    else
                        filterEight.setImageResource(R.drawable.ic_all_open_trade_forms_selceted)

                   filterEight.setOnClickListener { detail.openAllTradeForms() }
                   return
                }
            }
        }
    }
}
