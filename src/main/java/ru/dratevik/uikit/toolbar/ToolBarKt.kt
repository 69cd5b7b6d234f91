/*
 * Builds Material 3 top app bars from a shared title and back-button setup. TopBar, ToolBar and
 * the wrappers BaseToolBar and topBar all draw the same bar: a peach tint, a height of 60dp, zero
 * window insets, a shadow, and zIndex to lift it. SecondaryTopBar uses the theme surface color
 * instead and keeps the default insets. Every bar draws its title through ToolBarTitle. It shows
 * BackNavigationIcon only when back navigation is enabled, and that icon hands clicks to the
 * nearest OnBackPressedDispatcher, so the host's back handling decides what happens.
 */
@file:JvmName("ToolBarKt")

package ru.dratevik.uikit.toolbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun BackNavigationIcon() {
    // This is null when no dispatcher owner is provided in the composition. The button still shows
    // in that case, but the safe call makes clicks do nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    IconButton(onClick = { onBackPressedDispatcher?.onBackPressed() }) {
        // The auto-mirrored arrow flips to point right in right-to-left layouts.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * zIndex(1f) draws the bar above siblings that keep the default z, so its shadow falls over the
 * content below. WindowInsets(0.dp) adds no status-bar padding, so any such spacing is left to the
 * caller's layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    title: String,
    backNavigationEnabled: Boolean,
    shadowElevation: Dp = 4.dp,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The back button is shown only when backNavigationEnabled.
    TopAppBar(
        title = { ToolBarTitle(title) },
        modifier = modifier.zIndex(1f).shadow(shadowElevation),
        navigationIcon = { if (backNavigationEnabled) BackNavigationIcon() },
        actions = actions,
        expandedHeight = 60.dp,
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = AppColors.peachTint
        )
    )
}

/**
 * Unlike TopBar, this bar takes no modifier parameter, sets no zIndex, keeps TopAppBar's default
 * window insets and uses the theme surface color.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondaryTopBar(
    title: String,
    backNavigationEnabled: Boolean,
    shadowElevation: Dp,
    content: @Composable RowScope.() -> Unit
) {
    // Elevation and actions come from the caller.
    TopAppBar(
        title = { ToolBarTitle(title) },
        modifier = Modifier.shadow(shadowElevation),
        navigationIcon = { if (backNavigationEnabled) BackNavigationIcon() },
        actions = content,
        expandedHeight = 60.dp,
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = MaterialTheme.colorScheme.surface
        )
    )
}

@Composable
fun ToolBarTitle(title: String) {
    // An empty title returns before Text, so no node carries the title test tag. A title made only
    // of spaces still renders.
    if (title.length == 0) {
        return
    }
    val modifier = Modifier.testTag(BaseToolBarTag.titleTag)
    // A long title is cut to one line and ends with an ellipsis.
    Text(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyles.title
    )
}

/**
 * TopBar's look with a caller-set shadow; the back button shows only when backNavigationEnabled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToolBar(
    text: String,
    backNavigationEnabled: Boolean = true,
    elevation: Dp = 4.dp,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Same setup as TopBar. It differs only in parameter names and in defaulting
    // backNavigationEnabled to true.
    TopAppBar(
        title = { ToolBarTitle(text) },
        modifier = modifier.zIndex(1f).shadow(elevation),
        navigationIcon = { if (backNavigationEnabled) BackNavigationIcon() },
        actions = actions,
        expandedHeight = 60.dp,
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors().copy(
            containerColor = AppColors.peachTint
        )
    )
}

/**
 * A ToolBar with a back button and the caller's actions at the end.
 */
@Composable
fun BaseToolBar(
    title: String,
    backElevation: Dp = 4.dp,
    modifier: Modifier = Modifier,
    actions: @Composable RowScope.() -> Unit = {}
) = ToolBar(title, true, backElevation, modifier, actions)

/**
 * A ToolBar without actions; showBack decides the back button.
 */
@Composable
fun topBar(title: String, showBack: Boolean = true, modifier: Modifier = Modifier) =
    ToolBar(title, showBack, modifier = modifier)
