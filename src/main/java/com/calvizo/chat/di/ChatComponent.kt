package com.calvizo.chat.di

import androidx.fragment.app.Fragment
import com.calvizo.chat.presentation.ChatView

/**
 * The graph of one chat screen, built for the fragment that hosts the ChatView.
 */
interface ChatComponent {
    fun inject(chatView: ChatView)

    interface Builder {
        fun parentFragment(parentFragment: Fragment): Builder
        fun build(): ChatComponent
    }
}
