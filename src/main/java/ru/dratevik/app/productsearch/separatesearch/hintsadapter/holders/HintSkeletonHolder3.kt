/*
 * Holds a skeleton hint row of the third kind. Binding only checks the item type, so the row shows
 * its inflated layout unchanged.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.View
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.databinding.SearchHintSkeleton3Binding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder3Data
import ru.dratevik.uikit.model.BaseAdapterData

internal class HintSkeletonHolder3(
    view: View,
    bind: (View) -> SearchHintSkeleton3Binding
): BaseViewHolder<HintSkeletonHolder3Data, SearchHintSkeleton3Binding>(view, bind) {

    override fun bind(data: BaseAdapterData) {
        // Throws ClassCastException for any other item type. Nothing is written to the views.
        data as HintSkeletonHolder3Data
    }
}
