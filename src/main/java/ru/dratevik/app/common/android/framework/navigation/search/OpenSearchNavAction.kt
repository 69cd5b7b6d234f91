/*
 * Describes navigation to the search screen. Each read of arguments builds a new Bundle that holds
 * the search word.
 */
package ru.dratevik.app.common.android.framework.navigation.search

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenSearchNavAction(val searchWord: String) : NavAction {
    override val id: Int
        get() = R.id.searchFragment

    override val arguments: Bundle? get() {
        return bundleOf("word" to searchWord)
    }

    companion object
}
