/*
 * A card-styled toggle that inflates its own layout and shows its checked flag as a check icon. It
 * can be switched between active and inactive. performClick flips the state through animateToggle
 * and then calls the toggle listener, unless toggleActor returns true. setIsActive changes the
 * active flag and reapplies the appearance. While inactive, neither clicks nor animateToggle
 * change the checked state.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.common.android.ui.view.setPressScaleTouchListener

class TogglePushButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_STYLE_ATTR
) : CardView(context, attrs, defStyleAttr) {

    @JvmField val root: LinearLayout
    @JvmField val icon: ImageView
    /**
     * Tinted orange once. It is set on icon only while checked.
     */
    @JvmField val checkDrawable: Drawable? =
        context.getDrawable(R.drawable.checkbox)?.apply {
            setTint(context.getColor(R.color.orange))
        }
    @JvmField val label: TextView

    var backgroundResId: Int

    private var toggleListener: ((Boolean) -> Unit)? = null
    private var checked: Boolean = false
    var toggleActor: (() -> Boolean)? = null

    private var active: Boolean = true

    /**
     * Captured from the style at construction, so updateAppearance can restore it after the
     * inactive state has set it to 0.
     */
    private val activeElevation: Float = cardElevation

    init {
        inflate(context, R.layout.toggle_btn_layout, this)

        // The !! makes construction fail if the layout lacks any of these ids.
        icon = findViewById<ImageView>(R.id.toggle_icon)!!
        root = findViewById<LinearLayout>(R.id.toggle_root)!!
        label = findViewById<TextView>(R.id.toggleText)!!

        context.obtainStyledAttributes(attrs, R.styleable.viewAttrs).run {
            if (hasValue(R.styleable.viewAttrs_isActive)) {
                // Without this attribute, active stays true.
                active = getBoolean(R.styleable.viewAttrs_isActive, true)
            }
            if (hasValue(R.styleable.viewAttrs_ptc_text)) {
                label.text = getString(R.styleable.viewAttrs_ptc_text)
            }
            backgroundResId = getResourceId(R.styleable.viewAttrs_ptc_background, 0)
            recycle()
        }
        setRadius(12f.dpToPx(context).toFloat())
        updateAppearance()
    }

    /**
     * Applies only inside a LinearLayout parent. Setting the params does not request a new layout
     * by itself.
     */
    private fun setMargins(paddingDp: Float) {
        val param = layoutParams
        if (param is LinearLayout.LayoutParams) {
            val margin = paddingDp.dpToPx(context)
            param.setMargins(margin, margin, margin, margin)
        }
    }

    fun updateAppearance(withAnimation: Boolean = false) {
        if (active) {
            label.setTextColor(context.getColor(R.color.gray_3))
            root.setBackgroundResource(R.drawable.toggle_btn_background_disabled)
            cardElevation = activeElevation
            isClickable = true
            isFocusable = true
            setPressScaleTouchListener()
        } else {
            label.setTextColor(context.getColor(R.color.gray_4))
            root.setBackgroundResource(R.drawable.toggle_btn_background_inactive)
            cardElevation = 0f
            isClickable = false
            isFocusable = false
            setOnTouchListener(null)
        }
        // Icon alpha only changes when this is called with true. The init call passes false, so
        // the icon keeps its inflated alpha.
        if (withAnimation) {
            icon.alpha = if (active) 1f else 0.5f
        }
    }

    fun getIsChecked(): Boolean = checked

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        setMargins(4f)
    }

    override fun performClick(): Boolean {
        if (active) {
            val actor = toggleActor
            // A toggleActor returning true suppresses the toggle, so checked and the listener are
            // left alone.
            if (actor != null) {
                if (!actor()) {
                    animateToggle(!checked)
                    toggleListener?.invoke(this.checked)
                }
            } else {
                animateToggle(!checked)
                toggleListener?.invoke(this.checked)
            }
        }
        // Runs even when inactive, so a programmatic click still reaches ordinary click listeners.
        return super.performClick()
    }

    /**
     * checked changes at once, so the listener sees the new state immediately. The icon swaps only
     * after a 100ms fade to half alpha, then fades back. A direct call does not notify
     * toggleListener.
     */
    fun animateToggle(newState: Boolean) {
        if (active) {
            this.checked = newState
            if (newState) {
                this.animate()
                    .alpha(0.5f)
                    .setDuration(100)
                    .withEndAction {
                        icon.setImageDrawable(checkDrawable)
                        animate().alpha(1f).setDuration(100)
                    }
            } else {
                this.animate()
                    .alpha(0.5f)
                    .setDuration(100)
                    .withEndAction {
                        icon.setImageDrawable(null)
                        animate().alpha(1f).setDuration(100)
                    }
            }
        }
    }

    fun setIsActive(value: Boolean) {
        active = value
        updateAppearance(true)
    }

    fun setOnToggleListener(listener: (Boolean) -> Unit) {
        this.toggleListener = listener
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }
}
