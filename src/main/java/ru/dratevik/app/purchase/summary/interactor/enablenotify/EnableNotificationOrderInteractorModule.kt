/*
 * Empty class with no members or behaviour.
 */
package ru.dratevik.app.purchase.summary.interactor.enablenotify

class EnableNotificationOrderInteractorModule
