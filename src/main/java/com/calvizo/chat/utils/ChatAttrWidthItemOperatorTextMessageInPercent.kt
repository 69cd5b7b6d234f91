/*
 * Returns the maximum width of an operator text message item, in pixels, as a share of the screen
 * width.
 */
package com.calvizo.chat.utils

import android.content.res.TypedArray
import com.calvizo.chat.R

internal class ChatAttrWidthItemOperatorTextMessageInPercent(
    private val attrArr: TypedArray,
    private val chatAttr: ChatAttr
) : () -> Float {

    override fun invoke(): Float {
        // When the attribute is unset, the share is 0.75, so a 1080 px screen gives 810 px.
        val percent = attrArr.getFloat(
            R.styleable.ChatView_width_item_operator_text_message_in_percent, 0.75f
        )
        return chatAttr.widthScreenInPx * percent
    }
}
