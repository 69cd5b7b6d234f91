/*
 * Draws one sort option as a full-width clickable column. The column holds a padded row with the
 * title and the check icon, and below it an optional 1 dp divider.
 */
package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * One row of the sort sheet: the sorting's title, a check mark on the sort in use, and a divider
 * under every row but the last.
 */
@Composable
internal fun SortingItem(
    sorting: Sorting,
    withDivider: Boolean,
    onClick: () -> Unit,
) {
    // The whole column, divider included, takes the click. The test tag is SortingItemTag_
    // followed by the sort type's string form, so tests can pick each row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .testTag("SortingItemTag_${sorting.sortType}")
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 lets the title fill the width the icon leaves, keeping the check mark at
            // the row's end. The selected title is orange like the icon; the others are black.
            Text(
                text = sorting.title,
                modifier = Modifier.weight(1f),
                style = TextStyles.body,
                color = if (sorting.isSelected) AppColors.orange else Color.Black,
            )
            if (sorting.isSelected) {
                // With a null content description, screen readers skip the icon and rely on the
                // title alone.
                Icon(
                    painter = painterResource(R.drawable.ic_check_rounded),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.orange,
                )
            }
        }
        if (withDivider) {
            // A 1 dp spacer filled with scrimDim serves as the divider line.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.scrimDim)
            )
        }
    }
}
