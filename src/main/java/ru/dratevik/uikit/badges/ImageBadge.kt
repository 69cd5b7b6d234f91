/*
 * Shows a 20.dp image loaded by Coil that opens a tooltip on tap when a description is present. A
 * tap sets a saved flag. The image's latest layout coordinates are stored on each layout pass and,
 * together with the flag and the description, are handed to ToolTipPopup. That popup's dismiss
 * callback clears the flag.
 */
package ru.dratevik.uikit.badges

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import ru.dratevik.uikit.tooltips.ToolTipPopup

@Composable
fun ImageBadge(
    data: Any,
    description: String?,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps an open tooltip open after the activity is recreated.
    val askedForTooltip = rememberSaveable { mutableStateOf(false) }
    // This value is null until the first layout pass has run, so ToolTipPopup may receive null.
    val coordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }
    val interactionSource = remember { MutableInteractionSource() }

    // Hardware bitmaps are allowed only from API 28 upward.
    val enableDecoder = Build.VERSION.SDK_INT > 27

    // The request is built again on each recomposition, and results are kept in the memory cache.
    val request = ImageRequest.Builder(LocalContext.current).data(data)
        .allowHardware(enableDecoder)
        .memoryCachePolicy(CachePolicy.ENABLED) // Кэшируем в память
        .build()

    Box(
        modifier = modifier.size(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = request,
            contentDescription = "",
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        if (!description.isNullOrEmpty()) {
                            // An empty or null description never opens the tooltip.
                            askedForTooltip.value = true
                        }
                    })
                .onGloballyPositioned {
                    // Updated on each layout pass, so the anchor follows the image when it moves.
                    coordinates.value = it
                },
            contentScale = ContentScale.Crop
        )
        ToolTipPopup(
            description,
            askedForTooltip.value,
            coordinates.value,
            onDismissRequest = { askedForTooltip.value = false },
        )
    }
}
