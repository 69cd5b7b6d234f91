/*
 * Renders three parts of a config info screen, picked by `caseIndex`. `invoke` casts the untyped
 * scope to the receiver that case needs. Case 0 draws a card, case 1 draws a checkbox label, and
 * any other index draws an HTML description. The untyped `pair` is read differently per case: case
 * 0 uses `first` as a String and `second` as a Boolean, case 1 uses `second` as a Boolean, and the
 * description uses `second` as an HTML String. The card builds its checkbox label by creating a
 * second instance with the same pair and case 1.
 */
package ru.dratevik.app.developer.ui.screen.configinfo

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import ru.dratevik.app.R
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

class ConfigInfoContentLambda(
    val pair: Pair<*, *>,
    val caseIndex: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        // The scope must match the case, ColumnScope for 0, BoxScope for 1 and
        // AnimatedVisibilityScope otherwise, or the cast throws ClassCastException.
        when (caseIndex) {
            0 -> (scope as ColumnScope).ConfigCardContent()
            1 -> (scope as BoxScope).CheckBoxLabel()
            else -> (scope as AnimatedVisibilityScope).DescriptionBody()
        }
    }

    // Card body: the config name, a thin divider line and the checkbox showing the value.
    @Composable
    private fun ColumnScope.ConfigCardContent() {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp)
        ) {
            Text(
                text = pair.first as String,
                style = TextStyles.title
            )
            // A 1dp-high full-width box with a black background and empty content acts as the
            // separator line.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color.Black, shape = RectangleShape)
            ) {}
            // The click handler does nothing, so the checkbox only reflects `pair.second`. The
            // label passes the content lambda's own receiver into case 1, which casts it to
            // BoxScope.
            CheckBoxText(
                checked = pair.second as Boolean,
                onCheckedChange = {},
                content = { ConfigInfoContentLambda(pair, caseIndex = 1)(this) },
                setIconRes = R.drawable.ic_chebox_set_blue,
            )
        }
    }

    @Composable
    private fun BoxScope.CheckBoxLabel() {
        // Shows the Boolean as the literal text "true" or "false".
        Text(
            text = (pair.second as Boolean).toString(),
            style = TextStyles.body
        )
    }

    // The description is HTML; links inside it get their own span style.
    @Composable
    private fun AnimatedVisibilityScope.DescriptionBody() {
        // `fromHtml` parses `pair.second` as HTML. Link spans are drawn blue with no underline,
        // and FontStyle(0) is the normal, non-italic style. The test tag lets UI tests find this
        // text.
        Text(
            text = AnnotatedString.fromHtml(
                pair.second as String,
                linkStyles = TextLinkStyles(
                    style = SpanStyle(
                        color = AppColors.blue,
                        fontStyle = FontStyle(0),
                        textDecoration = TextDecoration.None,
                    )
                )
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .testTag("DELIVERY_INFO_SCREEN_TAG_DESCRIPTION_BODY"),
            color = MaterialTheme.colorScheme.onBackground,
            style = TextStyles.body
        )
    }
}
