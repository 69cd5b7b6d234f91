/*
 * Empty marker type implemented by EnableNotificationOrderNewProfileInteractor.
 */
package ru.dratevik.app.purchase.summary.interactor.enablenotify

interface EnableNotificationOrderInteractor
