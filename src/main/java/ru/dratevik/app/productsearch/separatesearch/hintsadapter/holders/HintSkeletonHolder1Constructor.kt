/*
 * Creates skeleton holders of the first kind for the hints list. create inflates the layout named
 * by getLayoutResId into the parent group and passes the generated binding's bind function, which
 * the base holder applies to that view.
 */
package ru.dratevik.app.productsearch.separatesearch.hintsadapter.holders

import android.view.ViewGroup
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.inflateView
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolderConstructor
import ru.dratevik.app.databinding.SearchHintSkeleton1Binding
import ru.dratevik.app.productsearch.separatesearch.hintsadapter.models.HintSkeletonHolder1Data

internal class HintSkeletonHolder1Constructor :
    BaseViewHolderConstructor<HintSkeletonHolder1Data, SearchHintSkeleton1Binding>() {

    override val getLayoutResId: Int
        get() = R.layout.search_hint_skeleton_1

    /**
     * Each call inflates a fresh view, so every holder owns its own layout instance.
     */
    override fun create(
        group: ViewGroup,
        handleAction: (Any) -> Unit
    ): BaseViewHolder<HintSkeletonHolder1Data, SearchHintSkeleton1Binding> {
        return HintSkeletonHolder1(
            view = group.inflateView(getLayoutResId),
            bind = SearchHintSkeleton1Binding::bind
        )
    }
}
