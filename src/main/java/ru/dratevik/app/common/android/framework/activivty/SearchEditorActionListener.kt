/*
 * Handles keyboard editor actions; type 0 treats class_any as a BaseSearchActivity and runs the
 * search on IME_ACTION_SEARCH, while any other type treats it as a LayoutProductCardsBinding and
 * drops focus from the count field on IME_ACTION_DONE.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import ru.dratevik.app.databinding.LayoutProductCardsBinding

class SearchEditorActionListener(
    private val type: Int,
    private val class_any: Any
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                val activity = class_any as BaseSearchActivity<*>
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // textView is assumed non-null here; the search text is passed to actionClick
                    // and the field then loses focus.
                    activity.viewModel?.actionClick(textView!!.text.toString())
                    activity.baseSearchActivityBinding.searchField?.clearFocus()
                    // Returning true consumes the action, so the keyboard performs no default
                    // handling.
                    true
                } else {
                    false
                }
            }

            else -> {
                val productCardsBinding = class_any as LayoutProductCardsBinding
                return if (actionId == EditorInfo.IME_ACTION_DONE) {
                    productCardsBinding.productCountCheckout.clearFocus()
                    // Both paths return false, so the keyboard's default Done handling still runs
                    // after focus is cleared.
                    false
                } else {
                    false
                }
            }
        }

    }
}
