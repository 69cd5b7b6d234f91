/*
 * Handles a click on a basket item row, choosing the action by the type fixed at construction.
 * Type 0 passes the item's current favorite flag to the view model, then flips the flag in the
 * shared item data and swaps the favorite icon to match. Any other type shows an info popup with
 * the item's maximum quantity, as wide as the row's root view. The cast requires
 * data.productActionClickListener to be a BasketFragmentViewModel.
 */
package ru.dratevik.app.purchase.firststep.old.adapter.holder

import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.showInfo
import ru.dratevik.app.databinding.IncludeBasketItemBinding
import ru.dratevik.app.purchase.firststep.old.BasketFragmentViewModel
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData

class BasketItemClickListener2(
    val data: ProductBasketData,
    private val holder: BasketItemViewHolder,
    val type: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        with(holder.binding) {
            when (type) {
                0 -> {
                    with(BasketItemViewHolder) {
                        (data.productActionClickListener as BasketFragmentViewModel).onFavoriteItemClick(
                            xmlId = data.itemInfo.xmlId,
                            data.itemInfo.isFavorite
                        )
                        // The view model gets the flag before the flip; flipping the shared data
                        // means the next click sends the opposite value and the icon stays in step
                        // with it.
                        data.itemInfo.isFavorite = !data.itemInfo.isFavorite
                        favoriteProductPic.setImageResource(
                            if (data.itemInfo.isFavorite)
                                R.drawable.ic_favorite
                            else
                                R.drawable.ic_favorit_null
                        )
                    }
                }
                else -> {
                    with(BasketItemViewHolder) {
                        view.showInfo(
                            view.context.getString(
                                R.string.warning_add_popup_windows_info,
                                data.itemInfo.maxQuantity
                            ),
                            root.width
                        )
                    }
                }
            }
        }
    }
}
