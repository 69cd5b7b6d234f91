/*
 * Shows the product's expiry date as a single caption line built from the data_validity string and
 * the dotted date, or shows nothing. The line is hidden for bundles, for products without a date,
 * for products with exactly two prices, and when formatting gives an empty string.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.uikit.textview.TextStyles

@Composable
public fun ProductCardSimpleDataExpiredItem(data: ProductCardSimple, modifier: Modifier) {
    val goodInSearch = data.goodInSearch
    val dateExpired = goodInSearch.dateExpired
    // Bundles, products without a date and products with two prices show no expiry date
    val shouldHideDate = goodInSearch.isBundle == true ||
        dateExpired == null ||
        goodInSearch.prices?.size == 2
    // The date is formatted even when it will be hidden, with an empty string standing in for a
    // null date. The result is then discarded by the first branch below.
    val formattedDate = DateUtils.formatDateDotted(dateExpired ?: "")
    val dateText: Hidable<String> = if (shouldHideDate) {
        Hidable.Hide
    } else if (formattedDate.isEmpty()) {
        Hidable.Hide
    } else {
        Hidable.Data(stringResource(R.string.data_validity, formattedDate))
    }
    if (dateText is Hidable.Data) {
        Text(
            text = dateText.value,
            modifier = modifier,
            color = MaterialTheme.colorScheme.onSecondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}
