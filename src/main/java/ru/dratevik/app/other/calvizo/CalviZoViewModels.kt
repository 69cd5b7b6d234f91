/*
 * Holds the chat screen's state in two flows: the visitor, which loadVisitor fills in, and the
 * chat state, which the chat view drives through the ChatStateListener callbacks. The visitor
 * stays null until loadVisitor runs, and ChatInitializer initializes the chat view only after a
 * non-null visitor arrives. When chat startup fails, errorStartChat builds an error message around
 * the contact phone stored in shared preferences and emits it.
 */
package ru.dratevik.app.other.calvizo

import ru.dratevik.app.common.storage.sharedpreferences.getString
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.presentation.ChatStateListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import timber.log.Timber

class CalviZoViewModels(
        internal val userSettings: IUserSettingsHelper,
        internal val getActualProfile: GetActualProfile,
        val router: CalviZoRouter,
        val stringProvider: StringProvider
) : BaseViewModel(), ChatStateListener {

    /**
     * Internal so that loadVisitor, an extension in another file, can publish the visitor.
     */
    internal val mutableVisitor = MutableStateFlow<Visitor?>(null)
    val visitor: StateFlow<Visitor?> = mutableVisitor.asStateFlow()

    /**
     * Begins at Start; startSynchronization and endSynchronization switch it between Start and
     * Online.
     */
    private val mutableChatState = MutableStateFlow<ChatStateState>(ChatStateState.Start)
    val chatState: StateFlow<ChatStateState> = mutableChatState.asStateFlow()

    fun errorStartChat(e: Exception) {
        Timber.i(e, e.message ?: "")
        // The cast requires userSettings to be a UserSettingsHelper; any other implementation
        // makes it throw.
        var formattedPhone = (userSettings as UserSettingsHelper).sharedPref.getString("CONTACT_PHONE")

        // Surround the bracketed area code with spaces
        if (formattedPhone.contains('(') && formattedPhone.contains(')')) {
            // The second indexOf runs after the first insert, so it sees the shifted text; for
            // example, 1(23)45 becomes 1 (23) 45.
            formattedPhone = StringBuilder(formattedPhone).apply {
                insert(indexOf("("), " ")
                insert(indexOf(")")+1, " ")
            }.toString()
        }
        val errorMessage = stringProvider.getFormattedString(
            R.string.error_start_calvizo,
            formattedPhone
        )

        launch({ true }) {
            emitErrorMessage(errorMessage)
        }
    }

    /** The chat client id of this app's visitor, as loadVisitor builds it. */
    fun readId(): String = (userSettings as UserSettingsHelper).sharedPref.getString("UUID_CHAT") + "default"

    override fun endSynchronization() {
        mutableChatState.update { ChatStateState.Online }
    }

    override fun startSynchronization() {
        mutableChatState.update { ChatStateState.Start }
    }
}
