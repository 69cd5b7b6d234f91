/*
 * Draws a basket widget as a full-width column holding a title and a horizontal product row. The
 * title depends on whether the widget holds related products. While every item is a skeleton, the
 * title is hidden and the background is transparent, so only placeholders show. Actions from the
 * row go straight to the caller's handler.
 */
package ru.dratevik.app.purchase.basket.adapter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.HorizontalProducts
import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun BasketWidgetHorizontalProducts(
    data: BasketWidgetState,
    handleAction: (ViewHolderAction) -> Unit
) {
    val isRelatedProducts = data.isRelatedProducts
    val allSkeleton = data.allSkeleton
    // Related products get the recommend title and others get the buy title. The string is
    // resolved even when skeleton mode hides it.
    val title = stringResource(if (isRelatedProducts) R.string.carts_widget_title_recommend else R.string.carts_widget_title_buy)
    Column(
        modifier = Modifier
            .background(
                color = if (allSkeleton) Color.Transparent else if (isRelatedProducts) AppColors.widgetRelatedBackground else AppColors.widgetBackground,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (allSkeleton.not()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(16.dp),
                style = TextStyles.widgetTitle,
                color = AppColors.widgetTitle,
            )
        }
        HorizontalProducts(
            items = data.items,
            handleAction = { handleAction(it) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
