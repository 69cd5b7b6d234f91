/*
 * Draws a pill-shaped badge with an icon and a title, both tinted with the option's contentColor
 * over its backgroundColor. The icon and title are resource ids resolved during composition.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dratevik.uikit.textview.TextStyles

@Composable
public fun PharmacyPickupOptionItem(data: PharmacyPickupOption) {
    // The clip to a 60dp corner radius comes before the background, so the fill takes the rounded
    // pill shape; the padding is applied inside it.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(60.dp))
            .background(data.backgroundColor)
            .padding(horizontal = 8.dp)
    ) {
        Icon(
            painter = painterResource(data.icon),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = data.contentColor
        )
        // The 4dp start padding separates the title from the icon.
        Text(
            text = stringResource(data.title),
            modifier = Modifier.padding(start = 4.dp),
            color = data.contentColor,
            style = TextStyles.badgeText
        )
    }
}
