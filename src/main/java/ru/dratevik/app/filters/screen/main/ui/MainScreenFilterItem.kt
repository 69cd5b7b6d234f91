/*
 * Draws one row of the filter screen. The row has a thin divider on top, then the filter title, an
 * optional info icon, the currently chosen value and a forward arrow. Tapping the row reports the
 * item's id through the data's own clickFilters callback. The info icon calls the separate
 * onClickInfo passed in by the caller.
 */
package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.app.filters.screen.main.adapter.data.FilterItemsInfoData
import ru.dratevik.uikit.button.PainterButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * data supplies every text and the row's click handler. onClickInfo can only be reached when
 * data.isPromo is true, because the icon that calls it is not drawn otherwise.
 */
@Composable
fun MainScreenFilterItem(
    data: FilterItemsInfoData,
    onClickInfo: () -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier is chained after fillMaxWidth, so what it adds, such as the list
    // position from the screen, applies on top of the full-width column.
    Column(modifier = Modifier
        .fillMaxWidth()
        .then(modifier)) {
        // A 1 dp full-width strip in AppColors.dim acts as the divider above each item, so the
        // first item also gets a line on its top edge.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.dim, RectangleShape)
        )
        // The whole row reacts to clicks without a ripple
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { data.clickFilters(data.id) },
                ),
        ) {
            Text(
                text = data.title,
                style = TextStyles.itemTitle,
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .padding(start = 16.dp)
                    .testTag("FilterMainScreen:ITEM_TITLE")
            )
            // The icon sits right after the title, and its press goes to onClickInfo, not to
            // data.clickFilters.
            if (data.isPromo) {
                PainterButton(
                    painter = painterResource(id = R.drawable.ic_info_16),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 4.dp, bottom = 2.dp),
                    onClick = onClickInfo,
                )
            }
            // weight(1f) gives this text all the width left after the title, icon and arrow, and
            // TextAlign.End pushes it against the arrow. A long value is cut to one line with an
            // ellipsis, so the arrow is not pushed off the row.
            Text(
                text = data.endText,
                color = AppColors.mistBlue,
                style = TextStyles.itemValue,
                textAlign = TextAlign.End,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .padding(end = 6.dp)
                    .testTag("FilterMainScreen:ITEM_TEXT_SELECTED"),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The 16 dp end inset on the arrow mirrors the title's 16 dp start inset.
            Image(
                painter = painterResource(id = R.drawable.arrow_forward),
                contentDescription = "Circle",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 16.dp),
            )
        }
    }
}
