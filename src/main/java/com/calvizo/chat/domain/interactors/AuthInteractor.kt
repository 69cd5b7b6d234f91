package com.calvizo.chat.domain.interactors

import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.repository.IAuthRepository
import com.calvizo.chat.presentation.ChatEventListener
import com.calvizo.chat.utils.AuthType
import com.calvizo.chat.utils.ChatParams

class AuthInteractor(
    private val authRepository: IAuthRepository,
    private val visitorInteractor: VisitorInteractor,
    private val conditionInteractor: ConditionInteractor,
    private val personInteractor: PersonInteractor,
    private val notificationInteractor: NotificationInteractor
) {
    /**
     * Connects [visitor] (or the one stored before) to the chat. A connection runs [successAuthUi],
     * then [updateCurrentReadMessageTime]; no visitor or a failed connection runs [failAuthUi].
     * [sync] hears the visitor's unread count once connected.
     */
    suspend fun logIn(
        visitor: Visitor? = null,
        successAuthUi: () -> Unit,
        failAuthUi: () -> Unit,
        sync: (Int) -> Unit,
        updateCurrentReadMessageTime: () -> Unit,
        listener: ChatEventListener?
    ) {
        val current = visitor?.also { visitorInteractor.saveVisitor(it) } ?: visitorInteractor.getVisitor()
        if (current == null) {
            failAuthUi()
            return
        }
        val unread = conditionInteractor.getCountUnreadMessages(current.uuid)
        authRepository.connect(current, listener) { connected ->
            if (connected) {
                successAuthUi()
                updateCurrentReadMessageTime()
                sync(unread)
            } else {
                failAuthUi()
            }
        }
    }

    /**
     * As above; with the registration form on and a visitor without a name,
     * [isSynchronizedListener] asks for the form instead of connecting.
     */
    suspend fun logIn(
        visitor: Visitor,
        successAuthUi: () -> Unit,
        failAuthUi: () -> Unit,
        sync: (Int) -> Unit,
        endSyncListener: () -> Unit,
        isSynchronizedListener: () -> Unit,
        chatEventListener: ChatEventListener?
    ) {
        if (ChatParams.authType == AuthType.AUTH_WITH_FORM && visitor.name.isNullOrEmpty()) {
            isSynchronizedListener()
            return
        }
        logIn(visitor, successAuthUi, failAuthUi, sync, endSyncListener, chatEventListener)
    }

    fun getToken(key: String, id: String): String? = authRepository.getToken(key, id)

    fun logOut() = authRepository.disconnect()

    suspend fun destroySession() {
        visitorInteractor.getVisitor()?.let { authRepository.clear(it.uuid) }
        authRepository.disconnect()
    }
}
