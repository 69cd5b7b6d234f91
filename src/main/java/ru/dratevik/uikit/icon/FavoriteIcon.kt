/*
 * Shows a filled or empty favorite drawable chosen by the flag and makes it clickable with no
 * press indication, passing taps to the caller's callback.
 */
package ru.dratevik.uikit.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import ru.dratevik.app.R

@Composable
fun FavoriteIcon(
    isFavorite: Boolean,
    modifier: Modifier,
    onCLick: () -> Unit
) {
    val painter = if (isFavorite) painterResource(R.drawable.ic_product_favorite)
    else painterResource(R.drawable.ic_product_no_favorite)

    // The remembered source keeps one interaction source across recompositions, and the null
    // indication means taps show no ripple.
    val source = remember { MutableInteractionSource() }
    Image(
        painter = painter,
        contentDescription = "Favorite",
        modifier = modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = onCLick
        )
    )
}
