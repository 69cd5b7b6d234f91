/*
 * Lays out a stateless confirmation body in one column, with title and body text above a row of
 * two equal buttons. It only forwards taps to onClose and onClear, so closing the sheet and
 * clearing the cart are up to the caller. Test tags on the column and on each button let UI tests
 * find them.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.textview.TextStyles

/**
 * Body of the clear-cart confirmation sheet: a title, a line of text and the clear and cancel
 * buttons.
 */
@Composable
internal fun ClearCartSheetContent(
    onClear: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .testTag("BasketFirstStepClearSheetTag:MAIN"),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(R.string.clear_cart_sheet_title),
            style = TextStyles.title,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            text = stringResource(R.string.clear_cart_sheet_body),
            style = TextStyles.body,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Cancel comes first in the Row, so it sits on the left; weight(1f) on both buttons
            // splits the width left after the 10 dp gap equally.
            TextButton(
                text = stringResource(R.string.cancel),
                onClick = onClose,
                modifier = Modifier
                    .weight(1f)
                    .testTag("BasketFirstStepClearSheetTag:CANCEL"),
            )
            // Only calls onClear; hiding the sheet afterwards is the caller's job.
            TextButton(
                text = stringResource(R.string.clear),
                onClick = onClear,
                modifier = Modifier
                    .weight(1f)
                    .testTag("BasketFirstStepClearSheetTag:CLEAR"),
            )
        }
    }
}
