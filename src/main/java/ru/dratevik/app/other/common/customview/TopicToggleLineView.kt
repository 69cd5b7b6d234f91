/*
 * Shows one topic row by inflating a layout with a header, an error text and three toggle buttons.
 * Setters push the name and error into those views, and findToggle returns a toggle by its channel
 * label.
 */
package ru.dratevik.app.other.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.TogglePushButton
import ru.dratevik.app.databinding.TopicTogglesLineBinding

class TopicToggleLineView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Assigned only in init below. The starting values of error and name are written straight to
     * their backing fields without running the setters, so nothing reads binding before it is set.
     */
    private val binding: TopicTogglesLineBinding

    var error: String? = null
        // геттер не надо писать, т.к. поле тут само себе будет.
        set(value) {
            field = value
            binding.errorText.text = value
            // Null hides the text with GONE, so it takes no space; an empty string still makes it
            // visible.
            binding.errorText.visibility = if (field == null)
                View.GONE
            else
                View.VISIBLE
        }

    var name: String = ""
        set(value) {
            field = value
            binding.topicHeaderTv.text = field
        }

    /**
     * Matching is exact and case-sensitive, so "push" or "Email" returns null.
     */
    fun findToggle(toggleName: String): TogglePushButton? {
        return when (toggleName) {
            "Push" -> binding.pushSubToggle
            "SMS" -> binding.smsSubToggle
            "E-mail" -> binding.emailSubToggle
            else -> null
        }
    }

    init {
        // Inflating with attachToRoot false and then calling addView adds the view exactly once,
        // while this layout still supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.topic_toggles_line, this, false)
        addView(view)

        binding = TopicTogglesLineBinding.bind(view)
    }
}
