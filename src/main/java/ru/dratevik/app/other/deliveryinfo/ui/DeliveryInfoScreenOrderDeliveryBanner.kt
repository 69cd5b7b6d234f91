/*
 * Draws a dismissable notice: a colored rounded panel holding a title row with a close icon and a
 * body text, plus a decorative image stacked over the panel's bottom-end corner by the enclosing
 * Box. The close icon only invokes the closeBanner callback; whether the banner goes away is
 * decided by whoever supplies that callback and the visibility flag.
 */
package ru.dratevik.app.other.deliveryinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
internal fun OrderDeliveryBanner(closeBanner: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().testTag("DELIVERY_INFO_SCREEN_TAG_BANNER")) {
        // The clip comes first, so the rectangular background is cut to 10 dp rounded corners. The
        // padding comes after the background, so the colored area includes the 16 dp inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.lightBlue2, RectangleShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) gives the title all the row width the icon does not use, keeping the
                // close icon pinned to the end even with a long title.
                Text(
                    text = stringResource(R.string.delivery_info_banner_title),
                    modifier = Modifier
                        .weight(1f)
                        .testTag("DELIVERY_INFO_SCREEN_TAG_BANNER_TITLE"),
                    color = MaterialTheme.colorScheme.background,
                    style = TextStyles.textSize18Bold,
                )
                // The interaction source is remembered so it survives recomposition. Together with
                // indication = null, tapping the icon shows no ripple.
                val source = remember { MutableInteractionSource() }
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(interactionSource = source, indication = null, onClick = { closeBanner() })
                        .testTag("DELIVERY_INFO_SCREEN_TAG_BANNER_CLOSE_BTN"),
                    tint = MaterialTheme.colorScheme.background,
                )
            }
            // The body ends 16 + 50 = 66 dp from the banner's right edge. The image covers the
            // last 54 dp (58 dp shifted 4 dp outward), so the text stays clear of it.
            Text(
                text = stringResource(R.string.delivery_info_banner_body),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 50.dp)
                    .testTag("DELIVERY_INFO_SCREEN_TAG_BANNER_BODY"),
                color = MaterialTheme.colorScheme.background,
                style = TextStyles.textSize14Regular,
            )
        }
        // The image is a sibling of the Column rather than part of it, so it overlaps the panel
        // without changing its size. The bottom padding lifts it 4 dp, and the offset pushes it 4
        // dp past the right edge, which the Box does not clip.
        Image(
            painter = painterResource(R.drawable.image_173),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 4.dp)
                .size(58.dp)
                .offset(x = 4.dp)
                .align(Alignment.BottomEnd),
        )
    }
}
