/*
 * A marker type for the total-count interactor. It declares no members.
 */
package ru.dratevik.app.main.interactor

interface GetTotalNotificationAndOrderCountInteractor
