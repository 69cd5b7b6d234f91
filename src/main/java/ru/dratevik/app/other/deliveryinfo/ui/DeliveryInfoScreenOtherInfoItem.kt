/*
 * Renders one "other info" block of the delivery info screen as an elevated card built from an
 * OtherInfo. From top to bottom, the card shows a header row with the title and a 50 dp icon, an
 * optional payments image, the body text, and then the description pairs.
 */
package ru.dratevik.app.other.deliveryinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun OtherInfoItem(data: OtherInfo) {
    Card(
        modifier = Modifier
            .fillMaxSize()
            .testTag("DELIVERY_INFO_SCREEN_TAG_OTHER_INFO"),
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
    ) {
        Row {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 10.dp)
                    .weight(1f),
                text = data.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.textSize18Bold
            )
            // Unlike the receive-info card, this icon gets no aspect-ratio adjustment, only a
            // fixed 50 dp size.
            Image(
                painter = painterResource(data.iconRes),
                modifier = Modifier
                    .padding(top = 6.dp, end = 10.dp)
                    .size(50.dp),
                contentDescription = null
            )
        }
        // The payments image is drawn only when iconPaymentsRes is non-null; otherwise the body
        // text follows the header directly.
        data.iconPaymentsRes?.let {
            Image(
                painter = painterResource(it),
                modifier = Modifier.padding(horizontal = 16.dp),
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            text = data.text,
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles.body
        )
        // An empty description list draws nothing, and unlike ReceiveInfoCard no spacer comes
        // before the pairs.
        data.description.forEach { DeliveryInfoScreenDescriptionItem(it) }
    }
}
