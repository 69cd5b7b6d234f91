/*
 * Renders an order cost breakdown in Jetpack Compose, either as the filled-in summary or as a
 * shimmering placeholder. DetailContent adds horizontal padding and picks DetailsData or
 * DetailsSkeleton by the runtime type of DetailState. DetailsData stacks label/value rows for
 * products, discount, delivery and deducted points, then an optional promo code input, a divider,
 * the total and the points earned. It skips each optional row whose text is empty. User input
 * leaves this code only through the promo code field, whose value is wrapped in a
 * SendPromoCodeAction and passed up through handleAction. DetailsSkeleton repeats the same
 * vertical rhythm with fixed-size shimmer blocks.
 */
package ru.dratevik.uikit.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textinput.PromoCodeInput
import ru.dratevik.uikit.textinput.PromoCodeInputState
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.buildSpannedAnnotatedString

/**
 * Entry point for the detail block. The caller's modifier is applied first and the 16dp horizontal
 * padding is added inside it, so both the data and skeleton variants share the same side insets.
 */
@Composable
fun DetailContent(
    state: DetailState,
    modifier: Modifier = Modifier,
    handleAction: (ViewHolderAction) -> Unit
) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        // The branch depends only on the state's subtype, so switching from Skeleton to Data
        // replaces the whole subtree rather than animating between them.
        when (state) {
            is DetailState.Skeleton -> DetailsSkeleton(state)
            is DetailState.Data -> DetailsData(
                data = state,
                handleAction = { handleAction(it) }
            )
        }
    }
}

/**
 * Lays out the filled breakdown from already formatted strings; no arithmetic happens here, and
 * every amount, including the total, is shown exactly as supplied in data.
 */
@Composable
fun DetailsData(
    data: DetailState.Data,
    handleAction: (ViewHolderAction) -> Unit,
) {
    // spacedBy(10.dp) puts a gap only between children that are actually emitted, which is why
    // hidden rows leave no blank space.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.detailing),
            style = TextStyles.p2,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            modifier = Modifier.testTag("DetailTag:DETAILS_HEADER")
        )

        // Every label/value row follows one pattern. The label takes its natural width, and the
        // value takes the remaining width through weight(1f) with TextAlign.End, so amounts line
        // up on the right edge. includeFontPadding = false removes Android's extra font padding so
        // that label and value of different styles align at the top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The pattern string is formatted with countProduct, and the same count as text is
            // passed as affectString together with the mistBlue colour and the italic flag. For a
            // count of 3, "3" is both the format argument and the string given to
            // buildSpannedAnnotatedString.
            Text(
                text = buildSpannedAnnotatedString(
                    pattern = stringResource(R.string.products, data.countProduct),
                    affectString = data.countProduct.toString(),
                    color = AppColors.mistBlue,
                    affectStringItalic = true,
                ),
                style = TextStyles.t2.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier.testTag("DetailTag:PRODUCTS_LABEL")
            )
            // Always shown, even when the price text is empty, unlike the optional rows below.
            Text(
                text = data.priceProduct,
                style = TextStyles.p3.copy(
                    textAlign = TextAlign.End,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier
                    .weight(1f)
                    .testTag("DetailTag:PRODUCTS_SUM")
            )
        }

        // An empty sale means no discount row at all. Because the row is not emitted,
        // spacedBy adds no empty 10dp gap for it. The same rule holds for delivery, deducted
        // points and purchase points.
        if (!data.sale.isNullOrEmpty()) {
            // sale is nullable here, so this is the only optional row that checks isNullOrEmpty
            // rather than isNotEmpty.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.sale),
                    style = TextStyles.t2.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier.testTag("DetailTag:DISCOUNT_LABEL")
                )
                Text(
                    text = data.sale,
                    style = TextStyles.p3.copy(
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("DetailTag:DISCOUNT_SUM")
                )
            }
        }

        // The delivery row appears only for a non-empty courierPrice. It has the same layout and
        // test tags pattern as the products row.
        if (data.courierPrice.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.delivery_price),
                    style = TextStyles.t2.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier.testTag("DetailTag:DELIVERY_LABEL")
                )
                Text(
                    text = data.courierPrice,
                    style = TextStyles.p3.copy(
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("DetailTag:DELIVERY_SUM")
                )
            }
        }

        // The deducted points row carries no test tags, unlike the other rows, so UI tests cannot
        // find it by tag.
        if (data.pointsWrittenOff.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.points_will_be_deducted),
                    style = TextStyles.t2.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                )
                // The value and the trailing icon share AppColors.blue, which sets this row apart
                // from the plain amounts above.
                Text(
                    text = data.pointsWrittenOff,
                    style = TextStyles.p3.copy(
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = AppColors.blue,
                    modifier = Modifier.weight(1f)
                )
                // The icon sits after the weighted value, so it stays pinned to the right edge.
                // The 2dp start padding separates it from the digits, and the 12dp size with a 1dp
                // upward offset lines it up with the small text baseline.
                Icon(
                    painter = painterResource(id = R.drawable.ic_discount_label),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(12.dp)
                        .offset(y = (-1).dp),
                    tint = AppColors.blue,
                )
            }
        }

        // Any promo code state except Hide shows the input. The state object is passed through
        // unchanged, so the input alone decides how it looks for each remaining state.
        if (data.promoCodeInputState !is PromoCodeInputState.Hide) {
            // This is the only place handleAction is invoked in DetailsData. Whatever value the
            // input sends is wrapped in SendPromoCodeAction before being forwarded.
            PromoCodeInput(data.promoCodeInputState, sendPromo = { handleAction(SendPromoCodeAction(it)) })
        }

        // A 1dp full-width line drawn with a scrimDim background separates the breakdown and promo
        // input from the total.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )

        // The total row is unconditional and uses the larger h2 style on both sides, and
        // totalPriceText is shown as given.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.total),
                style = TextStyles.h2.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier.testTag("DetailTag:TOTAL_LABEL")
            )
            Text(
                text = data.totalPriceText,
                style = TextStyles.h2.copy(
                    textAlign = TextAlign.End,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                ),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                modifier = Modifier
                    .weight(1f)
                    .testTag("DetailTag:TOTAL_SUM")
            )
        }

        // Points earned come after the total and appear only for non-empty text. They use the same
        // blue value and icon layout as the deducted points row.
        if (data.points.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.points_for_purchase),
                    style = TextStyles.t2.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    modifier = Modifier.testTag("DetailTag:POINTS_LABEL")
                )
                Text(
                    text = data.points,
                    style = TextStyles.p3.copy(
                        textAlign = TextAlign.End,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    color = AppColors.blue,
                    modifier = Modifier
                        .weight(1f)
                        .testTag("DetailTag:POINTS_SUM")
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_discount_label),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(12.dp)
                        .offset(y = (-1).dp),
                    tint = AppColors.blue,
                )
            }
        }
    }
}

/**
 * Draws only shimmer placeholders. Its single input, isVisiblePromoCode, decides whether a promo
 * input placeholder is reserved, so the skeleton's height matches the data layout more closely.
 */
@Composable
fun DetailsSkeleton(state: DetailState.Skeleton) {
    // The spacing here is 12dp, not the 10dp used by DetailsData, so skeleton and data heights are
    // not identical.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before the size, so it sits outside the shimmer. The block takes 12 + 16 +
        // 7 = 35dp of height, while only the inner 180x16dp area is clipped and shimmered.
        Spacer(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 7.dp)
                .width(180.dp)
                .height(16.dp)
                .clip(RoundedCornerShape(8.dp))
                .animationShimmer()
        )

        // Each Box holds a left-aligned label placeholder and a TopEnd-aligned value placeholder,
        // imitating a label/value row. There are three such rows before the promo and total parts.
        Box(modifier = Modifier.fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .width(64.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .width(40.dp)
                    .height(12.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(8.dp))
                    .animationShimmer()
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .width(128.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .width(48.dp)
                    .height(12.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(8.dp))
                    .animationShimmer()
            )
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .width(96.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .width(64.dp)
                    .height(12.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(8.dp))
                    .animationShimmer()
            )
        }

        // The 20dp corner radius is half of the 40dp height, which gives the placeholder fully
        // rounded ends.
        if (state.isVisiblePromoCode) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .animationShimmer()
            )
        }

        // This divider placeholder is not clipped, so the shimmer covers a plain 1dp full-width
        // strip.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .animationShimmer()
        )

        // The total placeholder is 22dp tall with an 11dp radius, again half the height, so both
        // ends are round. In every block, clip comes before animationShimmer, which keeps that
        // modifier's drawing inside the rounded shape.
        Box(modifier = Modifier.fillMaxWidth()) {
            Spacer(
                modifier = Modifier
                    .width(66.dp)
                    .height(22.dp)
                    .clip(RoundedCornerShape(11.dp))
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .width(48.dp)
                    .height(22.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(11.dp))
                    .animationShimmer()
            )
        }
    }
}
