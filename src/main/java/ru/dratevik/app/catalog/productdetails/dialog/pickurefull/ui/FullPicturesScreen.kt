/*
 * Shows a full-screen viewer for product pictures: a swipeable pager with page dots, a
 * pinch-to-zoom view of the current picture, a loading placeholder and a close icon.
 * FullPicturesRoute reads the view model's state and passes it, with the back and ad-badge
 * callbacks, to FullPicturesScreen, which picks its content by state. In FullPicturesContent, a
 * pointer handler on the column writes a shared scale and offset. An effect turns a scale above 1
 * into a zoomed flag, which swaps the pager for one transformed image until the user pinches back
 * to 1.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.dialog.pickurefull.PictureFullViewModel
import ru.dratevik.app.common.android.ui.compose.spacerWithShape
import ru.dratevik.uikit.badges.AdvBadge
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.pageindicator.PageIndicator

/**
 * Centers the state's content. Data starts the pager at clampedScrollTo, and Loading shows a
 * placeholder bar. A close icon is pinned top-right in both cases; it has no ripple and calls
 * onBack on tap.
 */
@Composable
internal fun FullPicturesScreen(
    state: PictureFullState,
    onBack: () -> Unit,
    onAdvertisingBadgeClick: (Int) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        when (state) {
            is PictureFullState.Data ->
                FullPicturesContent(
                    initialPage = state.clampedScrollTo,
                    pictures = state.pictures,
                    modifier = Modifier.align(Alignment.Center),
                    onAdvertisingBadgeClick = onAdvertisingBadgeClick
                )

            PictureFullState.Loading -> LoadingPlaceholder(Modifier.align(Alignment.Center))
        }

        // Иконка закрыть
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_dialog),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 40.dp, end = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBack
                ),
            tint = Color.Unspecified
        )
    }
}

/**
 * Keeps pager position, zoom scale, pan offset and paddings in remembered state, so they survive
 * the swap between the pager and the zoomed view.
 */
@Composable
private fun FullPicturesContent(
    initialPage: Int,
    pictures: ImmutableList<PictureFullState.Data.Image>,
    modifier: Modifier,
    onAdvertisingBadgeClick: (Int) -> Unit
) {
    // pageCount is read lazily from the list, so a new list size updates the pager. The same state
    // supplies currentPage for the zoomed image while the pager is out of composition.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { pictures.size }
    )

    val isZoomed = remember { mutableStateOf(false) }
    // Scale stays at 1 or more and is not reset when the fingers lift, so the picture stays zoomed
    // between gestures until it is pinched back down.
    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Both paddings start at 16dp and are replaced by the pictures effect below; indicatorPadding
    // is applied to the zoomed image.
    val pagerPadding = remember { mutableStateOf(PaddingValues(horizontal = 16.dp)) }
    val indicatorPadding = remember { mutableStateOf(PaddingValues(horizontal = 16.dp)) }

    Column(
        modifier = Modifier
            .pointerInput(Unit) {
                // The handler does not consume events, so horizontal drags still reach the pager
                // while the scale is 1.
                awaitEachGesture {
                    // Ждем нажатие
                    awaitFirstDown()

                    // Runs once per pointer event until every pointer is up. Pinch factors
                    // multiply, e.g. 1.0 × 1.5 = 1.5, then × 0.8 = 1.2.
                    do {
                        // Получаем событие жеста
                        val event = awaitPointerEvent()

                        // Рассчитываем масштабирование
                        scale.floatValue *= event.calculateZoom()
                        // Clamps zooming out, e.g. 1.2 × 0.5 = 0.6 becomes 1.
                        if (scale.value < 1f) scale.floatValue = 1f

                        // Рассчитываем смещение
                        if (scale.value > 1f) {
                            val offsetChange = event.calculatePan()
                            // Pan deltas add up only while zoomed, e.g. an offset of (10, 0) plus
                            // a pan of (5, -3) gives (15, -3).
                            offset.value = Offset(offset.value.x + offsetChange.x, offset.value.y + offsetChange.y)
                        } else {
                            // Сбрасываем смещение при полном отдалении
                            scale.floatValue = 1f
                            // At scale 1 the offset returns to zero, so the next zoom starts
                            // centered.
                            offset.value = Offset.Zero
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // isZoomed is set by an effect after scale changes, so for a frame the pager can still
        // show while the scale is above 1; the badge click check below covers that case.
        if (isZoomed.value) {
            // Shows only the current page, scaled and moved by the graphics layer without
            // relayout.
            PictureImage(
                path = pictures[pagerState.currentPage].scr,
                modifier = Modifier
                    .padding(indicatorPadding.value)
                    .graphicsLayer {
                        scaleX = scale.floatValue
                        scaleY = scale.floatValue
                        translationX = offset.value.x
                        translationY = offset.value.y
                    }
            )
        } else {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = pagerPadding.value,
                pageSpacing = 16.dp,
                pageContent = { page ->
                    PictureWithBadge(
                        path = pictures[page].scr,
                        modifier = Modifier,
                        onClick = {
                            if (scale.value == 1f) {
                                // Ad clicks pass the page index and are ignored unless the scale
                                // is exactly 1.
                                onAdvertisingBadgeClick(page)
                            }
                        },
                        isAd = pictures[page].isAd
                    )
                }
            )

            // Индикаторы страниц
            if (pagerState.pageCount > 1) {
                // Dots appear only when there are two or more pages.
                PageIndicator(
                    pagerState = pagerState,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    activeColor = AppColors.white,
                    inactiveColor = AppColors.white
                )
            }
        }
    }

    // Restarts on each scale change and sets the zoomed flag from it, e.g. 1.5 gives true and 1
    // gives false.
    LaunchedEffect(key1 = scale.floatValue) {
        isZoomed.value = scale.floatValue > 1f
    }

    // Re-runs when the picture list changes. An empty list keeps 16dp sides. Any pictures give the
    // pager 32dp sides and give the zoomed image 32dp sides plus 30dp at the bottom.
    LaunchedEffect(key1 = pictures) {
        pagerPadding.value = if (pictures.isEmpty()) PaddingValues(horizontal = 16.dp) else PaddingValues(horizontal = 32.dp)
        indicatorPadding.value = if (pictures.isEmpty()) {
            PaddingValues(horizontal = 16.dp)
        } else {
            PaddingValues(
                start = 32.dp,
                top = 0.dp,
                end = 32.dp,
                bottom = 30.dp
            )
        }
    }
}

/**
 * Connects the view model to the screen. Its state is collected as Compose state, so each new
 * value recomposes the screen, and its back and ad-badge handlers are passed as callbacks.
 */
@Composable
fun FullPicturesRoute(model: PictureFullViewModel) {
    val state by model.state.collectAsState()
    FullPicturesScreen(
        state,
        model::onBack,
        model::onCLickAdvertisementBadge,
    )
}

@Composable
private fun LoadingPlaceholder(modifier: Modifier) {
    // The width is the screen width minus 32dp, e.g. a 360dp screen gives 328dp.
    spacerWithShape(
        10.dp,
        modifier = modifier.width((LocalConfiguration.current.screenWidthDp.dp - 32.dp))
    )
}

/**
 * Draws a full-width picture cropped into 10dp rounded corners. Only ad pictures get a badge at
 * the bottom-right, and tapping the badge calls onClick.
 */
@Composable
internal fun PictureWithBadge(
    path: String,
    isAd: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
    ) {
        RemoteImage(
            url = path,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
        )
        if (isAd) {
            AdvBadge(
                modifier = Modifier.align(Alignment.BottomEnd),
                onCLick = onClick
            )
        }
    }
}

/**
 * Fills the available space and centers the picture, cropped with 10dp rounded corners. The
 * caller's modifier is added after fillMaxSize and carries the padding and the zoom layer.
 */
@Composable
internal fun PictureImage(
    path: String,
    modifier: Modifier,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
    ) {
        RemoteImage(
            url = path,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .clip(RoundedCornerShape(10.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}
