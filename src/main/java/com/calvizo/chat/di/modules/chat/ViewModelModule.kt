/*
 * Provides the chat screen's view model. provideChatViewModelFactory bundles the seven interactors
 * and a Context into a ChatViewModelFactory, and provideChatViewModel hands that factory to a
 * ViewModelProvider scoped to the host fragment.
 */
package com.calvizo.chat.di.modules.chat

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvizo.chat.domain.interactors.AuthInteractor
import com.calvizo.chat.domain.interactors.ConditionInteractor
import com.calvizo.chat.domain.interactors.ConfigurationInteractor
import com.calvizo.chat.domain.interactors.FeedbackInteractor
import com.calvizo.chat.domain.interactors.FileInteractor
import com.calvizo.chat.domain.interactors.MessageInteractor
import com.calvizo.chat.domain.interactors.SearchInteractor
import com.calvizo.chat.presentation.ChatViewModel
import com.calvizo.chat.presentation.ChatViewModelFactory

class ViewModelModule {
    /**
     * The factory is built on every call. ViewModelProvider only uses it when the fragment's store
     * holds no ChatViewModel yet; later lookups, including after a configuration change, return
     * the stored instance with its original interactors.
     */
    fun provideChatViewModelFactory(
        authChatInteractor: AuthInteractor,
        messageInteractor: MessageInteractor,
        searchInteractor: SearchInteractor,
        fileInteractor: FileInteractor,
        conditionInteractor: ConditionInteractor,
        feedbackInteractor: FeedbackInteractor,
        configurationInteractor: ConfigurationInteractor,
        context: Context
    ): ChatViewModelFactory = ChatViewModelFactory(
        authChatInteractor, messageInteractor, searchInteractor, fileInteractor,
        conditionInteractor, feedbackInteractor, configurationInteractor, context
    )

    /** The view model lives as long as the fragment that hosts the chat. */
    fun provideChatViewModel(parentFragment: Fragment, chatViewModelFactory: ChatViewModelFactory): ChatViewModel =
        ViewModelProvider(parentFragment, chatViewModelFactory)[ChatViewModel::class.java]
}
