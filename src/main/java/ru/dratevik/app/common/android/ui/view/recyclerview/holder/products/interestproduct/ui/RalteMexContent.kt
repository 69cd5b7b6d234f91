/*
 * Draws the block as a column with a title, a horizontally scrolling row of product cards and a
 * bottom spacer. Data entries become WidgetProduct cards, and their actions are forwarded to
 * handleAction. Skeleton entries become placeholders. The function keeps no state of its own, so
 * each new data value passed by the caller is drawn from scratch.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.card.WidgetProduct
import ru.dratevik.uikit.card.WidgetProductPlaceholder
import ru.dratevik.uikit.card.WidgetProductState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles

/**
 * Контент для блока "Вас могут заинтересовать".
 *
 * @param data Данные для блока.
 * @param handleAction Обработчик действий в блоке.
 * @param modifier Модификатор.
 * @param enabled Показывать ли разделитель под блоком.
 */
@Composable
fun RalteMexContent(
    data: RalteMex,
    handleAction: (ViewHolderAction) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
    ) {
        // The 16dp horizontal padding lines the title up with the first card, which the row's
        // contentPadding also moves in by 16dp.
        Text(
            modifier = Modifier
                .padding(vertical = 6.dp)
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.you_may_be_interested_in),
            style = TextStyles.title,
            color = MaterialTheme.colorScheme.onBackground
        )
        // The 10dp spacing goes only between cards, not before the first card or after the last.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keys must be unique across the whole row. Data items use xmlId and skeletons use key,
            // so a clash between the two, or a repeated product, makes LazyRow throw.
            items(data.items, key = { product ->
                when (product) {
                    is WidgetProductState.Data -> product.xmlId
                    is WidgetProductState.Skeleton -> product.key
                }
            }) { product ->
                when (product) {
                    is WidgetProductState.Data -> {
                        // Each card is 98% of the row's width, so close to one card shows at a
                        // time.
                        WidgetProduct(
                            modifier = Modifier.fillParentMaxWidth(0.98f),
                            data = product,
                            handleAction = { action -> handleAction(action) }
                        )
                    }

                    is WidgetProductState.Skeleton -> {
                        // A placeholder takes the full row width, slightly wider than a loaded
                        // card.
                        WidgetProductPlaceholder(
                            modifier = Modifier.fillParentMaxWidth()
                        )
                    }
                }
            }
        }
        // Both branches add the same 16dp top gap. When enabled is true, the spacer also gets a
        // 1dp height with a scrimDim background, so the block is 1dp taller with the divider than
        // without it.
        if (enabled) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .height(1.dp)
                    .background(AppColors.scrimDim)
            )
        } else {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            )
        }
    }
}
