package com.calvizo.chat.utils

import android.content.Context
import android.util.AttributeSet
import com.calvizo.chat.R

/**
 * The chat view's settings from its XML attributes, shared by the chat's parts.
 */
class ChatAttr private constructor() {
    /** Pause before the visitor is logged in, in ms. */
    var timeDelayed: Long = 0L

    /** Pause before a downloaded document is opened, in ms. */
    var delayDownloadDocument: Long = 0L

    var widthScreenInPx: Int = 0

    var widthItemUserTextMessage: Float = 0f

    var widthItemOperatorTextMessage: Float = 0f

    fun init(context: Context, attrs: AttributeSet?) {
        widthScreenInPx = context.resources.displayMetrics.widthPixels
        val attrArr = context.obtainStyledAttributes(attrs, R.styleable.ChatView)
        try {
            widthItemUserTextMessage = ChatAttrWidthItemUserTextMessageInPercent(attrArr, this)()
            widthItemOperatorTextMessage = ChatAttrWidthItemOperatorTextMessageInPercent(attrArr, this)()
        } finally {
            attrArr.recycle()
        }
    }

    companion object {
        @Volatile
        private var instance: ChatAttr? = null

        fun getInstance(): ChatAttr = instance ?: synchronized(this) {
            instance ?: ChatAttr().also { instance = it }
        }
    }
}
