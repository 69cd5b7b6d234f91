package ru.dratevik.app.purchase.common.adapter.typepickup

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemChooseBodyTypeBinding
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Bound to item_choose_body_type views; bind() accepts no data, so this holder only suits rows
 * that are never rebound.
 */
internal class DeliveryOptionReDesignViewHolder(view: View) : BaseViewHolder<BaseAdapterData, ItemChooseBodyTypeBinding>(
    view, ItemChooseBodyTypeBinding::bind) {

    init {
        // Reads the shared fonts; the values are not applied here.
        AppFonts.getRegularTypeface()
        AppFonts.getBoldTypeface()
    }

    override fun bind(data: BaseAdapterData) {
        // Any data passed here is rejected.
        throw ClassCastException()
    }

    companion object {
        // Created once, when the companion is first loaded: a constructor mapping
        // item_choose_body_type views to this holder.
        val constructors = listOf(
            GeneralViewHolderConstructor(R.layout.item_choose_body_type) { view ->
                DeliveryOptionReDesignViewHolder(view)
            }
        )
    }
}
