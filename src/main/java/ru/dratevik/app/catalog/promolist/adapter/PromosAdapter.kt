/*
 * Builds the promo list adapter from holder factories, each tied to a layout. The factories cover
 * real promo cards, promo skeletons, an indicator row and the push-subscription card.
 */
package ru.dratevik.app.catalog.promolist.adapter

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseSkeletonItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemPromoBinding

class PromosAdapter : BaseRecyclerAdapter(
    listOf(
        GeneralViewHolderConstructor(R.layout.item_promo) { view ->
            PromosItemHolder(view, ItemPromoBinding::bind).also {
                // Press-scale feedback is attached once, when the holder is created, rather than
                // on every bind.
                it.binding.itemPromoIsOfflineTv.setPressScaleTouchListener()
            }
        },
        BaseSkeletonItem(R.layout.skeleton_promo),
        BaseSkeletonItem(R.layout.indicator_recycler_view),
        EnablePushesHolder.constructor
    )
)
