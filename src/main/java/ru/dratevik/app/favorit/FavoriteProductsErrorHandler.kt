/*
 * Handles a failure in one of two ways chosen by kind, and both ways return true. Kind 0 drops the
 * interest block when it still holds skeleton placeholders. Any other kind recomputes the empty
 * state from the current item list.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.uikit.card.WidgetProductState

// 0 - сброс блока интересных товаров, если в нём остались заглушки, иначе - обновление пустого состояния
class FavoriteProductsErrorHandler(
    private val viewModel: FavoriteProductsViewModel,
    private val kind: Int
) : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        when (kind) {
            0 -> {
                // The loop retries until compareAndSet succeeds, so a value changed by another
                // writer between the read and the write is checked again instead of overwritten.
                while (true) {
                    val value = viewModel.interestFlow
                    val ralteMex = value.value
                    var inter: RalteMex? = ralteMex
                    if (inter != null) {
                        val items = inter.items
                        if (items != null && !items.isEmpty()) {
                            val data = items.iterator()
                            while (data.hasNext()) {
                                // One skeleton anywhere is enough to clear the block; a null or
                                // empty item list keeps it.
                                if (data.next() is WidgetProductState.Skeleton) {
                                    inter = null
                                    break
                                }
                            }
                        }
                    }
                    if (value.compareAndSet(ralteMex, inter)) break
                }
                return true
            }
            else -> {
                viewModel.setEmptyView(viewModel.itemsFlow.value.isEmpty())
                return true
            }
        }
    }
}
