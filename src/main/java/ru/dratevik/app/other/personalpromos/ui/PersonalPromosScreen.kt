/*
 * Shows a personal promos screen with a top bar above content that reacts to the ViewModel's
 * state. Content either shows an empty placeholder or a lazy list with an optional referral banner
 * followed by promo code rows, all inside a pull-to-refresh container. Every child reports user
 * input through a single onAction lambda typed Any. The screen casts that value to
 * ViewHolderAction before passing it to the ViewModel's handleAction, so each emitted action must
 * be a ViewHolderAction.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.other.personalpromos.PersonalPromosState
import ru.dratevik.app.other.personalpromos.PersonalPromosViewModel
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState
import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.button.AppButton
import ru.dratevik.uikit.colors.AppColors
import androidx.compose.material3.Text
import ru.dratevik.uikit.textview.SubtitleText
import ru.dratevik.uikit.textview.TitleText
import ru.dratevik.uikit.toolbar.TopBar
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.app.other.personalpromos.PersonalPromosAction
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeItem
import ru.dratevik.uikit.semantics.withLazyListItemPosition

@Composable
fun Content(
    state: PersonalPromosState,
    onAction: (Any) -> Unit,
) {
    // The placeholder is chosen only when both parts are missing; a referral banner alone or a
    // single promo code is enough to show the list.
    val isEmpty = state.referral is ReferralBannerState.Empty && state.promocodes.isEmpty()
    val scope = rememberCoroutineScope()
    val pullToRefreshState = rememberPullToRefreshState()

    // isRefreshing is fixed at false, so the refresh is not tied to loading progress. On a pull,
    // Refresh is sent and the indicator is animated away right away, without waiting for the
    // reload to finish.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = {
            onAction(PersonalPromosAction.Refresh)
            scope.launch { pullToRefreshState.animateToHidden() }
        },
        state = pullToRefreshState,
        modifier = Modifier.fillMaxSize(),
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = false,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        },
    ) {
        if (isEmpty) {
            EmptyPromosState(onAction = onAction)
        } else {
            ListContent(state = state, onAction = onAction)
        }
    }
}

@Composable
fun EmptyPromosState(
    onAction: (Any) -> Unit,
) {
    // Fills the whole area in the list's background colour and centres the message and button
    // vertically, so the empty state matches the list's look.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.paleMint)
            .padding(AppDefaults.defaultPadding),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.empty_personal_promos),
                color = AppColors.mistBlue,
                fontSize = 1.3.em,
                textAlign = TextAlign.Center,
                modifier = Modifier.testTag("PersonalPromosScreen:EmptyText"),
            )
            // This is the only way out of the empty state besides pulling to refresh. It sends
            // OpenAllPromos through the same action path as the list items.
            AppButton(
                text = stringResource(R.string.see_stocks),
                onClick = { onAction(PersonalPromosAction.OpenAllPromos) },
                modifier = Modifier.testTag("PersonalPromosScreen:EmptyButton"),
            )
        }
    }
}

/**
 * The title is always shown, and the subtitle line is added only when subtitle is non-null. The
 * caller's modifier is applied to the outer Column.
 */
@Composable
fun Header(title: String, modifier: Modifier, subtitle: String? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TitleText(
            text = title,
            color = AppColors.textPrimary,
            modifier = Modifier
                .testTag("PersonalPromosScreen:HeaderTitle")
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = AppColors.textSecondary,
                fontSize = 1.3.em,
                modifier = Modifier
                    .testTag("PersonalPromosScreen:HeaderSubtitle")
            )
        }
    }
}

@Composable
fun ListContent(
    state: PersonalPromosState,
    onAction: (Any) -> Unit,
) {
    // Any referral state other than Empty counts as a banner to show.
    val hasReferralBanner = state.referral !is ReferralBannerState.Empty
    val hasPromoCodes = state.promocodes.isNotEmpty()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.paleMint)
            .testTag("PersonalPromosScreen:List"),
        contentPadding = PaddingValues(AppDefaults.defaultPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        if (hasReferralBanner) {
            // The banner is a single first item, so every promo code row comes after it.
            item {
                ReferralBanner(
                    state = state.referral,
                    handleAction = onAction, modifier = Modifier,
                )
            }
        }
        if (hasPromoCodes) {
            itemsIndexed(
                items = state.promocodes,
            ) { index, item ->
                val headerCount = if (hasReferralBanner) 2 else 0
                // Each element must be a PromoCodeItem, otherwise the cast throws. The position
                // given to withLazyListItemPosition is headerCount plus index plus 1. With a
                // banner, headerCount is 2, so the first code gets 3. Without a banner it gets 1.
                PromoCodeItemContent(
                    item = item as PromoCodeItem,
                    handleAction = onAction,
                    modifier = Modifier.withLazyListItemPosition(headerCount + index + 1),
                )
            }
        }
    }
}

@Composable
fun PersonalPromosScreen(model: PersonalPromosViewModel) {
    // Collects state only while the lifecycle is at least STARTED, and recomposes Content on each
    // new value.
    val state by model.state.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = stringResource(R.string.title_my_discounts),
            backNavigationEnabled = false,
        )
        // The cast throws for any action that is not a ViewHolderAction, which is why every child
        // must emit ViewHolderAction instances.
        Content(
            state = state,
            onAction = { action -> model.handleAction(action as ViewHolderAction) }
        )
    }
}
