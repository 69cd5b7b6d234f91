/*
 * Back navigation that also carries result arguments stored under resultKey, which defaults to a
 * fixed key.
 */
package ru.dratevik.app.common.android.framework.navigation

import android.os.Bundle

abstract class OnBackResultAction: Navigation {
    abstract val ids: List<BackNavigation>
    abstract val arguments: Bundle?
    open val resultKey: String
        get() = "DEFAULT_RESULT_KEY"
}
