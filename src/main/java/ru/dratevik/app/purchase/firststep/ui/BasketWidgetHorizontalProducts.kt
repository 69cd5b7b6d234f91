/*
 * Shows a titled horizontal strip of basket products, using a related-products or free-shipping
 * title, or a loading placeholder. Flags read from BasketWidgetState choose the background colour
 * and the title. The title is left out while loading. The items go to HorizontalProducts with
 * fixed padding, and product taps are passed up through handleAction.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui.HorizontalProducts
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun BasketWidgetHorizontalProducts(
    data: BasketWidgetState,
    modifier: Modifier = Modifier,
    handleAction: (ViewHolderAction) -> Unit,
) {
    // Delegating to property references reads each flag from data whenever it is accessed, rather
    // than copying it once.
    val isRelatedProducts by data::isRelatedProducts
    val isSkeleton by data::isSkeleton

    // Skeleton takes precedence over the related flag: when isSkeleton and isRelatedProducts are
    // both true, the background is Transparent, not lightBlue2.
    val background: Color = when {
        isSkeleton -> Color.Transparent
        isRelatedProducts -> AppColors.lightBlue2
        else -> AppColors.white
    }

    val titleRes = if (isRelatedProducts) R.string.similar_title_product_details
    else R.string.free_shipping_products
    val title = stringResource(titleRes)

    // remember without keys builds this padding on the first composition and keeps the same state
    // object across recompositions: 16dp on the start, top and end, and 28dp at the bottom.
    val lazyStartState = remember {
        val basePadding = 16.dp
        mutableStateOf<PaddingValues>(
            value = PaddingValues(
                start = basePadding,
                top = basePadding,
                end = basePadding,
                bottom = 28.dp,
            )
        )
    }

    Column(
        modifier = modifier
            .background(
                color = background,
                shape = RectangleShape
            )
            .fillMaxWidth(1.0f)

    ) {

        // While loading, only the product list is drawn, with no title above it.
        if (!isSkeleton) {
            Text(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                text = title,
                color = AppColors.textPrimary,
                style = TextStyles.title
            )

        }

        // The remembered padding goes to HorizontalProducts, and every product action is forwarded
        // unchanged to handleAction.
        HorizontalProducts(
            data = data.items,
            modifier = Modifier
                .fillMaxWidth(),
            padding = lazyStartState.value,
            handleAction = { handleAction(it) }
        )
    }


}
