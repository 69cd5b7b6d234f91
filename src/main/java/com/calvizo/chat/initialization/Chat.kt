package com.calvizo.chat.initialization

import android.content.Context
import com.calvizo.chat.di.DaggerSdkComponent
import com.calvizo.chat.di.SdkComponent
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.presentation.ChatMessageListener
import com.calvizo.chat.utils.AuthType
import com.calvizo.chat.utils.ChatParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The chat's entry for the host app: where the server is, the session's graph and its end.
 */
object Chat {
    var sdkComponent: SdkComponent? = null
        private set

    var locale: String = "ru"
        private set

    var theme: Int = 0
        private set

    var chatMessageListener: ChatMessageListener? = null
        private set

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var context: Context? = null

    fun init(
        context: Context,
        scheme: String,
        host: String,
        nameSpace: String,
        authType: AuthType,
        fileProviderAuthorities: String
    ) {
        this.context = context.applicationContext
        ChatParams.scheme = scheme
        ChatParams.host = host
        ChatParams.nameSpace = nameSpace
        ChatParams.authType = authType
        ChatParams.fileProviderAuthorities = fileProviderAuthorities
    }

    /** Builds the session's graph once; Chat.init must come first. */
    fun createSession(): SdkComponent = sdkComponent ?: DaggerSdkComponent.builder()
        .context(checkNotNull(context) { "Chat.init was not called" })
        .build()
        .also { sdkComponent = it }

    fun setLocale(locale: String) {
        this.locale = locale
    }

    fun setTheme(theme: Int) {
        this.theme = theme
    }

    fun setOnChatMessageListener(listener: ChatMessageListener?) {
        chatMessageListener = listener
    }

    /** Connects [visitor] again after the app comes back. */
    fun wakeUp(visitor: Visitor) {
        sdkComponent?.getAuthRepository()?.reconnect(visitor)
    }

    /** Closes the connection; the session stays. */
    fun drop() {
        sdkComponent?.getAuthRepository()?.disconnect()
    }

    /** Closes the connection and forgets the session's graph. */
    fun destroy() {
        drop()
        sdkComponent = null
    }

    /** Ends the session: the visitor's stored messages and files are forgotten. */
    fun destroySession() {
        val component = sdkComponent ?: return
        scope.launch {
            component.getVisitorRepository().getVisitor()?.let { component.getAuthRepository().clear(it.uuid) }
            component.getAuthRepository().disconnect()
        }
    }
}
