/*
 * Draws one product card as a centered vertical column with 6 dp between items, using
 * ProductCardSimple data. Optional parts arrive as Hidable values, and the card draws each one
 * only when it is Hidable.Data. Every user interaction is sent as an action object from the data
 * to the single handleAction callback, so the caller decides what a tap, favorite toggle, ad click
 * or basket change does. Sub-composables for the expiry date, bundles, ISG check boxes and basket
 * also report through that callback. The show action is sent once, after the card enters
 * composition.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.layout.height
import ru.dratevik.app.common.interactor.product.common.module.Badge
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ShowProductAction
import ru.dratevik.uikit.badges.TextBadge
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.ratingbar.RatingBar
import ru.dratevik.uikit.textview.TextStyles

/**
 * imageSize sets only the height of the image area; its width always fills the card.
 */
@Composable
public fun ProductCardSimpleContent(
    data: ProductCardSimple,
    modifier: Modifier,
    imageSize: Dp = 128.dp,
    handleAction: (Any) -> Unit,
) {
    // Copying title into a local lets the is-check below smart-cast it to Hidable.Data.
    val goodInSearch = data.goodInSearch
    val title = data.title
    // A tap anywhere on the card that no child consumes sends openDetailsAction. Setting
    // indication to null removes the press ripple, and the remembered interaction source keeps one
    // instance across recompositions.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { handleAction(data.openDetailsAction) },
            )
            .testTag("ProductCardSimpleTag:CONTENT"),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the Badge entries of bundleItems reach the image. A null or empty image URL becomes
        // Hidable.Hide, so an empty Data is never passed. Favorite and advertising taps are
        // forwarded as updateFavoriteAction and advertisingAction.
        renderImageWithBadges(
            data.bundleItems.filterIsInstance<Badge>(),
            if (!goodInSearch.image.isNullOrEmpty()) Hidable.Data(goodInSearch.image) else Hidable.Hide,
            goodInSearch.favorite,
            1f,
            { handleAction(data.updateFavoriteAction) },
            { handleAction(data.advertisingAction) },
            Modifier.fillMaxWidth().height(imageSize).testTag("ProductCardSimpleTag:IMAGE"),
        )
        // The producer line is limited to one line and ends with an ellipsis when it is too long.
        if (title is Hidable.Data) {
            Text(
                text = title.value,
                modifier = Modifier.testTag("ProductCardSimpleTag:PRODUCER"),
                color = MaterialTheme.colorScheme.onSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
        }
        // The name is always shown and is cut with an ellipsis after five lines.
        Text(
            text = goodInSearch.name,
            modifier = Modifier.testTag("ProductCardSimpleTag:NAME"),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        ProductCardSimpleDataExpiredItem(data, Modifier.testTag("ProductCardSimpleTag:DATE_EXPIRED"))
        ProductCardSimpleBundlesItem(
            data,
            { handleAction(it) },
            Modifier.testTag("ProductCardSimpleTag:BUNDLE_BADGES"),
        )
        // This weighted spacer takes up the leftover height of the column. It pushes the rating,
        // prices and basket button to the bottom, so cards of equal height line up even when their
        // names differ in length.
        Spacer(Modifier.weight(1f))
        val rating = data.rating
        if (rating is Hidable.Data) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                RatingBar(
                    rating.value,
                    Modifier.padding(bottom = 4.dp).testTag("ProductCardSimpleTag:RATING"),
                )
                // The review count is nested inside the rating check, so it never appears without
                // the rating bar.
                val reviewsCount = data.quantity
                if (reviewsCount is Hidable.Data<String>) {
                    Text(
                        text = reviewsCount.value,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .offset(y = 1.dp)
                            .testTag("ProductCardSimpleTag:REVIEWS_COUNT"),
                        color = AppColors.textSecondary,
                        style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
            }
        }
        ProductCardSimpleIsgItem(
            data,
            Modifier.testTag("ProductCardSimpleTag:ISG_CHECK_BOXES"),
            { handleAction(it) },
        )
        // advBadgeIcon is used as a drawable resource id. The cast is unchecked because the
        // is-check cannot verify the generic type at runtime.
        if (data.advBadgeIcon is Hidable.Data) {
            @Suppress("UNCHECKED_CAST")
            val painter = painterResource((data.advBadgeIcon as Hidable.Data<Int>).value)
            Image(
                painter,
                null,
                Modifier
                    .fillMaxWidth()
                    // Keeps the drawable's own proportions
                    .aspectRatio(painter.intrinsicSize.width / painter.intrinsicSize.height)
                    .testTag("ProductCardSimpleTag:DISCLAIMER"),
            )
        }
        Row(
            modifier = Modifier.offset(y = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val oldPrice = data.price
            // The discount badge sits inside this check, so a discount label shows only when an
            // old price is shown as well.
            if (oldPrice is Hidable.Data<String>) {
                Text(
                    text = oldPrice.value,
                    modifier = Modifier
                        .padding(top = 6.dp, bottom = 2.dp)
                        .align(Alignment.Bottom)
                        .testTag("ProductCardSimpleTag:OLD_PRICE"),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = TextStyles.caption.copy(
                        textDecoration = TextDecoration.LineThrough,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
                val sale = data.discountLabel
                if (sale is Hidable.Data<String>) {
                    TextBadge(
                        sale.value,
                        AppColors.red,
                        Modifier.padding(start = 4.dp).testTag("ProductCardSimpleTag:SALE"),
                    )
                }
            }
        }
        // When isRx is false, the localized not-available text replaces priceText. The color still
        // comes from priceColor.
        val price = if (data.isRx) {
            data.priceText
        } else {
            stringResource(R.string.product_not_available)
        }
        Text(
            text = price,
            modifier = Modifier.offset(y = 3.dp).testTag("ProductCardSimpleTag:PRICE"),
            color = colorResource(data.priceColor),
            style = TextStyles.title.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
        // The basket receives its own ProductSimpleBasket built from the product, its source and
        // the ad-metric flag, and every basket action is forwarded unchanged.
        BasketItem(
            ProductSimpleBasket(goodInSearch, data.source, data.isAdvMetric),
            Modifier.testTag("ProductCardSimpleTag:BASKET_BUTTON"),
            { handleAction(it) },
        )
    }
    // Keyed on Unit, this runs once each time the card enters composition and not on
    // recomposition. If new data reaches the same composition, showProductAction is not sent
    // again.
    LaunchedEffect(Unit) {
        handleAction(data.showProductAction)
    }
}
