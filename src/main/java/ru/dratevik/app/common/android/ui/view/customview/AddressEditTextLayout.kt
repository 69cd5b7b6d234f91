package ru.dratevik.app.common.android.ui.view.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import ru.dratevik.app.R

class AddressEditTextLayout : TextInputLayout {

    private var focusListener: View.OnFocusChangeListener? = null

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.textInputStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Tapping the end icon hides it and re-enables the floating hint.
        setEndIconOnClickListener {
            setEndIconVisible(false)
            isHintEnabled = true
        }

        // cursorErrorColor exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cursorErrorColor = ResourcesCompat.getColorStateList(context.resources, R.color.orange, context.theme)
        }
    }

    /**
     * Runs on every attach and sets the EditText's focus listener, keeping one installed
     * earlier through setOnFocusChangeListener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setEndIconVisible(false)
        focusListener?.let { setOnFocusChangeListener(it); return }
        editText?.onFocusChangeListener =
                View.OnFocusChangeListener {
                    _,
                    focused,
                    ->
                    setEndIconVisible(editText?.isFocused == true)
                }
    }

    /**
     * The listener goes on the inner EditText, not on this layout. If there is no EditText yet,
     * it is installed on attach. The icon shows only while the field is focused and non-empty, and the callback
     * receives the EditText as its view.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener?) {
        focusListener = l
        editText?.onFocusChangeListener =
                View.OnFocusChangeListener { _, focused ->
                    setEndIconVisible(
                        editText?.isFocused == true &&
                                ((editText?.text?.length ?: 0) > 0),
                    )
                    l?.onFocusChange(editText, focused)
                }
    }
}
