/*
 * A single filter row: a checkbox with the filter title, followed by an optional 1dp divider. The
 * checked state is read only from data.isChecked. A tap does not change the row itself. It calls
 * data.clickFilter with the filter id and the requested state, so the row changes only when the
 * caller supplies updated data.
 */
package ru.dratevik.app.filters.screen.second.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dratevik.app.filters.screen.second.data.FilterItemData
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.colors.AppColors

@Composable
fun SecondScreenFilterItem(
    data: FilterItemData,
    showDivider: Boolean,
    modifier: Modifier
) {

    // The caller's modifier is appended after fillMaxWidth, so it adds to the full-width Column
    // and is applied after it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier)
    ) {

        CheckBoxText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .padding(vertical = 10.dp)
                .testTag("FilterSecondScreen:CHECK_BOX"),
            checked = data.isChecked,
            onCheckedChange = remember(data) {
                {
                    data.clickFilter.invoke(data.idFilter, it)
                }
            },
            content = {
                Text(text = data.displayTitle)
            }
        )

        // The divider is drawn only when showDivider is set, which lets the caller leave it off,
        // for example after the last row.
        if (showDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppColors.scrimDim)
            )
        }
    }
}
