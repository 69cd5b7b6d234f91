package ru.dratevik.app.developer.interactor

/**
 * Shows a test push, built from the developer screen's fields, through the app's push code.
 * RemoteMessageForTestBase implements it.
 */
interface RemoteMessageForTest {
    fun showPush(
        title: String,
        body: String,
        linkImage: String,
        link: String,
        linkButton: String,
        linkSecondButton: String,
        payload: String,
    ): Boolean
}
