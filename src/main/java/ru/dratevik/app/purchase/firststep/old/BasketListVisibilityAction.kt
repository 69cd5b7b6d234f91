/*
 * Submits a list to the given adapter and shows the rvWatched list and tvWatched label inside
 * emptyBasketView only when that list has items.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.uikit.model.BaseAdapterData

class BasketListVisibilityAction(
    private val fragment: BasketFragment,
    private val adapter: BaseRecyclerAdapter
) : (List<BaseAdapterData>) -> Unit {
    override fun invoke(list: List<BaseAdapterData>) {
        adapter.submitList(list)
        // An empty list hides both views, so the label never sits over an empty list.
        if (list.isNotEmpty()) {
            fragment.binding.emptyBasketView.rvWatched.setVisible(true)
            fragment.binding.emptyBasketView.tvWatched.setVisible(true)
        } else {
            fragment.binding.emptyBasketView.rvWatched.setVisible(false)
            fragment.binding.emptyBasketView.tvWatched.setVisible(false)
        }
    }
}
