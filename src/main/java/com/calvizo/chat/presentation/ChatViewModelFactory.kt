/*
 * Gives ViewModelProvider a way to build ChatViewModel with the eight dependencies the factory was
 * given. It hands them over unchanged on each create call.
 */
package com.calvizo.chat.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvizo.chat.domain.interactors.AuthInteractor
import com.calvizo.chat.domain.interactors.ConditionInteractor
import com.calvizo.chat.domain.interactors.ConfigurationInteractor
import com.calvizo.chat.domain.interactors.FeedbackInteractor
import com.calvizo.chat.domain.interactors.FileInteractor
import com.calvizo.chat.domain.interactors.MessageInteractor
import com.calvizo.chat.domain.interactors.SearchInteractor

class ChatViewModelFactory(
    private val authChatInteractor: AuthInteractor,
    private val messageInteractor: MessageInteractor,
    private val searchInteractor: SearchInteractor,
    private val fileInteractor: FileInteractor,
    private val conditionInteractor: ConditionInteractor,
    private val feedbackInteractor: FeedbackInteractor,
    private val configurationInteractor: ConfigurationInteractor,
    private val context: Context
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked and modelClass is ignored, so whatever class is requested, a
     * ChatViewModel comes back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ChatViewModel(
        authChatInteractor, messageInteractor, searchInteractor, fileInteractor,
        conditionInteractor, feedbackInteractor, configurationInteractor, context
    ) as T
}
