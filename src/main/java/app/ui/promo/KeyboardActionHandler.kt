package app.ui.promo

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Lambda for hiding the keyboard and clearing focus on a keyboard action or a tap
 */
class KeyboardActionHandler(
    val keyboardController: SoftwareKeyboardController?,
    val focusManager: FocusManager,
    val kind: Int
) : (Any?) -> Unit {

    // Kind 7 receives the tap Offset, every other kind a KeyboardActionScope; all of them do the same work
    override fun invoke(argument: Any?) {
        // A null controller skips hiding, but focus is still cleared either way.
        keyboardController?.hide()
        focusManager.clearFocus()
    }
}
