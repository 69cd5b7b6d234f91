/*
 * Contract for checking push notifications; it declares no members.
 */
package ru.dratevik.app.home.interactor.checkenablenotification

interface CheckPushNotification {
}
