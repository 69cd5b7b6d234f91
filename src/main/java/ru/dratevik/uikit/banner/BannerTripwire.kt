/*
 * Renders a one-line banner: a Data state draws a full-width coloured row with a scrolling,
 * clickable message that ends in an inline icon, followed by a separate close icon, while Hide
 * draws nothing. Taps are only passed up through handleAction, as the state's click action or as
 * CloseAction.
 */
package ru.dratevik.uikit.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dratevik.app.R
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun BannerTripwire(
    state: BannerTripwireState,
    modifier: Modifier = Modifier,
    handleAction: (ViewHolderAction) -> Unit
) {
    when (state) {
        is BannerTripwireState.Data -> BannerTripwireData(state, modifier) { handleAction(it) }
        is BannerTripwireState.Hide -> Unit
    }
}

@Composable
fun BannerTripwireData(
    data: BannerTripwireState.Data,
    modifier: Modifier = Modifier,
    handleAction: (ViewHolderAction) -> Unit
) {
    // Remembered so that each clickable keeps the same interaction source across recompositions,
    // with separate sources for the text and the close icon.
    val textClickSource = remember { MutableInteractionSource() }
    val closeButtonClickSource = remember { MutableInteractionSource() }

    val text = buildAnnotatedString {
        // The formatted resource receives data.text as its argument, and the icon is appended
        // after it so it follows the last character and scrolls with the text.
        append(stringResource(R.string.banner_tripwire_body, data.text))
        appendInlineContent("endDrawableId", "\uFFFD")
    }
    // Reserves a 14sp slot in the text line, centred on the text, where the 16dp icon is drawn in
    // the text colour.
    val endIcon = InlineTextContent(
        Placeholder(
            width = 14.sp,
            height = 14.sp,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close_button),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = data.textColorValue
        )
    }
    val inlineContent = mapOf("endDrawableId" to endIcon)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(data.backgroundColorValue, RectangleShape)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the text all the width left after the close icon, and basicMarquee
        // scrolls it when it is wider than that; indication = null removes the ripple, and a tap
        // sends data.clickAction.
        Text(
            text = text,
            color = data.textColorValue,
            textAlign = TextAlign.Start,
            style = TextStyles.bodyText.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            modifier = Modifier
                .weight(1f)
                .offset(y = 2.dp)
                .basicMarquee()
                .fillMaxWidth()
                .clickable(
                    interactionSource = textClickSource,
                    indication = null,
                ) { handleAction(data.clickAction) },
            inlineContent = inlineContent
        )

        val iconSize = 16.dp
        // Color.Unspecified draws the drawable in its own colours, unlike the inline icon; a tap
        // only sends CloseAction, so hiding the banner is up to the handler.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_close_button),
            contentDescription = null,
            modifier = Modifier
                .size(iconSize)
                .clickable(
                    interactionSource = closeButtonClickSource,
                    indication = null,
                ) { handleAction(BannerTripwireAction.CloseAction) },
            tint = Color.Unspecified
        )
    }
}
