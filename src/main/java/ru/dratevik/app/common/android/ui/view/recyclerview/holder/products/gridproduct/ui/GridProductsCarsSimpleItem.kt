/*
 * Renders one row of a two-column product grid from GridProduct.Data. The left product goes in a
 * weighted column with ProductCardSimpleContent and optional delivery-date captions, followed by a
 * 1 dp vertical divider, then the right product laid out the same way, or an empty weighted Spacer
 * when it is null. A 1 dp horizontal divider closes the row. The two date-visibility flags apply
 * to both columns, while the date texts come from each side's own pair, and every element carries
 * a testTag for UI tests.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.ProductCardSimpleContent
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * Both cards report their actions to the same handleAction, each through a lambda that forwards
 * the value unchanged.
 */
@Composable
fun GridProductsCarsSimpleItem(
    data: GridProduct.Data,
    modifier: Modifier = Modifier,
    handleAction: (Any) -> Unit
) {
    // left is passed straight to the card, while right may be null and is checked where the right
    // column is built.
    val left = data.goodInSearchLeft
    val right = data.goodInSearchRight
    val leftDates = data.leftDeliveryDates
    val rightDates = data.rightDeliveryDates
    // These flags are shared by both columns, so when one side has no date its caption is still
    // composed with empty text, keeping the caption rows of the two columns in step.
    val topDatesVisible = data.topDatesVisible
    val bottomDatesVisible = data.bottomDatesVisible
    // The primaryContainer background lies under the whole row, including the areas around the
    // dividers.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primaryContainer, RectangleShape)
            .testTag("GridProductsCarsSimpleItemTag:GRID_PRODUCTS_ROW"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IntrinsicSize.Max makes the row as tall as its tallest column, so fillMaxHeight gives
        // both columns and the divider that height: if the left column needs 300 dp and the right
        // 260 dp, both become 300 dp.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) lets the card take whatever height remains after the spacer and
                // captions, which pushes the captions to the bottom of the column so they line up
                // across both columns.
                ProductCardSimpleContent(
                    left,
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .testTag("GridProductsCarsSimpleItemTag:GRID_LEFT_PRODUCT_CARD"),
                    handleAction = { handleAction(it) }
                )
                // Отступ между карточкой и датами, если даты показываются
                if (topDatesVisible || bottomDatesVisible)
                    // With spacedBy(6.dp) on both sides of this Spacer, the gap from card to first
                    // caption is 6 + 4 + 6 = 16 dp, while consecutive captions stay 6 dp apart.
                    Spacer(Modifier.height(4.dp))
                if (topDatesVisible) {
                    // Only a Hidable.Data value yields text; any other value, or null, falls back
                    // to an empty string.
                    Text(
                        text = (leftDates.first as? Hidable.Data<String>)?.value ?: "",
                        modifier = Modifier
                            .testTag("GridProductsCarsSimpleItemTag:GRID_LEFT_PRODUCT_FIRST_DATE"),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = TextStyles.caption.copy(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        )
                    )
                }
                if (bottomDatesVisible) {
                    // Same fallback as the first date, reading the second element of the left
                    // pair.
                    Text(
                        text = (leftDates.second as? Hidable.Data<String>)?.value ?: "",
                        modifier = Modifier
                            .testTag("GridProductsCarsSimpleItemTag:GRID_LEFT_PRODUCT_SECOND_DATE"),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = TextStyles.caption.copy(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        )
                    )
                }
            }
            // Вертикальный разделитель между карточками
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(AppColors.dividerColor, RectangleShape)
            )
            // let returns the Column's Unit, which is never null, so the Spacer after ?: is
            // composed only when right is null; its weight(1f) keeps the left column at half the
            // width left after the divider, as in a full row.
            right?.let {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Mirrors the left card, with its own test tag and the same action forwarding.
                    ProductCardSimpleContent(
                        right,
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .testTag("GridProductsCarsSimpleItemTag:GRID_RIGHT_PRODUCT_CARD"),
                        handleAction = { handleAction(it) }
                    )
                    // Отступ между карточкой и датами, если даты показываются
                    if (topDatesVisible || bottomDatesVisible)
                        Spacer(Modifier.height(4.dp))
                    if (topDatesVisible) {
                        // Uses the right product's own date pair but the row-wide visibility
                        // flags.
                        Text(
                            text = (rightDates.first as? Hidable.Data<String>)?.value ?: "",
                            modifier = Modifier
                                .testTag("GridProductsCarsSimpleItemTag:GRID_RIGHT_PRODUCT_FIRST_DATE"),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = TextStyles.caption.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )
                    }
                    if (bottomDatesVisible) {
                        Text(
                            text = (rightDates.second as? Hidable.Data<String>)?.value ?: "",
                            modifier = Modifier
                                .testTag("GridProductsCarsSimpleItemTag:GRID_RIGHT_PRODUCT_SECOND_DATE"),
                            color = MaterialTheme.colorScheme.onPrimaryContainer,
                            style = TextStyles.caption.copy(
                                platformStyle = PlatformTextStyle(
                                    includeFontPadding = false
                                )
                            )
                        )
                    }
                }
            } ?: Spacer(Modifier.weight(1f)) // занимает место правого товара при его отсутствии
        }
        // Горизонтальный разделитель под строкой
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.dividerColor, RectangleShape)
        )
    }
}
