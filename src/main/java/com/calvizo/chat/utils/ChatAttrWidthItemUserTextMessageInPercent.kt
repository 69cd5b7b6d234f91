/*
 * Returns the maximum width of a user text message item, in pixels, as a share of the screen
 * width.
 */
package com.calvizo.chat.utils

import android.content.res.TypedArray
import com.calvizo.chat.R

internal class ChatAttrWidthItemUserTextMessageInPercent(
    private val attrArr: TypedArray,
    private val chatAttr: ChatAttr
) : () -> Float {

    override fun invoke(): Float {
        // When the attribute is unset, the share is 0.6, so a 1080 px screen gives 648 px.
        val percent = attrArr.getFloat(
            R.styleable.ChatView_width_item_user_text_message_in_percent, 0.6f
        )
        return chatAttr.widthScreenInPx * percent
    }
}
