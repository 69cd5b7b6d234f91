/*
 * Shows the delivery-info page, choosing between a loaded result and a shimmering placeholder.
 * DeliveryInfoScaffold asks the view models to load the page, collects their state flow, and
 * passes the current state and a close-banner callback into DeliveryInfoScreen. DeliveryInfoScreen
 * then picks DeliveryInfoResultContent for a Result state or DeliveryInfoSkeleton for the Skeleton
 * state. The only user action handled here is closing the banner, which goes back to the view
 * models; the screen itself keeps no state of its own.
 */
package ru.dratevik.app.other.deliveryinfo.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.other.deliveryinfo.DeliveryInfoViewModels
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.toolbar.TopBar
import ru.dratevik.uikit.textview.TextStyles

@Composable
internal fun DeliveryInfoScreen(
    paddingValues: PaddingValues,
    state: DeliveryInfoScreenState,
    closeBanner: () -> Unit,
) {
    // Only the scaffold's top padding (the top bar height) is applied, so the content starts below
    // the bar while the bottom and side insets are left to the children.
    Box(
        modifier = Modifier
            .padding(top = paddingValues.calculateTopPadding())
            .fillMaxSize(),
    ) {
        // Result is matched by type because it carries the page data. Skeleton is compared by
        // identity, so it is a single object.
        when (state) {
            is DeliveryInfoScreenState.Result -> DeliveryInfoResultContent(state) { closeBanner() }
            DeliveryInfoScreenState.Skeleton -> DeliveryInfoSkeleton()
        }
    }
}

@Composable
internal fun DeliveryInfoScaffold(models: DeliveryInfoViewModels) {
    // This call sits in the composable body, so it runs every time DeliveryInfoScaffold
    // recomposes, including when the collected state changes.
    models.loadPageInfo()
    // The `by` delegate reads the current value of the state flow, and each new emission
    // recomposes the scaffold with the new state.
    val state by models.state.collectAsState()
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .testTag("DELIVERY_INFO_SCREEN_TAG_MAIN"),
        topBar = { TopBar(title = stringResource(R.string.delivery_info_top_bar), backNavigationEnabled = true) },
    ) { paddingValues -> DeliveryInfoScreen(paddingValues, state, models::closeBanner) }
}

@Composable
internal fun DeliveryInfoResultContent(
    state: DeliveryInfoScreenState.Result,
    closeBanner: () -> Unit,
) {
    // The scroll modifier comes before the padding, so the 16/20 dp padding scrolls with the
    // content. spacedBy puts 16 dp between every child: the banner, the header and each card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .testTag("DELIVERY_INFO_SCREEN_TAG_MAIN_COLUMN"),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The banner is composed only while the state says it is visible. Closing it only calls
        // back, and it disappears once a new state with the flag off arrives.
        if (state.isVisibleBanner) OrderDeliveryBanner { closeBanner() }
        // The header adds 16 dp on top of the column's 16 dp, so its text starts 32 dp from the
        // screen edge. Turning off font padding makes the 6 dp top padding the actual gap above
        // the glyphs.
        Text(
            text = state.titleDeliveryInfo,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 6.dp)
                .testTag("DELIVERY_INFO_SCREEN_TAG_HEADER"),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles.textSize20Regular.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // All receive-info cards are shown before the other-info items, in list order. An empty
        // list adds nothing and no spacing.
        state.orderReceiveInfoItems.forEach { orderReceiveInfoItem ->
            ReceiveInfoCard(orderReceiveInfoItem)
        }
        state.otherInfo.forEach { otherInfoItem ->
            OtherInfoItem(otherInfoItem)
        }
    }
}

/**
 * Seven rounded shimmer blocks stand in for the loaded layout while the state is Skeleton.
 */
@Composable
internal fun DeliveryInfoSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The height is set before the padding, so the padding is taken inside the 145 dp. The
        // shimmer is 129 dp tall and 32 dp narrower than the screen, and the clip rounds that
        // inner area.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(145.dp)
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
        // This block has no top padding, so it is a full 18 dp shimmer strip, the size of a header
        // line.
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(18.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(240.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(240.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(150.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(10.dp))
                .animationShimmer(),
        )
    }
}
