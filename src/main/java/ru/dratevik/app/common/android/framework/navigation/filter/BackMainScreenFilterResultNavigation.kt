/*
 * Describes a simple back result carrying a filter id and its selected values, reported under
 * result key RESULT_SECOND_SCREEN_RETURN.
 */
package ru.dratevik.app.common.android.framework.navigation.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.dratevik.app.common.android.framework.navigation.BackNavigation
import ru.dratevik.app.common.android.framework.navigation.OnBackResultAction

class BackMainScreenFilterResultNavigation(
    val id: String,
    val selectedList: ArrayList<String>?
) : OnBackResultAction() {

    companion object {
        const val KEY = "RESULT_SECOND_SCREEN_RETURN"

        const val LIST_SECOND_RESULT = "LIST_SELECT_SECOND_SCREEN_RETURN"
        const val ID_SECOND_RESULT = "ID_SELECT_SECOND_SCREEN_RETURN"
    }

    override val resultKey = KEY
    /**
     * Both entries go into one Bundle rebuilt on every read; a null selectedList still adds
     * LIST_SELECT_SECOND_SCREEN_RETURN with a null value, so the key is present even without a
     * list.
     */
    override val arguments: Bundle
        get() = bundleOf(
            LIST_SECOND_RESULT to selectedList,
            ID_SECOND_RESULT to id)

    override val ids
        get() = listOf(BackNavigation.SimpleBack)
}
