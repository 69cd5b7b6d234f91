/*
 * Two setup steps for CalviZoFragment share one callable type, picked by the mode given at
 * construction. Mode 0 wires the back button, the chat view's lifecycle, and the state and
 * permission listeners. It then initializes the chat view once a non-null visitor is emitted. Any
 * other mode configures the Chat library from the same URL and file provider resources and starts
 * a session.
 */
package ru.dratevik.app.other.calvizo

import com.calvizo.chat.initialization.Chat
import com.calvizo.chat.presentation.ChatMessageListener
import com.calvizo.chat.utils.AuthType
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.flow.launchWhenResume

class ChatInitializer(private val fragment: CalviZoFragment, private val mode: Int) : (() -> Unit) {

    // Mode 0 sets up the chat view, any other mode initializes the chat session
    override fun invoke() {
        when (mode) {
            // binding!! throws when the fragment has no view, so mode 0 must run while the view
            // exists.
            0 -> with(fragment.binding!!) {
                backButton.setOnClickListener(fragment.backClickListener)

                chatView.apply {
                    onViewCreated(fragment, fragment.viewLifecycleOwner)
                    // The view model receives synchronization callbacks, and its chatState is
                    // passed to updateChatState, so Start and Online reach the fragment.
                    setOnChatStateListener(fragment.viewModel)
                    with(fragment) { viewModel.chatState.collectFlowOnce(::updateChatState) }
                    setOnPermissionListener(fragment.chatPermissionListener)
                }

                fragment.viewModel.visitor
                    .launchWhenResume(fragment.viewLifecycleOwner) {
                        // Null visitors are skipped, so initialization waits until loadVisitor has
                        // published one.
                        it?.let {
                            chatView.initialize(
                                chatSessionPath = fragment.getString(R.string.urlChatSession),
                                scheme = fragment.getString(R.string.urlChatScheme),
                                host = fragment.getString(R.string.urlChatHost),
                                nameSpace = fragment.getString(R.string.urlChatNameSpace),
                                fileProviderAuthorities = fragment.getString(R.string.chat_file_provider_authorities),
                                chatErrorHandler = fragment.chatErrorHandler,
                                it
                            )
                        }
                }
            }
            else -> {
                // Init must come before createSession, which depends on the configured scheme,
                // host and namespace.
                Chat.init(
                    fragment.requireContext(),
                    fragment.getString(R.string.urlChatScheme),
                    fragment.getString(R.string.urlChatHost),
                    fragment.getString(R.string.urlChatNameSpace),
                    AuthType.AUTH_WITHOUT_FORM,
                    fileProviderAuthorities = fragment.getString(R.string.chat_file_provider_authorities)
                )
                Chat.createSession()
                Chat.setOnChatMessageListener(object : ChatMessageListener {
                    // New message counts are ignored.
                    override fun getNewMessages(countMessages: Int) {
                    }
                })
            }
        }
    }
}
