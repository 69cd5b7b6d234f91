package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.home.adapter.holder.Header
import ru.dratevik.app.home.adapter.holder.RelatedPromo

/**
 * Гетит акции. Если акции есть - запихивает их в [homeItemsState]
 */
internal suspend fun HomeViewModel.loadRelatedPromos() {
    // Returns early on an empty result, so the existing header and promo slots stay as they were.
    val result = getRelatedPromos()

    if (result.relatedPromos.isEmpty()) return

    val relatedPromos = result.relatedPromos.mapIndexed { idx, it ->
        RelatedPromo.Data(idx, it, this::onAdvClick, this::onRelatedPromoClick, this::trackRelatedPromoView)
    }
    val header = Header.Data(
        headerRes = R.string.promo_title,
        buttonRes = R.string.promo_all_title,
        ::onOpenAllPromoClick
    )
    // Заменяем заголовок с тем же id
    homeItemsState.update { items ->
        items.map { item -> if (item is Header && item.id == header.id) header else item }
    }
    // Заменяем всё от первой до последней акции в списке новыми акциями
    homeItemsState.update { items ->
        val firstIndex = items.indexOf(items.firstOrNull { it is RelatedPromo })
        val lastIndex = items.indexOf(items.lastOrNull { it is RelatedPromo })
        // With no promo slot in the list, the fetched promos are dropped.
        if (firstIndex >= 0) {
            // Everything from the first to the last promo is replaced, including any other items
            // between them. For example, [H, P, P, X] becomes [H, new promos…, X].
            items.slice(0 until firstIndex) + relatedPromos + items.slice(lastIndex + 1..items.lastIndex)
        } else {
            items
        }
    }
}
