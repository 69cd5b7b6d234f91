package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.uikit.model.BaseAdapterData

class BasketListVisibilityAction(
    private val fragment: BasketFragment,
    private val adapter: BaseRecyclerAdapter
) : (List<BaseAdapterData>) -> Unit {
    override fun invoke(list: List<BaseAdapterData>) {
        adapter.setItems(list)
        // The watched list and its title show only when items exist; an empty list hides both
        // after the adapter is cleared.
        if (list.isNotEmpty()) {
            setVisible(fragment.binding.layoutEmptyBasket.rvWatched, true)
            setVisible(fragment.binding.layoutEmptyBasket.tvWatched, true)
        } else {
            setVisible(fragment.binding.layoutEmptyBasket.rvWatched, false)
            setVisible(fragment.binding.layoutEmptyBasket.tvWatched, false)
        }
    }
}
