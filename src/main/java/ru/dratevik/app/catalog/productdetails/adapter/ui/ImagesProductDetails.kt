/*
 * Draws the product image block and sends taps upward as ViewHolderAction values. ImagesContent
 * picks the Skeleton placeholder or ImagePager from the state. ImagePager shows one ImageWithBadge
 * per image in a horizontal pager, or an error image when the list is empty. Tapping an image
 * sends ShowFullPictureDialog with its page index and the full list. Tapping an advertising badge
 * sends the image's prebuilt badgeAction. Every branch keeps a 200dp height under 16dp top and
 * side padding, so the block does not change size when it switches state.
 */
package ru.dratevik.app.catalog.productdetails.adapter.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import ru.dratevik.app.common.android.ui.compose.spacerWithShape
import ru.dratevik.uikit.badges.AdvBadge
import ru.dratevik.uikit.image.ErrorImage
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.pageindicator.PageIndicator

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImagePager(
    data: ImagesProductDetailsState.Data,
    onAction: (ViewHolderAction) -> Unit,
) {
    if (data.items.isNotEmpty()) {
        // The page count lambda reads the current list size, and paging always starts at the first
        // image; the remembered state keeps the current page across recompositions.
        val state = rememberPagerState(initialPage = 0) { data.items.size }

        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            HorizontalPager(
                state = state,
                pageContent = { page ->
                    ImageWithBadge(
                        image = data.items[page],
                        onClick = {
                            onAction(ImagesProductDetailsAction.ShowFullPictureDialog(page, data.items))
                        },
                        onBadgeClick = onAction,
                    )
                },
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                pageSpacing = 16.dp,
            )
            // With a single image the pager cannot scroll, so the dots are left out.
            if (state.pageCount > 1)
                PageIndicator(
                    pagerState = state,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally),
                )
        }
    } else {
        // An empty list gives a fixed 200dp box with the error image at top centre, the same
        // height the pager would take.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(200.dp)
        ) {
            ErrorImage(
                modifier = Modifier
                    .size(200.dp)
                    .align(Alignment.TopCenter)
            )
        }
    }
}

@Composable
fun ImageWithBadge(
    image: ImagesProductDetailsState.Data.Image,
    onClick: () -> Unit,
    onBadgeClick: (ViewHolderAction) -> Unit,
) {
    // The source is remembered so it survives recomposition; with indication set to null, a tap
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        // FillHeight scales the picture to the 200dp height, so wide images are cropped at the
        // sides, and the 10dp clip rounds the corners.
        RemoteImage(
            url = image.src,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.FillHeight,
        )
        // The badge appears only when the image has non-empty advertisement text; its tap forwards
        // the action built in Image.
        if (image.hasAdvertisement) {
            AdvBadge(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                onCLick = { onBadgeClick(image.badgeAction) }
            )
        }
    }
}

@Composable
fun ImagesContent(
    data: ImagesProductDetailsState,
    handleAction: (ViewHolderAction) -> Unit,
) {
    // Both sealed subtypes are covered, so the when needs no else branch.
    when (data) {
        is ImagesProductDetailsState.Data -> {
            ImagePager(
                data = data,
                onAction = { handleAction(it) }
            )
        }

        is ImagesProductDetailsState.Skeleton -> ImagesSkeleton()
    }
}

/**
 * The placeholder uses the same padding and 200dp height as the pager, so swapping Skeleton for
 * Data does not shift the rows below.
 */
@Composable
fun ImagesSkeleton() {
    10f.spacerWithShape(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(200.dp)
    )
}
