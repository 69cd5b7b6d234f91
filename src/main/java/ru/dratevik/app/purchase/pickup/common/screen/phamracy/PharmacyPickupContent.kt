/*
 * Renders a pharmacy pickup card in Compose: the full details when a PickupPharmacyInfo.Data is
 * available, and a shimmer skeleton otherwise, both inside a vertical slide animation.
 * AnimatedPharmacyPickupContent chooses which one to show and owns the only shared state, a
 * remembered height. PharmacyPickupContent reports that height through onHeightChanged, and the
 * placeholder then uses it as its minimum height. Clicks never change state here; each one becomes
 * a PickupPharmacyAction passed up through onAction or handleAction, so the caller decides what
 * happens next.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.buildSpannedAnnotatedString

/**
 * Lays the card out top to bottom: a measured header block (name, icons, option chips, address,
 * hours), optional warnings, delivery option cards, product groups and the order button. The outer
 * Column scrolls and puts 10dp between each direct child, so a condition that emits nothing
 * removes both its row and one gap.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PharmacyPickupContent(
    data: PickupPharmacyInfo.Data,
    onHeightChanged: (Dp) -> Unit,
    onAction: (PickupPharmacyAction) -> Unit
) {
    val density = LocalDensity.current
    // Each clickable icon gets its own remembered interaction source, and with indication = null
    // below, taps show no ripple or pressed effect.
    val iconInteractionSource = remember { MutableInteractionSource() }
    val closeInteractionSource = remember { MutableInteractionSource() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only this inner header Column is measured, so the reported height covers the name
        // through the work hours, not the warnings, delivery options or button below it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .onGloballyPositioned(
                    remember(density) {
                        // Reports the measured height in dp
                        { coordinates: LayoutCoordinates ->
                            onHeightChanged(with(density) { coordinates.size.height.toDp() })
                        }
                    }
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp),
            ) {
                // weight(1f) gives the name all the width left after the two icons and their 5dp
                // gaps, which keeps the icons at the end. With font padding off, the bottom
                // alignment plus the 2dp offset moves the text 2dp below the icons' bottom edge.
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f)
                        .offset(y = 2.dp)
                        .padding(top = 3.dp),
                    text = data.name,
                    style = TextStyles.title.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )

                // Clip comes before background and padding, so the grey circle covers the icon
                // plus a 3dp ring around it. The click sends the whole data object, so the handler
                // knows which pharmacy was tapped.
                Image(
                    painter = painterResource(id = data.pharmacyIconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.paleGray)
                        .padding(3.dp)
                        .clickable(interactionSource = iconInteractionSource, indication = null) {
                            onAction(PickupPharmacyAction.IconClick(data))
                        }
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_close_pharmacy_dialog),
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.paleGray)
                        .padding(3.dp)
                        .clickable(interactionSource = closeInteractionSource, indication = null) {
                            // Close carries no payload, and nothing here hides the card; that is
                            // left to whoever handles the action.
                            onAction(PickupPharmacyAction.Close)
                        }
                )
            }

            // FlowRow wraps the option chips onto new lines when they exceed the width, keeping
            // 8dp between chips and between lines. An empty options list leaves this row with no
            // children.
            FlowRow(
                modifier = Modifier.padding(top = 2.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                data.options.forEach { option ->
                    PharmacyPickupOptionItem(option)
                }
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Image(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(20.dp)
                        .offset(x = (-2).dp)
                        .align(Alignment.Bottom),
                    painter = painterResource(id = R.drawable.ic_location_pharm),
                    contentDescription = null
                )
                // weight(1f) lets the address take the rest of the row after the 20dp icon and
                // wrap there. The styled text is built from the full address string, the separate
                // distance value and mistBlue.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.Bottom)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                    text = buildSpannedAnnotatedString(data.addressWithDistance, data.distance, AppColors.mistBlue, true),
                    style = TextStyles.body.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = Color.Black
                )
            }

            // The hours row is emitted only when hasWorkTime is true. Otherwise workTime is not
            // read here, and the measured header, along with the height it reports, is one row
            // shorter.
            if (data.hasWorkTime) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(18.dp)
                            .align(Alignment.Bottom),
                        painter = painterResource(id = R.drawable.ic_time),
                        contentDescription = null
                    )
                    Text(
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .weight(1f)
                            .offset(y = 1.8.dp)
                            .padding(start = 6.dp),
                        text = data.workTime,
                        style = TextStyles.body.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                        color = Color.Black
                    )
                }
            }
        }

        // This warning sits outside the measured header, so showing it changes the card's total
        // height but not the value sent to onHeightChanged.
        if (data.hasNoCardPayOption) {

            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    modifier = Modifier.align(Alignment.Bottom),
                    painter = painterResource(id = R.drawable.ic_icon_warning),
                    contentDescription = null
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .offset(y = 1.dp)
                        .padding(start = 4.dp),
                    text = stringResource(id = R.string.not_pay_card_in_pharmacy),
                    style = TextStyles.caption,
                    color = AppColors.warningTint
                )
            }
        }

        // height(IntrinsicSize.Min) sizes the row to the tallest child's minimum intrinsic height,
        // and each item's fillMaxHeight stretches to it, so all delivery cards share one height.
        // weight(1f) splits the width evenly: two options on a 328dp-wide row get 159dp each after
        // the 10dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .padding(horizontal = 16.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            data.deliveryOptions.forEach {
                PharmacyPickupDeliveryOptionItem(
                    data = it,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(1f),
                    handleAction = { selected -> onAction(PickupPharmacyAction.SelectDeliveryOption(selected)) }
                )
            }
        }

        PharmacyPickupProductsGroup(data.deliveryProductsGroups)

        // When hasOnlinePay is true, the pay-at-pharmacy notice is drawn right-aligned through
        // align(Alignment.End) in the outer Column.
        if (data.hasOnlinePay) {

            Row(
                modifier = Modifier.align(Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    modifier = Modifier.align(Alignment.Bottom),
                    painter = painterResource(id = R.drawable.ic_icon_warning),
                    contentDescription = null
                )

                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .offset(y = 2.dp)
                        .padding(start = 4.dp),
                    text = stringResource(id = R.string.payment_only_at_the_pharmacy),
                    style = TextStyles.caption.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = AppColors.warningTint
                )
            }
        } else {
            // A zero-height spacer still counts as a child, so the Column keeps adding its 10dp
            // gap here. The spacing before the button is then the same as in the other branch,
            // minus only the notice itself.
            Spacer(modifier = Modifier.fillMaxWidth(1f))
        }

        // The label shows deliveryMinPriceError when it is non-null and the default order text
        // otherwise. enabled comes from the separate hasNoMinPriceError flag, and a click passes
        // the full data to Order.
        TextButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            text = data.deliveryMinPriceError
                ?: stringResource(id = R.string.pickup_order_from_this_pharmacy),
            onClick = { onAction(PickupPharmacyAction.Order(data)) },
            enabled = data.hasNoMinPriceError
        )

        // With spacedBy(10.dp), this spacer adds its own 10dp plus one more 10dp gap below the
        // button.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Draws shimmer blocks in roughly the card's shape while no data is available: a header bar with
 * two 32dp circles, one option chip, address and hours lines, two delivery blocks, one product
 * tile and the button. Unlike the real card, it does not scroll and uses fixed counts instead of
 * data.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PharmacyPickupPlaceholder() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Padding comes before clip and shimmer, so the shimmer bar stops 16dp short of the
            // circles while the weighted slot still takes all the remaining width.
            Spacer(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .height(22.dp)
                    .weight(1f)
                    .padding(end = 16.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .animationShimmer()
            )
        }

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Spacer(
                modifier = Modifier
                    .size(width = 96.dp, height = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Spacer(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )

            // In a Row the fraction applies to the width left after the 20dp icon. The drawn bar
            // is 70% of that remainder minus the 6dp start padding, and 0.6f in the next row makes
            // the hours bar shorter.
            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth(.7f)
                    .padding(start = 6.dp)
                    .align(Alignment.Bottom)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer()
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            Spacer(
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .animationShimmer()
            )

            Spacer(
                modifier = Modifier
                    .height(18.dp)
                    .fillMaxWidth(.6f)
                    .padding(start = 6.dp)
                    .align(Alignment.Bottom)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer()
            )
        }

        Row(
            modifier = Modifier.padding(top = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {

            Spacer(
                modifier = Modifier
                    .height(57.dp)
                    .weight(1f)
                    .align(Alignment.Bottom)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer()
            )

            Spacer(
                modifier = Modifier
                    .height(57.dp)
                    .weight(1f)
                    .align(Alignment.Bottom)
                    .clip(RoundedCornerShape(10.dp))
                    .animationShimmer()
            )
        }

        // A LazyRow holding a single 57dp tile stands in for the product group strip.
        LazyRow(modifier = Modifier.padding(top = 10.dp)) {
            item {
                Spacer(
                    modifier = Modifier
                        .size(57.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .animationShimmer()
                )
            }
        }

        // The 14dp top padding sits inside the 58dp height, so the visible rounded shimmer is 44dp
        // tall. The 60dp corner radius is more than half that height, so the ends are fully round.
        Spacer(
            modifier = Modifier
                .height(58.dp)
                .fillMaxWidth()
                .padding(top = 14.dp)
                .align(Alignment.End)
                .clip(RoundedCornerShape(60.dp))
                .animationShimmer()
        )
    }
}

/**
 * Slides the card in from below and back out downward over its own full height, since both offset
 * lambdas return the measured height unchanged. Inside, a Data info shows the real content and any
 * other info shows the placeholder.
 */
@Composable
fun AnimatedPharmacyPickupContent(
    visible: Boolean,
    info: PickupPharmacyInfo,
    modifier: Modifier,
    handleAction: (PickupPharmacyAction) -> Unit
) {

    // Remembered outside AnimatedVisibility, so the last reported header height survives switches
    // between content and placeholder. It starts at 0.dp, so a placeholder shown before any
    // content has no minimum height.
    var contentHeightDp by remember { mutableStateOf(0.dp) }

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        if (info is PickupPharmacyInfo.Data) {
            PharmacyPickupContent(
                data = info,
                onHeightChanged = { contentHeightDp = it },
                onAction = handleAction
            )
        } else {
            // heightIn uses the stored header height as a floor, so after a 180dp header the
            // skeleton is at least 180dp tall. It can still grow past that if its own blocks need
            // more room.
            Box(modifier = Modifier.heightIn(min = contentHeightDp)) {
                PharmacyPickupPlaceholder()
            }
        }
    }
}
