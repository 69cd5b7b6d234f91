package ru.dratevik.app.other.calvizo

import com.calvizo.chat.domain.entity.auth.Visitor
import java.util.UUID
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

suspend fun CalviZoViewModels.loadVisitor() {
    val userProfile = getActualProfile.fetchActualProfile()

    val settings = userSettings as UserSettingsHelper
    // An empty value means no id is stored yet; the generated UUID is saved so the visitor keeps
    // the same id across launches.
    var chatUuid = settings.preferences.getString("UUID_CHAT")

    if (chatUuid.isEmpty()) {
        chatUuid = UUID.randomUUID().toString()
        settings.preferences.putString("UUID_CHAT", chatUuid)
    }
    // For example "<uuid>default".
    val chatId = chatUuid + "default"

    // A missing profile or a blank name falls back to a fixed placeholder, while phone and email
    // stay null.
    val visitorName = userProfile?.userData?.firstName.let {
        if (!it.isNullOrEmpty()) {
            it
        } else {
            "userName"
        }
    }
    val visitorSurname = userProfile?.userData?.lastName.let {
        if (!it.isNullOrEmpty()) {
            it
        } else {
            "userSurname"
        }
    }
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
