/*
 * Opens the search screen under the home menu tab, passing the search word under the key word.
 */
package ru.dratevik.app.common.android.framework.navigation.deepLinks

import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavActionMenu

class OpenDeepLinksToSearchResultNavAction(
    private val searchWord: String
) : NavActionMenu {
    override val id: Int = R.id.navigationHome
    /**
     * Rebuilt on each read, so the bundle always carries the word given to the constructor.
     */
    override val ids: List<NavActionMenu.IDAndBundle>
        get() = listOf(NavActionMenu.IDAndBundle(R.id.searchFragment, bundleOf("word" to searchWord)))
}
