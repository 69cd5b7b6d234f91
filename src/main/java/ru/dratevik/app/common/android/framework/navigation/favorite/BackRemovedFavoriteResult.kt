/*
 * Describes the result a simple back step delivers after a favorite product is removed: the
 * removed product's xmlId under REMOVED_PRODUCT_XMLID, reported under result key
 * REMOVED_PRODUCT_RESULT.
 */
package ru.dratevik.app.common.android.framework.navigation.favorite

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class BackRemovedFavoriteResult(val removedProductXmlId: String?) : OnBackResultAction() {


    override val resultKey: String
        get() = KEY

    companion object {
        const val KEY = "REMOVED_PRODUCT_RESULT"
        const val RETURN = "REMOVED_PRODUCT_XMLID"

    }

    /**
     * Rebuilt on each read; a null id still adds the key, with a null value.
     */
    override val arguments: Bundle
        get() = bundleOf(RETURN to removedProductXmlId)

    override val ids
        get() = listOf(BackNavigation.SimpleBack)
}
