/*
 * Draws popup content for a host that passes a popup modifier, a size, an offset and an arrow
 * flag. Kind picks a tooltip, which uses all four, or a toast, which uses only the modifier.
 */
package app.overlays

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.DpSize
import ru.dratevik.uikit.toast.ToastText
import ru.dratevik.uikit.tooltips.ToolTip

/**
 * Содержимое всплывающего окна: kind 0 — тултип с тестовым тегом,
 * иначе — тост с тем же текстом.
 */
class ToolTipToastContent(
    private val text: String?,
    private val modifier: Modifier,
    private val kind: Int,
) : @Composable (Modifier, DpSize, Int, Boolean) -> Unit {
    @Composable
    override fun invoke(
        modifierPopUp: Modifier,
        size: DpSize,
        value: Int,
        show: Boolean,
    ) {
        when (kind) {
            // A null text is drawn as empty. The popup modifier comes before the instance
            // modifier, and the test tag is added last.
            0 -> ToolTip(
                text = text.orEmpty(),
                modifier = modifierPopUp.then(modifier).testTag("ToolTipTag:MAIN"),
                size = size,
                offset = value,
                showUpArrow = show,
            )

            else -> ToastText(
                text.orEmpty(),
                modifier = modifierPopUp.then(modifier),
            )
        }
    }
}
