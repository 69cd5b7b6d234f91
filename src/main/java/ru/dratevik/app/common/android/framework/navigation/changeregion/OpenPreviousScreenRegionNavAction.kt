/*
 * Goes back one plain step and delivers a result under CHANGE_REGION_KEY whose bundle is empty, so
 * the result key itself is the only signal carried.
 */
package ru.dratevik.app.common.android.framework.navigation.changeregion

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class OpenPreviousScreenRegionNavAction : OnBackResultAction() {
    override val arguments: Bundle?
        get() = bundleOf()

    override val resultKey: String
        get() = "CHANGE_REGION_KEY"

    override val ids: List<BackNavigation>
        get() = listOf(BackNavigation.SimpleBack)

}
