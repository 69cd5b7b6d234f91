package ru.dratevik.app.home.interactor.enablenotification

/**
 * Interface with no members, implemented by the Base class over user settings and a router.
 */
interface CheckAndOpenEnableNotificationDialog{
}
