/*
 * Declares the process-wide dependency graph. Its builder takes a Context; the built graph then
 * hands out the repositories and builders for the chat-screen and pinned-message child graphs.
 */
package com.calvizo.chat.di

import android.content.Context
import com.calvizo.chat.domain.repository.IAuthRepository
import com.calvizo.chat.domain.repository.IConditionRepository
import com.calvizo.chat.domain.repository.INotificationRepository
import com.calvizo.chat.domain.repository.IPersonRepository
import com.calvizo.chat.domain.repository.IVisitorRepository

/**
 * The chat's graph for the whole process (DaggerSdkComponent builds it).
 */
interface SdkComponent {
    fun getAuthRepository(): IAuthRepository
    fun getConditionRepository(): IConditionRepository
    fun getVisitorRepository(): IVisitorRepository
    fun getPersonRepository(): IPersonRepository
    fun getNotificationRepository(): INotificationRepository
    fun createPinnedMessageComponent(): PinnedMessageComponent.Builder
    /**
     * ChatView builds this with its fragment and then injects itself into the result.
     */
    fun createChatComponent(): ChatComponent.Builder

    interface Builder {
        fun context(context: Context): Builder
        fun build(): SdkComponent
    }
}
