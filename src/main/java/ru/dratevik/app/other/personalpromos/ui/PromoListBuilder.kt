/*
 * Adds the personal promos section to a lazy list. First comes an optional referral banner between
 * two spacers. Then comes a promo code header followed by one item per promo, or, when there is no
 * content, the header alone with an empty-state subtitle. List position semantics begin at
 * firstItemIndex for the header.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.dratevik.app.R
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeItem
import ru.dratevik.app.other.personalpromos.PersonalPromosState
import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.semantics.withLazyListItemPosition

fun LazyListScope.promos(
    showHeader: Boolean,
    showContent: Boolean,
    state: PersonalPromosState,
    handleAction: (Any) -> Unit,
    firstItemIndex: Int,
) {
    // These three banner items get no list position semantics. Numbering covers only the header
    // and the promos.
    if (showHeader) {
        item {
            Spacer(Modifier.height(AppDefaults.defaultPadding))
        }
        item {
            ReferralBanner(
                state = state.referral, modifier = Modifier,
                handleAction = handleAction,
            )
        }
        item {
            Spacer(Modifier.height(AppDefaults.defaultPadding))
        }
    }

    if (showContent) {
        item {
            Header(
                title = stringResource(R.string.promocodes),
                modifier = Modifier.withLazyListItemPosition(firstItemIndex),
            )
        }
        // Each promo's position is shifted by one to leave room for the header. With
        // firstItemIndex 3, the header is at 3 and the first promo at 4. Each element is cast to
        // PromoCodeItem, so an element of another type throws at runtime.
        itemsIndexed(
            items = state.promocodes,
        ) { index, item ->
            PromoCodeItemContent(
                item = item as PromoCodeItem,
                handleAction = handleAction,
                modifier = Modifier.withLazyListItemPosition(firstItemIndex + index + 1),
            )
        }
    } else {
        // No promo codes: the header shows the empty-state subtitle instead of a list
        item {
            Header(
                title = stringResource(R.string.promocodes),
                modifier = Modifier.withLazyListItemPosition(firstItemIndex),
                subtitle = stringResource(R.string.promocodes_header_empty),
            )
        }
    }
}
