/*
 * Binds one sort option row. The label is drawn bold when the option is checked and regular
 * otherwise, and the check mark mirrors isChecked. Tapping anywhere on the row passes the option's
 * sort type to the item's updateSorting callback.
 */
package ru.dratevik.app.common.android.framework.fragment.filter.sorting.adapter

import android.text.SpannableString
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.common.android.ui.textstyle.CustomTypefaceSpan
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemSortingCheckBoxBinding
import ru.dratevik.uikit.model.BaseAdapterData

class RadioItemViewHolder(containerView: View) :
    BaseViewHolder<SortingBase, ItemSortingCheckBoxBinding>(containerView, ItemSortingCheckBoxBinding::bind) {

    /**
     * Both spans are created once per holder and reused on every bind; each bind builds a fresh
     * SpannableString, so the label carries exactly one of them.
     */
    val selectedSpan = CustomTypefaceSpan(AppFonts.boldTypeface.value)
    val unselectedSpan = CustomTypefaceSpan(AppFonts.regularTypeface.value)

    /**
     * The cast throws ClassCastException if this holder is given data that is not a SortingBase.
     */
    override fun bind(data: BaseAdapterData) = with(data as SortingBase) {
        binding.name.text = name.run {
            SpannableString(this).apply {
                setSpan(if (isChecked) selectedSpan else unselectedSpan,0, length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.check.isChecked = isChecked
        // The listener is replaced on every bind, so a recycled row always reports the sort type
        // of its current item.
        binding.root.setOnClickListener { updateSorting(sortType) }
    }

    companion object {
        val viewHolderConstructor = GeneralViewHolderConstructor<SortingBase, ItemSortingCheckBoxBinding>(
            R.layout.item_sorting_check_box,
            ::RadioItemViewHolder
        )
    }
}
