/*
 * When focus is lost, restores the icon from getEmailEndIcon; when focus is gained, emits an event
 * first, then shows the CLEAR icon.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon

internal suspend fun NewProfileViewModel.onEmailFocus(focused: Boolean) {
    if (focused.not()) {
        emailEndIconState.value = getEmailEndIcon()
        return
    }
    eventsFlowImpl.emit(Unit)
    emailEndIconState.value = EmailEndIcon.CLEAR
}
