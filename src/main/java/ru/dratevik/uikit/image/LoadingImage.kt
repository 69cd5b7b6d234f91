/*
 * Composables that display images through Coil 3 and a plain error picture. RemoteImage fetches a
 * URL with placeholder and error drawables. It keeps local loading state that animates its
 * background from pale mint to transparent. ResourceImage loads a drawable through the same
 * request builder. ErrorImage shows the error drawable directly on the pale background.
 */
package ru.dratevik.uikit.image

import android.os.Build

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.crossfade

import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors

/**
 * Загрузчик изображений по ссылке.
 * Использует Coil 3 под капотом.
 *
 * @param url Ссылка на картинку
 * @param modifier Модификатор
 */
@Composable
fun RemoteImage(
    url: String,
    placeholder: Int = R.drawable.placeholder,
    error: Int = R.drawable.error_photo,
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    val context = LocalContext.current

    // Keyed on url, so the request is built again only when the link changes.
    val imageRequest = remember(url) {
        // Hardware bitmaps are allowed only on API levels above 27; crossfade and memory caching
        // apply to every remote load.
        ImageRequest.Builder(context)
            .data(url)
            .allowHardware(Build.VERSION.SDK_INT > 27)
            .crossfade(true)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
    }
    // Starts true, so the mint background shows before Coil reports anything. Success and error
    // both clear it, fading the background to transparent.
    val isLoading = remember { mutableStateOf(true) }
    val color = if (isLoading.value) AppColors.paleMint else Color.Transparent
    val backgroundColor = animateColorAsState(color)
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        placeholder = painterResource(placeholder),
        error = painterResource(error),
        fallback = painterResource(error),
        modifier = modifier.background(backgroundColor.value),
        onLoading = { isLoading.value = true },
        onSuccess = { isLoading.value = false },
        onError = { isLoading.value = false },
        contentScale = contentScale
    )
}

/**
 * Applies the same API check on hardware bitmaps as RemoteImage, with no crossfade or placeholder.
 */
@Composable
fun ResourceImage(
    resource: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val imageRequest = ImageRequest.Builder(context)
        .data(resource)
        .allowHardware(Build.VERSION.SDK_INT > 27)
        .build()
    AsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
fun ErrorImage(
    modifier: Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Matches the error drawable and mint background of RemoteImage without making any request.
    Image(
        painterResource(R.drawable.error_photo),
        null,
        modifier.background(AppColors.paleMint),
        contentScale = contentScale
    )
}
