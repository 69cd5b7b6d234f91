/*
 * Binds the free-text delivery comment field of checkout and passes every edit to the bound
 * DeliveryCommentData. The text watcher is attached once in init and calls the replaceable
 * onCommentChanged, which bind() points at the current data.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseViewHolder
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.GeneralViewHolderConstructor
import ru.dratevik.app.databinding.ItemLayoutOrderCommentBinding
import ru.dratevik.app.purchase.checkout.adapter.model.DeliveryCommentData
import ru.dratevik.uikit.model.BaseAdapterData

class DeliveryCommentViewHolder(v: View) :
    BaseViewHolder<DeliveryCommentData, ItemLayoutOrderCommentBinding>(v, ItemLayoutOrderCommentBinding::bind) {

    override fun bind(data: BaseAdapterData) {
        val commentData = data as DeliveryCommentData
        // This is set before setText below, so filling the field also fires the watcher and writes
        // the same text back through writeDeliveryComment.
        onCommentChanged = { commentData.writeDeliveryComment(it) }

        with (binding) {
            commentEditText.setText(commentData.text)
            commentEditText.setOnEditorActionListener(
                DeliveryCommentEditorListener(commentData, this)
            )
        }
    }

    companion object {
        fun creator() = GeneralViewHolderConstructor(R.layout.item_layout_order_comment, ::DeliveryCommentViewHolder)
    }

    private lateinit var onCommentChanged: (String) -> Unit

    init {
        // No-op until bind() attaches the comment data
        onCommentChanged = {}

        with(binding) {
            commentEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is passed on as an empty string.
                    onCommentChanged.invoke(s?.toString() ?: "")
                }
            })
            commentEditText.apply {
                // Five lines with horizontal scrolling turned off make long comments wrap instead
                // of running along one line.
                setLines(5)
                setHorizontallyScrolling(false)
            }
        }
    }
}
