/*
 * Draws a product card with an image, badges, name, prices, a favorite toggle, a basket button and
 * an optional advertising warning, plus a same-sized loading placeholder. WidgetProduct reads
 * every value from WidgetProductState.Data and sends each user event back as a WidgetProductAction
 * through the single handleAction callback. It does not change any state itself, so the caller
 * must handle the actions and supply new data. Layout is done with ConstraintLayout, where flags
 * in the data switch pieces between visible and gone and choose which anchor the price row sits
 * on.
 */
package ru.dratevik.uikit.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material3.fade
import com.google.accompanist.placeholder.material3.placeholder
import ru.dratevik.app.R
import ru.dratevik.uikit.badges.BadgeColumn
import ru.dratevik.uikit.badges.TextBadge
import ru.dratevik.uikit.button.VectorIconButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.icon.FavoriteIcon
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.model.ProductAdvType
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun WidgetProduct(
    data: WidgetProductState.Data,
    modifier: Modifier,
    handleAction: (WidgetProductAction) -> Unit,
) {

    // Kept across recompositions and paired with a null indication below, so tapping the card
    // gives no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // Starts from the default card colors and swaps only the container color for the theme
    // surface.
    val colors = CardDefaults.cardColors().copy(
        containerColor = MaterialTheme.colorScheme.surface,
    )

    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(152.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(handleAction, data) {
                    {
                        // The lambda is remembered with handleAction and data as keys, so a new
                        // data object produces a lambda that sends that data's openAction.
                        handleAction(data.openAction)
                    }
                },
            )
            .testTag("CARD_WIDGET_PRODUCT_TEST_TAG"),
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {

        ConstraintLayout {

            val (
                imageRef,
                favoriteRef,
                nameRef,
                oldPriceRef,
                priceFinalRef,
                priceRef,
                iconRef,
                badgesRef,
                notificationAdvRef
            ) = createRefs()

            // The name text stretches down to this barrier, so it ends above whichever of the
            // basket button or the sale badge sits higher.
            val imageBarrier = createTopBarrier(iconRef, priceFinalRef)
            // The text column starts after whichever of the image or the badge column reaches
            // further right, so long badges push the text over instead of overlapping it.
            val endBarrier = createEndBarrier(imageRef, badgesRef)

            val image = data.image

            RemoteImage(
                url = image,
                error = R.drawable.error_photo,
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(data.imageHeight.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .testTag("IMAGE_WIDGET_PRODUCT_TEST_TAG"),
                contentScale = ContentScale.Crop
            )

            // Drawn after the image at the same top-start anchor, so the badges sit over its
            // corner; a tap on the advertising badge sends advertisingAction.
            BadgeColumn(
                modifier = Modifier
                    .constrainAs(badgesRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .testTag("BADGES_PRODUCT_TEST_TAG"),
                clickAdvBadge = { handleAction(data.advertisingAction) },
                badges = data.badges
            )

            Text(
                modifier = Modifier
                    .constrainAs(nameRef) {
                        top.linkTo(parent.top, 2.dp)
                        start.linkTo(endBarrier, 8.dp)
                        end.linkTo(favoriteRef.start, margin = 4.dp)
                        bottom.linkTo(imageBarrier, 6.dp)
                        // Fill-to-constraints on both axes makes the name take the space between
                        // the image column, the favorite icon and the price area, and longer names
                        // are cut with an ellipsis.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .testTag("NAME_WIDGET_PRODUCT_TEST_TAG"),
                text = data.name,
                overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.textSize14Regular.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )

            FavoriteIcon(
                modifier = Modifier
                    .constrainAs(favoriteRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .testTag("FAVORITE_ICON_WIDGET_PRODUCT_TEST_TAG"),
                onCLick = { handleAction(data.updateFavoriteAction) },
                isFavorite = data.isFavorite
            )

            Text(
                modifier = Modifier
                    .constrainAs(oldPriceRef) {
                        // When the sale is hidden, this old price and the sale badge are both
                        // gone, so only the current price line remains.
                        if (data.isSaleVisible) visibility = Visibility.Visible
                        else visibility = Visibility.Gone
                        top.linkTo(priceFinalRef.top)
                        bottom.linkTo(priceFinalRef.bottom)
                        start.linkTo(endBarrier, 8.dp)
                    }
                    .offset(y = 2.dp)
                    .testTag("OLD_PRICE_TEXT_WIDGET_PRODUCT_TEST_TAG"),
                text = data.priceOldText,
                style = TextStyles.textSize12Regular.copy(
                    textDecoration = TextDecoration.LineThrough,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )

            TextBadge(
                modifier = Modifier
                    .constrainAs(priceFinalRef) {
                        if (data.isSaleVisible) visibility = Visibility.Visible
                        else visibility = Visibility.Gone
                        // The sale badge sits on the row above the current price, 6 dp to the
                        // right of the struck-through old price.
                        bottom.linkTo(priceRef.top)
                        start.linkTo(oldPriceRef.end, 6.dp)
                    }
                    .testTag("SALE_TEXT_WIDGET_PRODUCT_TEST_TAG"),
                title = data.saleText,
                background = AppColors.blue
            )

            // Without a price and count the price slot shows the not-available string in mistBlue
            // instead of data.priceText.
            val priceText = if (data.hasPriceAndCount) data.priceText else stringResource(R.string.product_not_available)
            val priceTextColor = if (data.hasPriceAndCount) MaterialTheme.colorScheme.onSurfaceVariant else AppColors.mistBlue

            Text(
                modifier = Modifier
                    .constrainAs(priceRef) {
                        // With an advertising warning the price is lifted 8 dp above the warning
                        // image, otherwise it sits 8 dp above the card bottom.
                        if (data.isAdvWarning) {
                            bottom.linkTo(notificationAdvRef.top, 8.dp)
                        } else {
                            bottom.linkTo(parent.bottom, 8.dp)
                        }
                        start.linkTo(endBarrier, 8.dp)
                    }
                    .offset(y = 3.dp)
                    .testTag("PRICE_TEXT_PRODUCT_TEST_TAG"),
                text = priceText,
                style = TextStyles.textSize20BoldNoTracking.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                color = priceTextColor
            )

            // Any count of one or more picks the added-to-basket icon in blue, for example count
            // 3, while count 0 shows the add icon in orange.
            val icon = if (data.count >= 1) ImageVector.vectorResource(id = R.drawable.ic_product_added_basket)
            else ImageVector.vectorResource(id = R.drawable.ic_product_add_basket)

            val buttonColor = if (data.count >= 1) AppColors.blue else AppColors.orange

            VectorIconButton(
                modifier = Modifier
                    .constrainAs(iconRef) {
                        // The basket button is gone whenever there is no price and count, so the
                        // unavailable text stands alone.
                        if (data.hasPriceAndCount) visibility = Visibility.Visible
                        else visibility = Visibility.Gone
                        end.linkTo(parent.end)
                        // Like the price, the button moves above the warning image when
                        // isAdvWarning is set, using a 6 dp gap.
                        if (data.isAdvWarning) {
                            bottom.linkTo(notificationAdvRef.top, 6.dp)
                        } else {
                            bottom.linkTo(parent.bottom)
                        }
                    },
                imageVector = icon,
                color = buttonColor,
                onClick = { handleAction(data.basketAction) }
            )


            // Bad maps to its own warning drawable, null means no warning image, and every other
            // type uses the drug warning drawable.
            val advIcon = when(data.advType) {
                ProductAdvType.Bad -> painterResource(id = R.drawable.ic_widget_adv_warning_bad)
                null -> null
                else -> painterResource(id = R.drawable.ic_widget_adv_warning_drug)
            }

            // The image is added only when the flag is set and a drawable was chosen, so a null
            // advType shows nothing even if isAdvWarning is true.
            if (data.isAdvWarning && advIcon != null) {
                Image(
                    modifier = Modifier
                        .aspectRatio(
                            ratio =
                                advIcon.intrinsicSize.width /
                                    advIcon.intrinsicSize.height
                        )
                        .constrainAs(notificationAdvRef) {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }.testTag("BASKET_BUTTON_WIDGET_PRODUCT_TEST_TAG"),
                    painter = advIcon,
                    contentDescription = null
                )
            }
        }
    }

    // With Unit as key this runs once when the card enters composition and never on recomposition,
    // so later data changes do not resend these actions.
    LaunchedEffect(Unit) {
        // visibleAction is always sent first, then isgViewAction, using the data present at
        // launch.
        handleAction(data.visibleAction)
        handleAction(data.isgViewAction)
    }
}

/**
 * Matches the real card's height, colors and elevation so the list keeps its layout while loading,
 * but it takes no clicks and sends no actions.
 */
@Composable
fun WidgetProductPlaceholder(
    modifier: Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(152.dp),
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        ConstraintLayout {

            val (imageRef) = createRefs()

            // An empty Text carries the always-visible fading placeholder effect and is linked to
            // both top and bottom, which centers it vertically near the start edge.
            Text(
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top, 2.dp)
                        start.linkTo(parent.start, 8.dp)
                        bottom.linkTo(parent.bottom, 6.dp)
                    }
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.fade()
                    ),
                text = "",
            )
        }
    }
}
