/*
 * Renders one order-receive section of the delivery info screen as an elevated card built from an
 * OrderReceiveInfo. ReceiveInfoCard stacks a header row with title and icon, then either a
 * two-column flow of ReceiveInfoItem cells or a fixed "not provided" message when the item list is
 * empty, then any description pairs. ReceiveInfoItem draws one caption and value cell and relies
 * on FlowRow to cap each row at two cells. Test tags on the header, data, description and item
 * values let UI tests find each part.
 */
package ru.dratevik.app.other.deliveryinfo.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReceiveInfoCard(data: OrderReceiveInfo) {
    // The outer Box fills the parent, pins the card to the top-left corner and holds nothing but
    // the card.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
    // Card lays its content out as a Column, so the header, the items or fallback text, and the
    // descriptions sit one below another.
    Card(
        modifier = Modifier
            .fillMaxSize()
            .testTag("DELIVERY_INFO_SCREEN_TAG_RECEIVE_INFO"),
        colors = CardDefaults.cardColors().copy(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 4.dp
        ),
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title all row width left after the 50 dp icon and its padding,
            // so a long title wraps instead of pushing the icon out.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, end = 10.dp)
                    .padding(top = 16.dp)
                    .weight(1f)
                    .testTag("DELIVERY_INFO_SCREEN_TAG_RECEIVE_INFO_HEADER"),
                text = data.titleInfo,
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.textSize18Bold
            )
            val painter = painterResource(data.iconRes)
            // The ratio is the painter's intrinsic width divided by its height, e.g. a 100x50
            // drawable gives 2.0.
            val aspectRatio = painter.intrinsicSize.let { it.width / it.height }
            Image(
                painter = painter,
                modifier = Modifier
                    .padding(top = 6.dp, end = 10.dp)
                    .size(50.dp)
                    .aspectRatio(aspectRatio),
                contentDescription = null
            )
        }
        if (data.items.isNotEmpty()) {
            // With at most two items per row, five items wrap into rows of 2, 2 and 1.
            FlowRow(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 6.dp)
                    .padding(horizontal = 16.dp)
                    .testTag("DELIVERY_INFO_SCREEN_TAG_RECEIVE_INFO_DATA"),
                maxItemsInEachRow = 2,
            ) { data.items.forEach { ReceiveInfoItem(item = it) } }
        } else {
            // Shown only when items is empty, so the card never holds just a header.
            Text(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .testTag("DELIVERY_INFO_SCREEN_TAG_RECEIVE_INFO_DESCRIPTION"),
                text = stringResource(R.string.delivery_is_not_provided),
                color = MaterialTheme.colorScheme.onSurface,
                style = TextStyles.body
            )
        }
        // The 12 dp spacer is added only when there are description pairs, so an empty list leaves
        // no trailing gap.
        if (data.description.isNotEmpty()) {
            Spacer(modifier = Modifier.size(12.dp))
            data.description.forEach { DeliveryInfoScreenDescriptionItem(it) }
        }
    }
    }
}

/**
 * One grid cell: a small steel-blue caption above a larger value.
 */
@Composable
fun ReceiveInfoItem(item: OrderReceiveInfo.Item) {
    // fillMaxSize(0.5f) takes half the available width and height, which lets two cells sit side
    // by side in the FlowRow.
    Column(
        modifier = Modifier
            .fillMaxSize(0.5f)
            .testTag("DELIVERY_INFO_SCREEN_TAG_INFO_ITEM"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.title,
            style = TextStyles.caption,
            color = AppColors.steelBlue
        )
        // Font padding is turned off, so the gap below the caption comes only from the 4 dp top
        // padding.
        Text(
            modifier = Modifier
                .padding(top = 4.dp, bottom = 6.dp)
                .testTag("DELIVERY_INFO_SCREEN_TAG_INFO_ITEM_VALUE"),
            text = item.text,
            style = TextStyles.title.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}
