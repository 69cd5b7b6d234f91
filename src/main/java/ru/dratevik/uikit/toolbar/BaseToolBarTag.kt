/*
 * Holds the test tag that ToolBarTitle puts on its title text.
 */
package ru.dratevik.uikit.toolbar

object BaseToolBarTag {
    const val titleTag = "BaseToolBar:TITLE"
}
