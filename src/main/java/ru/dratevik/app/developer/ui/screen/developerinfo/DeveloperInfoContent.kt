/*
 * Renders one piece of developer-info text as Compose UI, choosing layout and style from an
 * integer kind code stored next to the text. Callers create an instance and then call it like a
 * composable function inside a content lambda, so the kind is checked again on every
 * recomposition. Codes other than the two named constants fall through to a two-line block that
 * puts a fixed resource heading above the text.
 */
package ru.dratevik.app.developer.ui.screen.developerinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

class DeveloperInfoContent(val kind: Int, val text: String) {

    // scope is the receiver of the enclosing content lambda (BoxScope or AnimatedVisibilityScope)
    @Composable operator fun invoke(scope: Any) {
        // Only 0 and 1 have their own branches; any other value, such as 2 or -1, takes the else
        // branch.
        when (kind) {
            TITLE -> Text(text = text, style = TextStyles.textSize24Bold)
            SUBHEADER -> Text(text = text, style = TextStyles.textSize16Regular, modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(), color = Color.White, textAlign = TextAlign.Center)
            else -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The heading comes from a string resource, not from text, so every instance of
                // the fallback kind shows the same heading.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = AppColors.overlayTranslucent,
                    text = stringResource(R.string.splash_hot_phone),
                    style = TextStyles.textSize24Bold.copy(platformStyle = PlatformTextStyle(false))
                )
                // Both texts in this block use PlatformTextStyle(false), which turns off the
                // platform's extra font padding.
                val presetTextStyle = TextStyles.textSize20Regular.copy(platformStyle = PlatformTextStyle(false))

                Text(
                    text = text,
                    style = presetTextStyle,
                    color = Color.White,
                    modifier = Modifier.align(
                        Alignment.CenterHorizontally
                    )
                )
            }
        }
    }

    companion object {
        const val TITLE = 0
        const val SUBHEADER = 1
    }
}
