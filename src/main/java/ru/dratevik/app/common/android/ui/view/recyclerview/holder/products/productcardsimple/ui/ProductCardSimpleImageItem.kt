/*
 * Renders the image area of a product card. renderImage shows a remote image when the Hidable URL
 * holds data and an error placeholder when it is hidden; both are clipped to 10dp rounded corners
 * and given test tags. renderImageWithBadges stacks that image, a favorite toggle and the badges
 * in a Box, where each later child is drawn over the earlier ones.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import ru.dratevik.app.common.interactor.product.common.module.Badge
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.uikit.icon.FavoriteIcon
import ru.dratevik.uikit.image.ErrorImage
import ru.dratevik.uikit.image.RemoteImage

@Composable
fun renderImage(
    url: Hidable<String>,
    modifier: Modifier
) {
    // Data and Hide are the two cases handled here, and each has its own test tag, so UI tests can
    // tell a loaded image from the fallback.
    when (url) {
        is Hidable.Data -> {
            RemoteImage(
                url = url.value,
                modifier = modifier
                    .clip(RoundedCornerShape(10.dp))
                    .testTag(tag = "ProductCardSimpleImageTag:LOADING_IMAGE"),
                contentScale = ContentScale.Fit
            )
        }
        Hidable.Hide -> {
            ErrorImage(
                modifier = modifier
                    .clip(RoundedCornerShape(10.dp))
                    .testTag(tag = "ProductCardSimpleImageTag:ERROR_PHOTO"),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun renderImageWithBadges(
    badges: List<Badge>,
    imageUrl: Hidable<String>,
    isFavorite: Boolean,
    fraction: Float,
    clickFavorite: () -> Unit,
    clickAdvBadge: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomStart
    ) {
        // fraction narrows the image relative to the Box while the height fills it. For example,
        // 0.8f leaves 10% empty on each side once TopCenter centres the image.
        renderImage(
            url = imageUrl,
            modifier = Modifier
                .fillMaxWidth(fraction)
                .fillMaxHeight(1f)
                .align(Alignment.TopCenter)
        )
        // The BottomEnd alignment overrides the Box's BottomStart default, so the favorite icon
        // sits opposite the default corner.
        FavoriteIcon(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .testTag(
                    tag = "ProductCardSimpleImageTag:FAVORITE_BUTTON"
                ),
            onCLick = { clickFavorite() },
            isFavorite = isFavorite,
        )

        // The badges are emitted last, so they are drawn on top wherever they overlap the image or
        // the icon.
        RenderBadges(badges, clickAdvBadge = { clickAdvBadge() })
    }
}
