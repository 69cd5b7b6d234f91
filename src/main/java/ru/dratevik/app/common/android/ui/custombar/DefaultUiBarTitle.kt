/*
 * Bar built from a given toolbar setting, with all other properties left at their defaults.
 */
package ru.dratevik.app.common.android.ui.custombar

data class DefaultUiBarTitle(override val typeVisible: TypeToolBarVisible.ToolBar) : UiBar()
