/*
 * Supplies a LayoutInflater by fetching the layout inflater system service from the chat view's
 * context on each call.
 */
package com.calvizo.chat.presentation

import android.content.Context
import android.view.LayoutInflater

private class InflaterProvider(private val chatView: ChatView): () -> LayoutInflater {
    override fun invoke(): LayoutInflater {
        return chatView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
