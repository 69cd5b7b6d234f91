/*
 * Draws one chip for the captcha error step as a white box with 4 dp rounded corners and blue
 * text. The constructor's index decides which ErrorStep field is both shown and copied. The
 * injected coroutine scope runs the suspending clipboard write outside composition.
 */
package ru.dratevik.app.captcha.ui

import android.content.ClipData

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * Tappable chip with the e-mail (index 0) or the IP address of the error step;
 * a tap copies the shown text to the clipboard.
 */
internal class ErrorStepContent(
    private val scope: CoroutineScope,
    private val clipboard: Clipboard,
    private val step: SmartCaptchaState.ErrorStep,
    private val index: Int,
) {
    @Composable
    operator fun invoke(it: String) {
        // Index 0 selects email; any other index, for example 1 or 5, selects ipAddress.
        val isFirst = index == 0
        // A null indication turns off the press ripple. The interaction source is remembered, so
        // recomposition keeps the same instance.
        Box(
            modifier = Modifier
                .background(Color.White, shape = RoundedCornerShape(4.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        scope.launch {
                            // setClipEntry suspends, which is why it runs inside scope.launch. The
                            // clip label is "string", and the copied value matches the text on
                            // screen.
                            clipboard.setClipEntry(
                                ClipEntry(
                                    ClipData.newPlainText(
                                        "string",
                                        if (isFirst) step.email else step.ipAddress
                                    )
                                )
                            )
                        }
                    }
                )
        ) {
            // Setting includeFontPadding to false removes the extra font padding. The 2 dp y
            // offset moves the text down without changing the box's measured size.
            Text(
                text = if (isFirst) step.email else step.ipAddress,
                style = TextStyles.bodyText.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                ),
                color = AppColors.blue,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .padding(horizontal = 4.dp)
                    .offset(y = 2.dp)
            )
        }
    }
}
