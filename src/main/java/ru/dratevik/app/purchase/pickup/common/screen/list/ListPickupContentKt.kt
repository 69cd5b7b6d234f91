/*
 * Draws the pickup pharmacy list in Jetpack Compose and reports user input back as PickupAction
 * values. Each screen variant renders the same ListPickupData rows: a pharmacy card for Item, a
 * shimmering skeleton, a spinner for Loading, or a centred message for EmptySearch.
 * AnimatedPickupList chooses between a sliding list and a full-screen fading list. PickupList
 * pages by watching whether its last row is on screen and then sending NextPageListAction. Card
 * taps send the item's own openDialogAction, and star taps send its updateFavoriteAction, so the
 * caller's handler decides what both taps do.
 */
package ru.dratevik.app.purchase.pickup.common.screen.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import ru.dratevik.app.R
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.TextStyles

/**
 * Returns true only when the last laid-out row is the final item in the list: with 20 items and
 * visible indices 15..19, 19 == 20 - 1 gives true. With nothing laid out, lastOrNull is null and
 * the result is false, so an empty list never reports its end.
 */
fun LazyListState.isLastItemVisible() = layoutInfo.visibleItemsInfo.lastOrNull()
    ?.let { it.index == layoutInfo.totalItemsCount - 1 } ?: false

@Composable
private fun PickupList(
    items: ImmutableList<ListPickupData>,
    paddingValues: PaddingValues,
    modifier: Modifier,
    topPadding: Dp,
    onAction: (PickupAction) -> Unit,
) {
    // The state is remembered here and passed to the LazyColumn, so the end check below reads the
    // same scroll position the list uses.
    val state = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // frame; LaunchedEffect below is keyed on this value.
    val isScrolledToEnd by remember { derivedStateOf { state.isLastItemVisible() } }
    // The background comes before the caller's modifier, so the pale orange also fills any padding
    // that modifier adds.
    val bmodifier = Modifier
        .background(color = AppColors.paleOrange)
        .then(modifier)
        .testTag("PickupPharmaciesListTag:PHARMACIES")

    // This value is passed as the verticalArrangement below, so it puts 10 dp between rows.
    val horizontalArrangement = Arrangement.spacedBy(10.dp)
    // The bottom inset is the caller's bottom padding plus 10 dp: a 56 dp bottom padding gives 66
    // dp, which keeps the last row clear of whatever occupies that space.
    val contentPadding = PaddingValues(
        start = 16.dp,
        end = 16.dp,
        top = topPadding,
        bottom = paddingValues.calculateBottomPadding() + 10.dp,
    )
    LazyColumn(
        modifier = bmodifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = horizontalArrangement,
    ) {
        // LazyColumn needs each key to be unique within the list. Items supply their own key.
        // Skeletons use their position, so two skeletons at indices 0 and 1 become "Skeleton0" and
        // "Skeleton1". Loading and EmptySearch rows depend on their hashCode.
        itemsIndexed(
            items = items,
            key = { index, item ->
                when (item) {
                    is ListPickupData.Item -> item.key
                    is ListPickupData.Skeleton -> "Skeleton${index}"
                    is ListPickupData.Loading -> "Loading${item.hashCode()}"
                    is ListPickupData.EmptySearch -> "EmptySearch${item.hashCode()}"
                }
            },
        ) { index, item ->
            val itemModifier = Modifier.withLazyListItemPosition(index)
            // Only Item rows receive the position modifier; the other row kinds are placed without
            // it.
            when (item) {
                is ListPickupData.Item -> PickupItemCard(
                    item = item,
                    modifier = itemModifier,
                    onAction = { action -> onAction(action) },
                )
                is ListPickupData.Skeleton -> SkeletonPlaceholder()
                is ListPickupData.Loading -> LoadingIndicator()
                is ListPickupData.EmptySearch -> NothingFound()
            }
        }
    }

    // Requests the next page once the last item becomes visible
    LaunchedEffect(isScrolledToEnd) {
        // The effect restarts only when the flag changes, so the action fires once per
        // false-to-true change. Staying at the end sends no repeat until the flag goes false and
        // back to true, for example after new items extend the list.
        if (isScrolledToEnd) {
            onAction(PickupAction.NextPageListAction)
        }
    }
}

/**
 * Shown when the list holds an EmptySearch entry; it fills the row width so the centred text sits
 * in the middle of the screen.
 */
@Composable
fun NothingFound() {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = R.string.nothing_found),
        color = AppColors.mistBlue,
        textAlign = TextAlign.Center,
        style = TextStyles.textSize16Bold,
    )
}

/**
 * Picks the screen variant from isLoading. True gives the sliding list, sized by the caller's
 * modifier. False gives the full-screen fading list, which ignores that modifier.
 */
@Composable
fun AnimatedPickupList(
    visible: Boolean,
    items: ImmutableList<ListPickupData>,
    isLoading: Boolean,
    modifier: Modifier,
    paddingValues: PaddingValues,
    handleAction: (PickupAction) -> Unit,
) {

    if (isLoading) {
        // handleAction is wrapped in a new lambda here rather than passed directly; the child
        // calls it unchanged.
        AnimatedList(visible, items, modifier, paddingValues, { handleAction(it) })
    } else {
        FullScreenAnimatedList(visible, items, paddingValues, { handleAction(it) })
    }
}

@Composable
private fun AnimatedList(
    visible: Boolean,
    items: ImmutableList<ListPickupData>,
    modifier: Modifier,
    paddingValues: PaddingValues,
    onAction: (PickupAction) -> Unit,
) {
    // visible drives the animation. On a change the content slides in from 300 px below its place,
    // or out by 300 px downward, instead of appearing at once.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { 300 },
        ),
        exit = slideOutVertically(
            targetOffsetY = { 300 },
        ),
    ) {
        // There is no bottom content padding here; the trailing spacer below provides the bottom
        // gap instead.
        LazyColumn(
            modifier = Modifier.fillMaxHeight(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Uses the same row mapping as PickupList, but passes no item keys or position
            // modifiers. Row state therefore follows position, not identity.
            items(items) { item ->
                when (item) {
                    is ListPickupData.Item -> PickupItemCard(item = item, modifier = Modifier, onAction = onAction)
                    is ListPickupData.Skeleton -> SkeletonPlaceholder()
                    is ListPickupData.Loading -> LoadingIndicator()
                    is ListPickupData.EmptySearch -> NothingFound()
                }
            }
            // The spacer is the caller's bottom padding plus 20 dp, so a 56 dp inset leaves 76 dp
            // after the last row.
            item {
                Spacer(Modifier.height(paddingValues.calculateBottomPadding() + 20.dp))
            }
        }
    }
}

@Composable
private fun FullScreenAnimatedList(
    visible: Boolean,
    items: ImmutableList<ListPickupData>,
    paddingValues: PaddingValues,
    onAction: (PickupAction) -> Unit,
) {
    // Fills the whole screen and fades in and out, unlike the slide used by AnimatedList.
    AnimatedVisibility(
        modifier = Modifier.fillMaxSize(),
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The list paints its own pale orange background across the full screen, so nothing behind
        // it shows through while it is visible.
        LazyColumn(
            modifier = Modifier
                .background(AppColors.paleOrange)
                .fillMaxSize(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            items(items) { item ->
                when (item) {
                    is ListPickupData.Item -> PickupItemCard(item = item, modifier = Modifier, onAction = onAction)
                    is ListPickupData.Skeleton -> SkeletonPlaceholder()
                    is ListPickupData.Loading -> LoadingIndicator()
                    is ListPickupData.EmptySearch -> NothingFound()
                }
            }
            item {
                Spacer(Modifier.height(paddingValues.calculateBottomPadding() + 20.dp))
            }
        }
    }
}

/**
 * Wraps a pharmacy row in an elevated card whose whole area is tappable and sends the item's
 * openDialogAction.
 */
@Composable
private fun PickupItemCard(
    item: ListPickupData.Item,
    modifier: Modifier,
    onAction: (PickupAction) -> Unit,
) {
    // A remembered interaction source with indication = null gives the tap no ripple or pressed
    // highlight.
    val interactionSource = remember { MutableInteractionSource() }

    Card(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onAction(item.openDialogAction) },
            ),
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // The same onAction reaches the inner star icon, so one card can send both the dialog and
        // the favourite action.
        PickupItemPlacemark(
            modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
            placemark = item,
            onAction = onAction,
        )
    }
}

/**
 * Mimics the layout of a pharmacy card with grey shimmering bars while the data is not yet
 * available.
 */
@Composable
private fun SkeletonPlaceholder() {
    // Modifier order matters here. The shadow comes before clip so it is not cut off, clip comes
    // before background so the fill has rounded corners, and padding comes last so it insets the
    // bars from the card edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.surface)
            .padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) lets the bar column take all width left over by the 24 dp square on the
        // right.
        Column(
            modifier = Modifier.weight(1f).padding(end = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The vertical padding is outside the clip and background, so it adds empty space
            // around the 16 dp bar without enlarging the grey shape.
            Spacer(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.mistBlue)
                    .width(144.dp)
                    .height(16.dp)
                    .animationShimmer(),
            )

            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.mistBlue)
                    .fillMaxWidth()
                    .height(12.dp)
                    .animationShimmer(),
            )

            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.mistBlue)
                    .width(160.dp)
                    .height(12.dp)
                    .animationShimmer(),
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Stands in for the small icon that precedes a short line of text.
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.mistBlue)
                        .size(16.dp)
                        .animationShimmer(),
                )

                // This bar centres itself vertically against the 16 dp circle beside it.
                Spacer(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.mistBlue)
                        .width(128.dp)
                        .height(12.dp)
                        .animationShimmer(),
                )
            }
        }
        // Stands in for the favourite star at the top-right of a real card.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.mistBlue)
                .animationShimmer(),
        )
    }
}

@Composable
private fun LoadingIndicator() {
    // The Box spans the row width, and its height follows the 24 dp indicator.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The indicator's own Center alignment overrides the Box's TopStart, so the spinner sits
        // horizontally centred in the row.
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp)
                .align(alignment = Alignment.Center),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.5.dp,
        )
    }
}

/**
 * The pharmacy row of the list: name with the favourite star, address with distance and the work
 * time, plus the last-order and no-card-payment notes.
 */
@Composable
private fun PickupItemPlacemark(
    modifier: Modifier,
    placemark: ListPickupData.Item,
    onAction: (PickupAction) -> Unit,
) {
    // This is a separate interaction source from the card's, so taps on the star carry no
    // indication of their own.
    val favoriteInteractionSource = remember { MutableInteractionSource() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // These lines are optional, so the card height changes from item to item. The 4 dp spacing
        // only appears between lines that are present.
        if (placemark.isLastOrder) {
            Text(
                text = stringResource(id = R.string.last_pharm_order),
                color = AppColors.green,
                style = TextStyles.caption,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all remaining width, which pushes the star to the right
            // edge and lets long names wrap, not overlap the star.
            Text(
                modifier = Modifier.weight(1f),
                text = placemark.name,
                style = TextStyles.textSize16Bold,
            )
            // The icon resource comes from the item, so the favourite state is shown by swapping
            // the drawable, not by a flag here. A tap sends updateFavoriteAction and changes
            // nothing locally.
            Icon(
                painter = painterResource(id = placemark.favoriteIconRes),
                contentDescription = null,
                modifier = Modifier.clickable(
                    interactionSource = favoriteInteractionSource,
                    indication = null,
                    onClick = { onAction(placemark.updateFavoriteAction) },
                ),
                tint = Color.Unspecified,
            )
        }
        Text(
            text = placemark.fullName,
            color = AppColors.mistBlue,
            style = TextStyles.body,
        )
        // The flag is checked separately, so workTime is not shown unless hasWorkTime is true,
        // whatever its content.
        if (placemark.hasWorkTime) {
            Text(
                text = placemark.workTime,
                style = TextStyles.body,
            )
        }
        if (placemark.isNotCardPay) {
            Text(
                text = stringResource(id = R.string.not_pay_card_in_pharmacy),
                color = AppColors.mistBlue,
                style = TextStyles.caption,
            )
        }
    }
}
