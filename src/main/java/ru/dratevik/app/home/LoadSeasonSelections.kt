package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.model.mapper.BannerMapper
import ru.dratevik.app.home.adapter.holder.Header
import ru.dratevik.app.home.adapter.holder.SeasonSelectionsRowUI

internal suspend fun HomeViewModel.loadSeasonSelections() {
    val result = seasonSelectionsInteractor()
    if (result.selections.isEmpty()) return

    // Two selections per row; every row reports its events against this same result. With an odd
    // count the last row shows its selection on both sides.
    val seasonSelectionsRow =
        result.selections.chunked(2).map { chunk ->
            val left = chunk.first()
            val right = chunk.last()
            val leftBanner = BannerMapper.fromSeasonSelection(left, HomeViewModelHandler(this, 0), HomeBannerActionLambda(this, 1))
            val rightBanner = BannerMapper.fromSeasonSelection(right, HomeViewModelHandler(this, 1), HomeBannerActionLambda(this, 2))
            val viewMetrics = seasonBannerMetrics("banner_view", result, left, right)
            SeasonSelectionsRowUI.Data(
                leftBanner,
                left.name,
                rightBanner,
                right.name,
                seasonBannerMetrics("banner_click", result, left, right),
                { viewMetrics(leftBanner); viewMetrics(rightBanner) },
            )
        }

    val idText = R.string.season_selections_header

    // The header has an empty button text and a click that does nothing.
    val header = Header.Data(idText, R.string.empty) {}
    // Заменяем заголовок с тем же id
    homeItemsState.update { items ->
        items.map { item -> if (item is Header && item.id == header.id) header else item }
    }
    // Заменяем всё от первого до последнего ряда подборок новыми рядами
    homeItemsState.update { items ->
        val firstIndex = items.indexOf(items.firstOrNull { it is SeasonSelectionsRowUI })
        val lastIndex = items.indexOf(items.lastOrNull { it is SeasonSelectionsRowUI })
        // With no selection row in the list, the loaded selections are dropped.
        if (firstIndex >= 0) {
            // Everything between the first and last selection rows is replaced. For example, [H,
            // S, S, X] becomes [H, new rows…, X].
            items.slice(0 until firstIndex) + seasonSelectionsRow + items.slice(lastIndex + 1..items.lastIndex)
        } else {
            items
        }
    }
}
