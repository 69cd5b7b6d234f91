/*
 * Builds the chat Visitor from the current profile and publishes it through mutableVisitor, which
 * lets ChatInitializer initialize the chat view. The chat UUID is created once and kept under
 * UUID_CHAT, so later calls and readId reuse the same value.
 */
package ru.dratevik.app.other.calvizo

import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import com.calvizo.chat.domain.entity.auth.Visitor
import java.util.UUID
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

suspend fun CalviZoViewModels.loadVisitor() {
    val userProfile = getActualProfile.fetchActualProfile()

    val settings = userSettings as UserSettingsHelper
    var chatUuid = settings.sharedPref.getString("UUID_CHAT")

    // An empty stored value counts as absent, so a new UUID is generated and saved only on first
    // use.
    if (chatUuid.isEmpty()) {
        chatUuid = UUID.randomUUID().toString()
        (settings.sharedPref as SharedPreferencesFacadeBase).putString2("UUID_CHAT", chatUuid)
    }
    val chatId = chatUuid + "default"

    // A null profile or an empty name falls back to the placeholder userName; the surname falls
    // back to userSurname in the same way.
    val visitorName = userProfile?.userData?.name.let {
        if (!it.isNullOrEmpty()) {
            it
        } else {
            "userName"
        }
    }
    val visitorSurname = userProfile?.userData?.surname.let {
        if (!it.isNullOrEmpty()) {
            it
        } else {
            "userSurname"
        }
    }
    // Phone and email stay null when the profile or these fields are missing.
    val visitorNumber = userProfile?.userData?.phone
    val visitorEmail = userProfile?.userData?.email

    val visitor = Visitor(
        chatUuid,
        chatId,
        visitorName,
        visitorSurname,
        visitorNumber,
        visitorEmail,
        null,
        null
    )
    mutableVisitor.update { visitor }
}
