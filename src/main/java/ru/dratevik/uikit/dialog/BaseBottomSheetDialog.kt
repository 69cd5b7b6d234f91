/*
 * Renders the content of a bottom-sheet dialog: an optional centered title and body text, then a
 * row of up to two action buttons. Callers pass strings and click handlers, and each text or
 * button is drawn only when its string is non-empty, so a missing title or body leaves no gap. The
 * button row still takes its 16dp top padding even when both labels are null or empty. Every
 * element carries a testTag with the "BaseBottomSheetDialogTag:" prefix so that UI tests can find
 * it.
 */
package ru.dratevik.uikit.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun BaseButtonSheetDialogContent(
    title: String,
    body: String,
    leftText: String? = null,
    leftClick: () -> Unit = {},
    rightText: String?,
    rightClick: () -> Unit
) {
    // The background comes before the padding in the chain, so the white fill also covers the 16dp
    // side and bottom insets.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .testTag("BaseBottomSheetDialogTag:MAIN"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("BaseBottomSheetDialogTag:HEADER"),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.header,
                textAlign = TextAlign.Center
            )
        }
        if (body.isNotEmpty()) {
            Text(
                text = body,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("BaseBottomSheetDialogTag:BODY"),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.body,
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left button appears only for a non-null, non-empty label. With weight 1f it
            // fills the whole row when alone, or shares the width equally with the right button.
            if (!leftText.isNullOrEmpty())
                NormalButton(modifier = Modifier
                    .weight(1f)
                    .testTag("BaseBottomSheetDialogTag:LEFT_BUTTON"),
                    background = MaterialTheme.colorScheme.primary,
                    border = BorderStroke(3.dp, color = MaterialTheme.colorScheme.onPrimary),
                    onClick = leftClick) {
                    // The onPrimary label color contrasts with the primary fill passed as this
                    // button's background.
                    Text(
                        text = leftText,
                        modifier = Modifier.testTag("BaseBottomSheetDialogTag:LEFT_BUTTON_TEXT"),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = TextStyles.button
                    )
                }
            // The gap is added only between two visible buttons. For example, 360dp of width minus
            // 32dp of horizontal padding leaves 328dp; taking off 10dp for the gap leaves 318dp,
            // so each button gets 159dp.
            if (!leftText.isNullOrEmpty() && !rightText.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(10.dp))
            }
            if (!rightText.isNullOrEmpty()) {
                // No background or border is passed here, so this button uses NormalButton's own
                // defaults.
                NormalButton(modifier = Modifier
                    .weight(1f)
                    .testTag("BaseBottomSheetDialogTag:RIGHT_BUTTON"), onClick = rightClick) {
                    Text(
                        text = rightText,
                        modifier = Modifier.testTag("BaseBottomSheetDialogTag:RIGHT_BUTTON_TEXT"),
                        color = MaterialTheme.colorScheme.primary,
                        style = TextStyles.button
                    )
                }
            }
        }
    }
}
