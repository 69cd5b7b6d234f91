/*
 * Renders the pickup-pharmacy panel in Compose: AnimatedPharmacyInfo slides the panel in and out
 * and shows either the full pharmacy card, for PickupPharmacyInfo.Data, or a shimmer placeholder
 * of roughly the same shape. PharmacyPickupContent reads everything from one Data value and builds
 * a scrolling column of header, address, hours, phones, option chips, delivery-option cards,
 * product groups and an order button. It hands pieces to PharmacyOptionChip, DeliveryOptionItem,
 * ProductGroup and PharmacyProductItem. Only animation values and one card's layout coordinates
 * are held here; the taps on the favourite icon, a delivery card, the tooltip and the order button
 * go up as objects through one (Any) -> Unit callback, and the caller's new data drives the next
 * recomposition.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.buildSpannedAnnotatedString
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.tooltips.ToolTipPopup
import ru.dratevik.app.purchase.pickup.common.PickupAction

/**
 * Shows the panel while visible is true and switches between real content and the loading
 * placeholder by the type of info.
 */
@Composable
fun AnimatedPharmacyInfo(
    visible: Boolean,
    info: PickupPharmacyInfo?,
    modifier: Modifier,
    handleAction: (Any) -> Unit,
) {
    // initialOffsetY and targetOffsetY of { it } use the panel's own full height, so it enters
    // from just below its bounds and leaves the same way. A null info, or any subtype other than
    // Data, falls to the shimmer branch, so the placeholder also covers loading and unknown
    // states.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
        content = {
            when (info) {
                is PickupPharmacyInfo.Data -> PharmacyPickupContent(info, handleAction)
                else -> PharmacyPickupShimmer()
            }
        }
    )
}

/**
 * Builds the full pharmacy card from one Data value; every action it raises is passed unchanged to
 * function. The column scrolls by itself, so a tall card stays usable inside a fixed-height
 * container, and the 8dp spacing applies between every section, optional ones included.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PharmacyPickupContent(data: PickupPharmacyInfo.Data, function: (Any) -> Unit) {
    val productGroups = data.deliveryProductsGroups
    val phones = data.phones
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header: the name takes all width left over by the icon through weight(1f), so a long
        // name wraps instead of pushing the icon off the row.
        Row(Modifier.fillMaxWidth()) {
            Text(
                text = data.name,
                style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 3.dp)
            )
            // The icon drawable comes from the data, and the tap has no ripple because indication
            // is null; the tap only sends updateFavoriteAction up.
            Image(
                painter = painterResource(id = data.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = (-1).dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The favourite icon toggles the pharmacy's favourite flag.
                        function.invoke(data.updateFavoriteAction)
                    }
            )
        }

        // Address row: the location icon is shifted 2dp left and the text 1.8dp down to line them
        // up visually.
        Row {
            Image(
                painter = painterResource(id = R.drawable.ic_location_pharm),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .offset(x = (-2).dp)
                    .align(Alignment.CenterVertically)
            )
            // buildSpannedAnnotatedString gets the whole addressWithDistance text together with
            // distance, the mistBlue colour and true, and its result is the styled address line.
            Text(
                text = buildSpannedAnnotatedString(data.addressWithDistance, data.distance, AppColors.mistBlue, true),
                style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = MaterialTheme.colorScheme.onSurface,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .offset(y = 1.8.dp)
                    .padding(start = 6.dp)
            )
        }

        // The hours row is left out entirely when hasWorkTime is false, and with it the spacing
        // slot it would take.
        if (data.hasWorkTime) {
            Row(Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_time),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                )
                Text(
                    text = data.workTime,
                    style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onSurface,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp)
                )
            }
        }

        // The phones row appears only when the list is not empty, so the HTML join below never
        // runs on an empty list.
        if (phones.isNotEmpty()) {
            Row(Modifier.fillMaxWidth()) {
                Image(
                    painter = painterResource(id = R.drawable.ic_phone),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(18.dp)
                        .align(Alignment.CenterVertically)
                )
                // The phones are joined into one HTML string and parsed with fromHtml; any links
                // in that HTML are drawn blue by linkStyles, and Color.Unspecified lets the style
                // decide the colour of plain text.
                Text(
                    text = AnnotatedString.fromHtml(
                        htmlString = phones.joinToString(separator = "<br/>") {
                            // A number that starts with "7" gets a leading "+", others are kept as
                            // is; for example ["7123", "8456"] becomes "+7123<br/>8456", one
                            // number per line.
                            if (it.startsWith("7")) "+$it"
                            else it
                        }.removeSuffix(" "),
                        linkStyles = TextLinkStyles(SpanStyle(color = AppColors.blue))
                    ),
                    style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = Color.Unspecified,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                )
            }
        }

        // Option chips wrap onto new lines when they do not fit, with 8dp gaps both across and
        // between lines.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            data.options.forEach { PharmacyOptionChip(it) }
        }

        // The warning row is shown only when hasNoCardPayOption is true.
        if (data.hasNoCardPayOption) {
            Row {
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_warning),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Text(
                    text = stringResource(id = R.string.not_pay_card_in_pharmacy),
                    style = TextStyles.body,
                    color = AppColors.orange,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .offset(y = 1.dp)
                        .padding(start = 4.dp)
                )
            }
        }

        // height(IntrinsicSize.Min) with fillMaxHeight on each child gives every delivery card the
        // height of the tallest one, and weight(1f) splits the width equally, for example two
        // cards with a 10dp gap each get half of the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each card forwards its own action object through function; the card itself does not
            // change its checked state.
            data.deliveryOptions.forEach { deliveryOption ->
                DeliveryOptionItem(
                    option = deliveryOption,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    function = { function(it) },
                )
            }
        }

        // A group title is shown only when there is more than one group, so a single group is
        // drawn as a bare product list.
        productGroups.forEach { productsGroup -> ProductGroup(productGroups.size > 1, productsGroup) }

        // This warning is centred in the column and shown only when hasOnlinePay is true.
        if (data.hasOnlinePay) {
            Row(Modifier.align(Alignment.CenterHorizontally)) {
                Image(
                    painter = painterResource(id = R.drawable.ic_icon_warning),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
                Text(
                    text = stringResource(id = R.string.payment_only_at_the_pharmacy),
                    style = TextStyles.body,
                    color = AppColors.orange,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .offset(y = 1.dp)
                        .padding(start = 4.dp)
                )
            }
        }

        // When deliveryMinPriceError is set, the button shows that text and is enabled only by
        // hasNoMinPriceError; the click does nothing if nextStepAction is null.
        TextButton(
            text = data.deliveryMinPriceError ?: stringResource(id = R.string.pickup_order_from_this_pharmacy),
            modifier = Modifier.fillMaxWidth(),
            enabled = data.hasNoMinPriceError,
            onClick = { data.nextStepAction?.let(function) }
        )
        // Fixed bottom gap below the button inside the scrolling column.
        Spacer(Modifier.height(10.dp))
    }
}

/**
 * Draws one pill-shaped option chip whose background, content colour, icon and title resource all
 * come from the option.
 */
@Composable
fun PharmacyOptionChip(option: PharmacyPickupOption) {
    // Clipping to a 60dp corner radius before the background makes the chip fully rounded at any
    // normal chip height.
    Row(
        Modifier
            .clip(RoundedCornerShape(60.dp))
            .background(option.backgroundColor)
            .padding(horizontal = 8.dp),
    ) {
        Icon(
            painter = painterResource(id = option.iconRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = option.contentColor
        )
        // Both the icon tint and the text use contentColor, so they always match each other.
        Text(
            text = stringResource(id = option.titleRes),
            Modifier.padding(start = 4.dp),
            color = option.contentColor,
            style = TextStyles.caption
        )
    }
}

/**
 * Draws one product group; visible controls only the title, and a null title shows as an empty
 * line.
 */
@Composable
fun ProductGroup(visible: Boolean, group: PharmacyProductsGroup) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        if (visible) {
            Text(
                text = group.title.orEmpty(),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.bodyText.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
            )
        }

        // Products are stacked vertically in the order of group.products, with no spacing between
        // items.
        Column(Modifier.fillMaxWidth()) {
            group.products.forEach {
                PharmacyProductItem(product = it)
            }
        }
    }
}

/**
 * Draws one product tile: image with an optional count badge, then the current price and the old
 * price under it, all faded together by product.alpha.
 */
@Composable
fun PharmacyProductItem(product: PharmacyPickupProduct) {
    Column(
        Modifier.alpha(product.alpha),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 88dp box is wider than the 72dp image, so the TopEnd badge lands partly in the 16dp
        // to the right of the image instead of covering it.
        Box(contentAlignment = Alignment.TopStart, modifier = Modifier.width(88.dp)) {
            RemoteImage(
                url = product.imageSrc,
                modifier = Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(10.dp)),
            )
            // The count badge appears only for a count of 2 or more; a single item shows no badge.
            if (product.productCount > 1) {
                Text(
                    text = stringResource(R.string.product_order_count_no_dot, product.productCount),
                    style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(RoundedCornerShape(20.dp))
                        .background(MaterialTheme.colorScheme.primary)
                        .padding(top = 3.dp)
                        .padding(horizontal = 6.dp),
                    color = MaterialTheme.colorScheme.surface,
                )
            }
        }

        // The prices carry 16dp end padding, matching the 16dp by which the box is wider than the
        // image, so their centre falls near the image's centre.
        Text(
            text = product.totalPrice,
            style = TextStyles.bodyText.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp, end = 16.dp)
        )

        // A null old price becomes an empty string, so this struck-through Text is still composed
        // and laid out even when there is no old price.
        Text(
            text = product.totalPriceOld ?: "",
            style = TextStyles.bodyText.copy(
                textDecoration = TextDecoration.LineThrough,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            color = AppColors.steelBlue,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(end = 16.dp)
        )
    }
}

/**
 * Placeholder shown while info is not Data; its rows copy the content layout: title and icon, two
 * icon-and-text rows, one chip, two delivery cards, two product tiles and the button.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PharmacyPickupShimmer() {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(Modifier.fillMaxWidth()) {
            // Padding is applied before clip and the shimmer, so the shimmer block is 16dp shorter
            // than its weighted slot and leaves a gap before the icon block.
            Spacer(
                (Modifier
                        .height(22.dp)
                        .weight(1f)
                        .padding(end = 16.dp)
                        .clip(RoundedCornerShape(10.dp))).animationShimmer()
            )
            Spacer(
                (Modifier
                        .size(22.dp)
                        .clip(RoundedCornerShape(12.dp))).animationShimmer()
            )
        }
        Row(Modifier.fillMaxWidth()) {
            Spacer(
                (Modifier
                        .size(20.dp)
                        .clip(RoundedCornerShape(12.dp))).animationShimmer()
            )
            // The text bar takes 70% of the width left in the row, and its start padding is also
            // applied before clipping, giving a 6dp gap after the icon block.
            Spacer(
                (Modifier
                        .height(18.dp)
                        .fillMaxWidth(0.7f)
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(10.dp))).animationShimmer()
            )
        }
        Row(Modifier.fillMaxWidth()) {
            Spacer(
                (Modifier
                        .size(20.dp)
                        .clip(RoundedCornerShape(12.dp))).animationShimmer()
            )
            // 60% width makes the second line visibly shorter than the first.
            Spacer(
                (Modifier
                        .height(18.dp)
                        .fillMaxWidth(0.6f)
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(10.dp))).animationShimmer()
            )
        }

        // Pharmacy options
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A single 88dp block stands for the option chips, however many the real data has.
            Spacer((Modifier.size(88.dp).clip(RoundedCornerShape(8.dp))).animationShimmer())
        }

        Row(
            Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Two equal weighted blocks stand for the two side-by-side delivery cards.
            Spacer(
                (Modifier
                        .height(88.dp)
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(10.dp))).animationShimmer()
            )
            Spacer(
                (Modifier
                        .height(88.dp)
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(10.dp))).animationShimmer()
            )
        }

        // Products
        Row(Modifier.padding(top = 10.dp)) {
            Column(
                modifier = Modifier.width(88.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // size(72.dp) already sets the width, so the following width(72.dp) does not
                // change the result.
                Spacer(
                    (Modifier
                            .size(72.dp)
                            .width(72.dp)
                            .clip(RoundedCornerShape(10.dp))).animationShimmer()
                )
                // The top and end padding come first, so the visible price bar is 40dp wide minus
                // 16dp, about 24dp, and sits 14dp below the image.
                Spacer(
                    (Modifier
                            .padding(top = 14.dp, end = 16.dp)
                            .height(16.dp)
                            .width(40.dp)
                            .align(Alignment.CenterHorizontally)
                            .clip(RoundedCornerShape(10.dp))).animationShimmer()
                )
            }
            Column(
                modifier = Modifier.width(88.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    (Modifier
                            .size(72.dp)
                            .width(72.dp)
                            .clip(RoundedCornerShape(10.dp))).animationShimmer()
                )
                Spacer(
                    (Modifier
                            .padding(top = 14.dp, end = 16.dp)
                            .height(16.dp)
                            .width(40.dp)
                            .align(Alignment.CenterHorizontally)
                            .clip(RoundedCornerShape(10.dp))).animationShimmer()
                )
            }
        }

        // Top padding before clip gives a 44dp pill, 58 minus 14, in place of the order button.
        Spacer(
            (Modifier
                    .height(58.dp)
                    .fillMaxWidth()
                    .padding(top = 14.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(60.dp))).animationShimmer()
        )
    }
}

/**
 * Draws one delivery-option card whose look animates between selected and unselected states, and
 * whose tap sends selectedReceiveTypeAction up through function.
 */
@Composable
fun DeliveryOptionItem(
    option: PickupDeliveryOption,
    modifier: Modifier,
    function: (Any) -> Unit,
) {
    // Filled by onGloballyPositioned after each layout pass and null before the first one; it is
    // passed on to ToolTipPopup.
    var layoutCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
    val selected: Boolean = option.isChecked
    // The card fades to 40% only when it has a non-empty minPriceError and is not selected; a
    // selected card stays fully opaque even with an error.
    val contentAlpha: Float by animateFloatAsState(
        if (option.minPriceError.isNullOrEmpty() || selected) 1f else 0.4f
    )

    // With the shadow and border modifiers below, a selected card animates to a 2dp blue border
    // and no shadow, and an unselected one to a 4dp shadow with a zero-width white border.
    val cardElevation: Dp by animateDpAsState(
        if (selected) 2.dp else 0.dp
    )

    val borderWidth: Dp by animateDpAsState(
        if (selected) 0.dp else 4.dp
    )

    val borderColor: Color by animateColorAsState(
        if (selected) AppColors.blue else AppColors.white
    )

    // Unspecified lets an unselected card's text use the colour from its text style, while a
    // selected card's text turns blue.
    val layerTextColor: Color by animateColorAsState(
        if (selected) AppColors.blue else Color.Unspecified
    )

    // The style is rebuilt only when selected changes; a selected card uses Medium weight for its
    // main label.
    val textStyle by remember(selected) {
        mutableStateOf(if (selected) TextStyles.body.copy(fontWeight = FontWeight.Medium) else TextStyles.body)
    }

    // Alpha comes before the caller's modifier so it fades the whole card, shadow included. The
    // clickable and onGloballyPositioned come after the bottom padding, so the 12dp bottom strip
    // is outside the tap area and the reported coordinates.
    Box(
        modifier = Modifier
            .alpha(contentAlpha)
            .then(modifier)
            .padding(top = 6.dp)
            .shadow(
                elevation = borderWidth,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = cardElevation,
                color = borderColor,
                shape = RoundedCornerShape(10.dp)
            )
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
            .padding(bottom = 12.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { function(option.selectedReceiveTypeAction) }
            )
            .onGloballyPositioned {
                // Storing the coordinates in state causes a recomposition that passes the new
                // value to ToolTipPopup.
                layoutCoordinates = it
            }
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The promo banner is shown only for isOfflinePromo; its top corners are clipped to
            // match the card's 10dp radius.
            if (option.isOfflinePromo) {
                Text(
                    text = stringResource(id = R.string.promo_in_pharmacy),
                    style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = AppColors.white,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                        .background(AppColors.blue, RectangleShape)
                        .padding(6.dp)
                )
            }
            Text(
                text = option.buttonText.orEmpty(),
                style = textStyle.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = layerTextColor,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .padding(horizontal = 12.dp)
            )

            // The count line takes availableCount and allCount as the two arguments of the
            // products_available string.
            Text(
                text = stringResource(
                    id = R.string.products_available,
                    option.availableCount,
                    option.allCount,
                ),
                style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = layerTextColor,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 4.dp)
            )

            // This spacer takes only height the Column is given beyond its content; the Column has
            // no fill modifier of its own.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = option.totalAmountText,
                style = TextStyles.textSize16Bold.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = layerTextColor,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .padding(top = 8.dp)
            )

            // The points row is drawn only when points is a non-empty string.
            if (option.points.length > 0) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier.padding(horizontal = 12.dp)
                ) {
                    Text(
                        text = option.points,
                        style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        color = AppColors.blue,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .offset(y = 1.8.dp)
                            .padding(end = 2.dp)
                    )
                    // The label icon is tinted the same blue as the points text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_discount_label_14px),
                        contentDescription = null,
                        modifier = Modifier
                            .size(12.dp)
                            .align(Alignment.CenterVertically),
                        tint = AppColors.blue
                    )
                }
            }
        }

        // Dismissing the min-price tooltip hides it; a tap on the card selects the option.
        ToolTipPopup(
            option.minPriceError,
            option.showMinPriceError,
            layoutCoordinates,
            onDismissRequest = { function(PickupAction.HideMinPriceErrorAction) },
        )
    }
}
