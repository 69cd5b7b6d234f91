/*
 * Declares a member-less marker type that callers downcast to reach a navigation flow.
 */
package ru.dratevik.app.common.interactor.adversment

interface AdvertisingDialogOpener
