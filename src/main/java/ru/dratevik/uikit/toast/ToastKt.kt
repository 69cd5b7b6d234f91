/*
 * Shows a short text message in a popup anchored above a laid-out view, then asks the caller to
 * dismiss it after three seconds. Toast hands visibility and the anchor to AboveViewPopup and
 * renders ToastText as its content. A LaunchedEffect keyed on observeAutoDismiss runs the timer.
 * The caller owns the state, so the toast stays until the caller changes observeAutoDismiss or
 * text.
 */
@file:JvmName("ToastKt")

package ru.dratevik.uikit.toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ru.dratevik.uikit.popup.AboveViewPopup
import ru.dratevik.uikit.textview.TextStyles
import kotlin.time.Duration.Companion.seconds

@Composable
fun ToastText(text: String, modifier: Modifier) {
    // Clip comes before background so the black fill gets rounded corners. Padding comes last so
    // the space sits inside the black box.
    Text(
        text = text,
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        style = TextStyles.toastText.copy(textAlign = TextAlign.Center),
    )
}

@Composable
fun Toast(
    text: String,
    observeAutoDismiss: Boolean,
    anchorCoordinates: LayoutCoordinates?,
    modifier: Modifier,
    onDismissRequest: () -> Unit,
) {

    // Shown only when both the flag is true and the text is non-empty, so empty text stays hidden
    // even while the flag is set.
    AboveViewPopup(
        anchorCoordinates = anchorCoordinates,
        visible = observeAutoDismiss && text.isNotEmpty(),
        onDismissRequest = onDismissRequest,
        content = { ToastText(text, modifier) }
    )
    // Dismiss the toast automatically after three seconds
    LaunchedEffect(observeAutoDismiss) {
        // The effect restarts whenever observeAutoDismiss changes. Switching it to false cancels a
        // pending delay, while changing only the text leaves the running timer alone.
        if (observeAutoDismiss) {
            delay(3.seconds)
            // Fires once per run in which the flag stayed true for the full delay.
            onDismissRequest()
        }
    }
}
