/*
 * Checks BaseBottomSheetDialog on its own, outside the app. Each of its two buttons runs its own
 * callback, the second through DismissAfterInvokeAction, which also closes the dialog. A button
 * with no text is hidden. The context is wrapped in a MaterialComponents theme, so the sheet is
 * inflated under a Material theme.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog

import android.app.Application
import android.view.View
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseBottomSheetDialogTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun buttonsRunTheirOwnCallbacks() {
        val dialog = BaseBottomSheetDialog(context)
        val taps = mutableListOf<String>()
        dialog.setTexts(title = "Title", cancelText = "No", confirmText = "Yes")
        dialog.onFirstButtonClick = { taps += "first" }
        // Wrapping the lambda means the second tap runs it and then dismisses the dialog, as the
        // isShowing check below expects.
        dialog.onSecondButtonClick = DismissAfterInvokeAction({ taps += "second" }, dialog, 0)
        dialog.show()
        assertTrue(dialog.isOpened)

        dialog.findViewById<Button>(R.id.first_button)!!.performClick()
        dialog.findViewById<Button>(R.id.second_button)!!.performClick()

        // Checks that both taps landed, in the order first then second.
        assertEquals(listOf("first", "second"), taps)
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun partsWithoutTextAreHidden() {
        val dialog = BaseBottomSheetDialog(context)
        dialog.setTexts(title = "Title", message = "Body", confirmText = "OK")
        dialog.show()

        // No cancelText was given, so the first button is GONE; the confirmText makes the second
        // button visible.
        assertEquals(View.GONE, dialog.findViewById<Button>(R.id.first_button)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<Button>(R.id.second_button)!!.visibility)
    }
}
