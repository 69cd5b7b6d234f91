/*
 * Builds a clickable row holding a checkbox and a label, and takes the label text from the first
 * styled attribute. A click does not toggle the row. It only passes the opposite of the current
 * checked value to onCheckedChangeListener, so the owner must call setChecked or setState to show
 * the change. setState also enables or disables the row, and a disabled row shows an info icon
 * whose click toasts the unavailability reason.
 */
package ru.dratevik.app.common.android.ui.view.customview.zccheckbox

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import ru.dratevik.app.R
import ru.dratevik.app.databinding.CheckboxWithTextBinding

class ZdravCheckBoxWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = DEFAULT_VALUE
) :
    LinearLayoutCompat(context, attrs, defStyle) {

    /**
     * Only setChecked writes this, so it always matches what the checkbox and label show.
     */
    private var checked = false;
    private val binding: CheckboxWithTextBinding;
    var onCheckedChangeListener: ((CheckBoxState) -> Unit)?

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.checkbox_with_text, this, false)
        addView(root)

        binding = CheckboxWithTextBinding.bind(root)

        onCheckedChangeListener = null

        //attrs
        val a = context.obtainStyledAttributes(attrs, R.styleable.iconAttrs, defStyle, 0);
        binding.text.text = a.getText(0)
        a.recycle()

        // Applies only until setState runs, because setState replaces this listener.
        this.setOnClickListener {
            onCheckedChangeListener?.invoke(CheckBoxState(!checked, null))
        }
    }

    fun getChecked(): Boolean {
        return this.checked
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        binding.checkBox.isSelected = this.checked
        val style = if (this.checked) Typeface.BOLD else Typeface.NORMAL
        // The current typeface is reused with only its style changed, so the label turns bold when
        // checked and back to normal when unchecked.
        binding.text.setTypeface(Typeface.create(binding.text.typeface, style), style)
        binding.text.invalidate()
        binding.text.includeFontPadding = false
    }


    fun setState(state: CheckBoxState) {
        setChecked(state.activated)
        // Only null enables the row. Any non-null reason, even an empty one, disables it and
        // clears the click listener, so clicks then report nothing.
        val enable = state.notAvailable == null
        setOnClickListener(if (enable) {
            OnClickListener { onCheckedChangeListener?.invoke(CheckBoxState(!checked, null)) }
        } else null)
        binding.checkBox.isEnabled = enable
        binding.text.isEnabled = enable
        binding.info.visibility = if (enable) GONE else VISIBLE;
        // This is set even when enabled, but the icon is GONE then and cannot be clicked.
        binding.info.setOnClickListener { view ->
            Toast.makeText(view.context, state.notAvailable, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
