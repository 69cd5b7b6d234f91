/*
 * Draws a loading placeholder for one grid row with the same shape as the filled row. It has two
 * equal-width Skeleton placeholders with 16 dp padding, a 1 dp vertical divider between them, and
 * a 1 dp horizontal divider across the full width below.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.Skeleton
import ru.dratevik.uikit.colors.AppColors

/**
 * Заглушка строки из двух карточек товаров
 */
@Composable
fun GridProductsCardSimpleSkeleton(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // IntrinsicSize.Max sizes the row to its tallest child, which gives fillMaxHeight on both
        // placeholders and on the divider a bounded height to fill, so the divider runs the full
        // height of the row.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on both sides splits the width left after the 1 dp divider equally: a 361
            // dp row gives each placeholder 180 dp, and 16 dp padding per side leaves 148 dp of
            // that.
            Skeleton(
                Modifier.weight(1f).fillMaxHeight().padding(16.dp)
            )
            // Вертикальный разделитель между карточками
            Spacer(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(AppColors.dividerColor, RectangleShape)
            )
            Skeleton(
                Modifier.weight(1f).fillMaxHeight().padding(16.dp)
            )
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
