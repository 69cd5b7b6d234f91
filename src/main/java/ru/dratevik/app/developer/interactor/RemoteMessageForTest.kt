package ru.dratevik.app.developer.interactor

/**
 * Has no members; callers can rely only on the type.
 */
interface RemoteMessageForTest {
}
