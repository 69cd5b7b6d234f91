/*
 * The three forms the top bar can take: a titled toolbar, a search field, or nothing.
 */
package ru.dratevik.app.common.android.ui.custombar

sealed interface TypeToolBarVisible {

    /**
     * The title may come from a resource id or from text, and both may be null.
     */
    data class ToolBar(
        val idTitle: Int?,
        val title: String? = null,
        val visibleBack: Boolean = true,
        val elevationToolBar: Boolean = true,
    ) : TypeToolBarVisible


    /**
     * visibleBack has no default, so each caller must choose it.
     */
    data class SearchBar(
        val hint: String? = null,
        val barcode: Boolean = true,
        val callHot: Boolean = true,
        val visibleBack: Boolean,
        val customSearchButton: Boolean = false,
        val showProgressBar: Boolean = false,
        val searchText: String? = "",
        val elevationToolBar: Boolean = true
    ) : TypeToolBarVisible

    data object None : TypeToolBarVisible
}
