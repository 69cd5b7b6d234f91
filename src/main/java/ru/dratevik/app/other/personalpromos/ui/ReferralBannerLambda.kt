/*
 * Draws the body of the referral copy-link button. When invoked inside a Row, the icon, an 8dp
 * spacer and the caption are laid out side by side. The caption's color is read from
 * LocalContentColor at composition, so it follows whatever the enclosing button provides.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.textview.CaptionText

/** Copy icon, a gap and the "copy link" caption, drawn in the current content color. */
internal object ReferralBannerLambda {

    @Composable
    operator fun invoke(scope: RowScope, color: Color) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and announce only the caption.
        Icon(painter = painterResource(R.drawable.ic_referral_copy), contentDescription = null)
        // Keeps the icon from touching the caption text.
        Spacer(Modifier.size(8.dp))
        // The test tag lets UI tests find the caption by the fixed string
        // "NormalButtonTag:BUTTON_TEXT".
        CaptionText(
            stringResource(R.string.copy_link),
            Modifier.testTag("NormalButtonTag:BUTTON_TEXT"),
            LocalContentColor.current,
        )
    }
}
