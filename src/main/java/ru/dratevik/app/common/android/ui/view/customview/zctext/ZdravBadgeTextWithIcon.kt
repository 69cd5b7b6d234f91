/*
 * Shows a text label with an optional icon and a badge that can be replaced by a shimmer
 * placeholder while its value loads. The layout is inflated into this view, and every property
 * setter writes straight into the bound child views. The init block reads the styleable attributes
 * through those same setters. The badge, its extra text and the shimmer share visibility, so the
 * last of badgeValue, badgeExtra, badgeVisible or shimmerVisible to be set decides what is shown.
 */
package ru.dratevik.app.common.android.ui.view.customview.zctext

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import ru.dratevik.app.R
import ru.dratevik.app.databinding.ZdravBadgeTextWithIconBinding

class ZdravBadgeTextWithIcon @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = R.attr.textInputStyle
) : LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * The layout is attached to this view at construction, so every setter below can touch the
     * child views at any time, including during init.
     */
    private val binding = ZdravBadgeTextWithIconBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence? = null
        set(value) {
            field = value
            binding.text.text = value
        }

    /**
     * A value of 0 clears the icon, and any other value is loaded as a drawable resource.
     */
    var iconId: Int = 0
        set(value) {
            field = value
            if (value != 0) {
                binding.icon.setImageDrawable(context.getDrawable(value))
            } else {
                binding.icon.setImageDrawable(null)
            }
        }

    var badgeValue: String? = null
        set(value) {
            field = value
            binding.badge.text = value

            // Receiving a value hides the shimmer but does not show the badge; badgeVisible = true
            // or shimmerVisible = false does that.
            binding.shimmer.isVisible = false
        }

    var badgeExtra: String? = null
        set(value) {
            field = value
            binding.badgeExtra.text = value

            // This copies the badge's visibility at the moment of the call, so setting the extra
            // text never shows it on its own.
            binding.badgeExtra.isVisible = binding.badge.isVisible
        }

    var badgeColorId: Int = context.getColor(R.color.gray_3)
        @ColorInt get
        set(value) {
            field = value
            // A color of 0 leaves the badge's current text color unchanged.
            if (value != 0) {
                binding.badge.setTextColor(value)
            }
        }

    var badgeVisible: Boolean = false
        set(value) {
            field = value
            binding.badge.isVisible = value

            binding.badgeExtra.isVisible = value
        }

    var shimmerVisible: Boolean = true
    set(value) {
        field = value
        // The badge and its extra text show only while the shimmer is hidden, and the reverse.
        binding.badgeExtra.isVisible = !value
        binding.badge.isVisible = !value

        binding.shimmer.isVisible = value
    }

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.textAttrs,
            defStyleAttr,
            0
        ).apply {
            // Styleable indices are read as text 0, badge visible 1, badge color 2 and icon 3.
            text = getText(0)
            badgeColorId = getColor(2, context.getColor(R.color.gray_3))
            iconId = getResourceId(3, 0)
            badgeVisible = getBoolean(1, false)

            with(binding) {
                text.text = this@ZdravBadgeTextWithIcon.text
                badge.setTextColor(badgeColorId)
                icon.setImageDrawable(if (iconId != 0) context.getDrawable(iconId) else null)
                badge.isVisible = badgeVisible
                // The shimmer follows badgeVisible here, so a badge that starts hidden also starts
                // with no shimmer.
                shimmer.isVisible = badgeVisible
            }

            // The TypedArray must be recycled after reading, and it can't be read afterwards.
            recycle()
        }
    }
}
