package ru.dratevik.uikit.textview

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A row that shows a copyable value: [content] gets the composable that draws a value's text.
 */
@Composable
fun CopyButton(
    modifier: Modifier = Modifier,
    content: @Composable (@Composable (String) -> Unit) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        content { text -> Text(text = text, style = TextStyles.body) }
    }
}
