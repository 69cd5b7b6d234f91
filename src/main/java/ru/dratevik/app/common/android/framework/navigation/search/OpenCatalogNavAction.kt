/*
 * Describes navigation to the catalog screen and passes the optional source string to the
 * destination as its only argument.
 */
package ru.dratevik.app.common.android.framework.navigation.search

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.NavAction

class OpenCatalogNavAction(val source: String?): NavAction {

    override val id: Int
        get() = R.id.CatalogFragment

    override val arguments: Bundle? get() {
        return bundleOf("SOURCE_KEY" to source)
    }
}
