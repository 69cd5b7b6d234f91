/*
 * Composable label for the cancel button of the cancellation reasons dialog: localized text in
 * black, in the kit's button style.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import ru.dratevik.app.R
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun RowScope.CancelButtonLabel() {
    Text(
        text = stringResource(id = R.string.cancellation_reasons_dialog_cancel_button),
        color = Color.Black,
        style = TextStyles.button,
    )
}
