/*
 * Draws a full-width rounded blue banner with a white warning icon beside the promo-code warning
 * text from string resources. The caller's modifier is applied first, ahead of the built-in 16dp
 * side margins.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun PromoCodeWarning(modifier: Modifier) {
    // Modifier order matters here. The outer padding comes before the background, so the margin
    // stays outside the blue area. Clip comes before background, so the fill gets the 10dp rounded
    // corners. The last padding sits inside the blue.
    Row(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.blue)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description makes accessibility services skip the icon; the text next to
        // it carries the message.
        Icon(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            tint = AppColors.white,
            modifier = Modifier.size(16.dp)
        )

        // weight(1F) gives the text all the width the 16dp icon and 8dp gap leave, so long text
        // wraps. Align Bottom overrides the row's vertical centering for this child only. Offset
        // then moves the drawn text 2dp lower without changing its measured size.
        Text(
            modifier = Modifier
                .weight(1F)
                .offset(y = 2.dp)
                .align(Alignment.Bottom),
            text = stringResource(R.string.basket_warning_promo),
            style = TextStyles.body.copy(
                platformStyle = PlatformTextStyle(
                    includeFontPadding = false//вот этот параметр добавляет отступ снизу. обрезает этот отступ
                )
            ),
            color = AppColors.white
        )
    }
}
