/*
 * Builds TogglePushButton from Robolectric attribute sets and clicks it. With isActive false, the
 * button is not clickable, stays unchecked and never calls the toggle listener. With default
 * attributes, a click checks it and reports true. Once toggleActor returns true, the actor takes
 * the click and the state stays as it was.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TogglePushButtonTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun attributesSetTheLabelAndAnInactiveButtonDoesNotToggle() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ptc_text, "Push")
            .addAttribute(R.attr.isActive, "false")
            .build()
        val button = TogglePushButton(context, attrs)
        val states = mutableListOf<Boolean>()
        button.setOnToggleListener { states += it }

        // performClick runs the click even on a view that is not clickable, so the unchanged state
        // shows the button itself ignores it.
        button.performClick()

        assertEquals("Push", button.findViewById<TextView>(R.id.toggleText)!!.text.toString())
        assertFalse(button.isClickable)
        assertFalse(button.getIsChecked())
        assertEquals(emptyList<Boolean>(), states)
    }

    @Test
    fun activeButtonTogglesUnlessTheActorTakesTheClick() {
        val button = TogglePushButton(context, Robolectric.buildAttributeSet().build())
        val states = mutableListOf<Boolean>()
        button.setOnToggleListener { states += it }

        button.performClick()
        assertTrue(button.getIsChecked())

        // An actor that returns true consumes the click, so the state stays true and the listener
        // gets no second call.
        button.toggleActor = { true }
        button.performClick()

        assertTrue(button.getIsChecked())
        // Only the first click reached the listener.
        assertEquals(listOf(true), states)
    }
}
