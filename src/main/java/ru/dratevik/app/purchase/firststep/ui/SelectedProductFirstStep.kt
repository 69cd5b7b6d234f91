/*
 * Draws a selected-product card in Compose from a SelectedProductFirstStepState.Data value and
 * reports taps through the handleAction callback instead of acting on them. The card has a rounded
 * header strip with the title and an info icon. Below it, a body row holds the product image, the
 * name, the current and struck-through old price, and a basket button. A tap on the header sends
 * InformationAction, a tap on the body sends OpenDetailAction, and the button sends
 * AddBasketAction, each built from the fields of data. The only state kept here is the remembered
 * interaction sources.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.button.VectorIconButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.image.ResourceImage
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles

/**
 * The caller's modifier is applied first, before the card's own 16dp horizontal padding, so any
 * size or spacing the caller sets acts outside that inset. data is only read here, never changed.
 */
@Composable
fun SelectedProductFirstStep(
    data: SelectedProductFirstStepState.Data,
    modifier: Modifier,
    handleAction: (ViewHolderAction) -> Unit,
) {
    // Clip comes before background, so the rectangular fill is cut to the 10dp rounded
    // corners.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(10.dp))
            .background(AppColors.whiteSmoke, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the header's top corners are rounded, matching the outer 10dp clip, while its
        // bottom edge meets the body squarely. indication = null means a tap shows no ripple or
        // other visual feedback; it only sends InformationAction.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .background(AppColors.lightGray, RectangleShape)
                .clickable(
                    interactionSource = remember {
                        // remember keeps one interaction source per clickable across
                        // recompositions; without it each recomposition would pass clickable a new
                        // source object.
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        handleAction(SelectedProductBasketAction.InformationAction)
                    }
                )
                .testTag("TitleSelectedProductFirstStepTag"),
            contentAlignment = Alignment.TopStart
        ) {
            // With no align modifier this image takes the Box's contentAlignment, TopStart, so it
            // sits in the top-left corner, drawn beneath the title row that comes later in the
            // Box.
            ResourceImage(
                resource = R.drawable.frame_25592,
            )

            // Aligned to the Box centre independently of the two corner images, so the title stays
            // centred whatever their size.
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier
                        .testTag("TitleTextSelectedProductFirstStepTag"),
                    text = data.title,
                    style = TextStyles.textSize16Bold,
                    color = MaterialTheme.colorScheme.onSurface
                )

                // contentDescription is null, so accessibility services skip the icon and the
                // title text carries the meaning. align(CenterVertically) overrides the Row's Top
                // alignment for this child only, centring the icon against the title's line
                // height.
                Image(
                    painter = painterResource(R.drawable.ic_info_selected_product),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 6.dp)
                )
            }

            // The second decoration is pinned to the top-right corner; being drawn last, it sits
            // above the title row where they overlap.
            ResourceImage(
                resource = R.drawable.frame_25593,
                modifier = Modifier.align(alignment = Alignment.TopEnd),
            )
        }

        // Padding comes before clickable, so the 16dp margin is not part of the tap area.
        // OpenDetailAction passes alias, which may be null.
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = null,
                    onClick = {
                        handleAction(
                            SelectedProductBasketAction.OpenDetailAction(
                                xmlId = data.xmlId,
                                alias = data.alias,
                                isBundle = data.isBundle
                            )
                        )
                    }
                )
                .testTag("BodySelectedProductFirstStepTag")
        ) {
            // Fixed 60dp square thumbnail loaded from data.src, with its own 10dp rounded clip
            // independent of the card's.
            RemoteImage(
                url = data.src,
                modifier = Modifier
                    .size(size = 60.dp)
                    .clip(shape = RoundedCornerShape(10.dp))
            )

            // weight(1f) lets this column take only the width left after the thumbnail and the
            // basket button are measured, so a long name is ellipsized instead of pushing the
            // button off the card.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            ) {
                // One line only; longer names end in an ellipsis.
                Text(
                    modifier = Modifier
                        .testTag("NameTextSelectedProductFirstStepTag"),
                    text = data.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyles.textSize14Regular,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                Row(
                    modifier = Modifier.padding(top = 6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // includeFontPadding = false drops the extra space Android adds above and
                    // below the font, so the 16sp price and the 12sp old price line up by their
                    // glyphs. offset(y = 1dp) then nudges the price down when drawn without
                    // changing the row's layout height.
                    Text(
                        modifier = Modifier
                            .offset(y = 1.dp)
                            .align(Alignment.CenterVertically)
                            .testTag("PriceTextSelectedProductFirstStepTag"),
                        text = data.priceText,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = TextStyles.textSize16Bold.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )

                    // Aligned to the row bottom, unlike the vertically centred price, and drawn
                    // struck through in a translucent tint.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Bottom)
                            .padding(start = 4.dp)
                            .testTag("OldPriceTextSelectedProductFirstStepTag"),
                        text = data.priceOldText,
                        color = AppColors.tintTranslucent,
                        style = TextStyles.textSize12Regular.copy(
                            textDecoration = TextDecoration.LineThrough,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }
            }

            // Bottom-aligned with 4dp bottom padding, so it sits level with the lower edge of the
            // text column. AddBasketAction copies name, xmlId, priceTypeId, both prices,
            // categoryPatchName and isBundle from data into the action.
            VectorIconButton(
                imageVector = ImageVector.vectorResource(R.drawable.ic_product_add_basket),
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(start = 6.dp, bottom = 4.dp)
                    .testTag("BasketButtonSelectedProductFirstStepTag"),
                color = MaterialTheme.colorScheme.primary,
                onClick = {
                    handleAction(
                        SelectedProductBasketAction.AddBasketAction(
                            price = data.price,
                            priceOld = data.priceOld,
                            priceTypeId = data.priceTypeId,
                            name = data.name,
                            xmlId = data.xmlId,
                            categoryPatchName = data.categoryPatchName,
                            isBundle = data.isBundle
                        )
                    )
                }
            )
        }
    }
}
