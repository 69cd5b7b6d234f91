/*
 * Draws a no-results placeholder: a left-aligned padded message with a full-width 1dp divider line
 * beneath it.
 */
package ru.dratevik.app.filters.screen.second.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun EmptySearchFilterSecond() {
    // fillMaxWidth lets the divider below span the whole row, while Alignment.Start keeps the
    // message at the leading edge.
    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Ничего не найдено",
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 10.dp
            ),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = TextStyles.body
        )

        // A Spacer with a fixed 1dp height and a scrimDim background serves as a hairline
        // separator under the message.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim, RectangleShape),
        )
    }
}
