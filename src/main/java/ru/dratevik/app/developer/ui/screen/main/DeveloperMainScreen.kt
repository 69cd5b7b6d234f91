/*
 * Builds the developer menu in Compose. DeveloperMainScreen collects a flag flow from the view
 * models and picks one of two layouts: the full menu scaffold, or a reduced scaffold with only the
 * info button and the event toggle. Each scaffold hands its insets to a scrollable body composable
 * whose buttons call view-model methods passed down as references. View-model flows come in as
 * Compose state and clicks go back as callbacks. Only the deep-link text is held locally, while
 * the push-set sheet's visibility comes from DeveloperMainState.
 */
package ru.dratevik.app.developer.ui.screen.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.textinput.LabeledTextInput
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun DeveloperMainScreen(
    viewModels: DeveloperMainViewModels
) {
    // With the initial value false, the reduced menu is shown until stateChecker emits true, so
    // the first frame always uses the short layout.
    val initialFlag by viewModels.stateChecker.collectAsState(false)
    // Full developer menu when enabled, otherwise only the info entry and the event toggle
    if (initialFlag) {
        // This flow is collected only inside this branch, so collection starts when the flag turns
        // true and stops when it turns false. The placeholder state shows "Current host: " with
        // nothing after it, the sheet hidden and the toggle off until the first emission.
        val developerMainInfo by viewModels.mainScreenFlow.collectAsState(
            DeveloperMainState(hostNameSelected = "", isShowSheetPushSet = false, isEnableShowEvent = false)
        )
        // Every callback is a bound method reference on the view models, so this composable holds
        // no logic of its own beyond choosing the branch.
        DeveloperMainScaffold(
            developerMainInfo = developerMainInfo,
            openDeveloperInfo = viewModels::openDeveloperInfo,
            openCrashTest = viewModels::openCrashTest,
            openHost = viewModels::openHost,
            openRemoteConfig = viewModels::openRemoteConfig,
            openFeature = viewModels::openFeature,
            openDeepLink = viewModels::openDeepLink,
            openPush = viewModels::openPush,
            showSheetPushSet = viewModels::showSheetBottomPushSet,
            dismissSheetBottomPushSet = viewModels::dismissSheetBottomPushSet,
            updateVisibleEventMessage = viewModels::toggleToastEvent,
            test = viewModels::test
        )
    } else {
        // The reduced branch has no DeveloperMainState, so the toggle state comes from its own
        // flow, starting as false. The full branch reads the same setting from
        // developerMainInfo.isEnableShowEvent instead.
        val isEnableShowEvent by viewModels.toastEventFlow.collectAsState(false)
        // The arguments are positional and must stay in the order info callback, flag, toggle
        // callback.
        DeveloperInfoScaffold(
            viewModels::openDeveloperInfo,
            isEnableShowEvent,
            viewModels::toggleToastEvent
        )
    }
}

/**
 * Wraps the full menu in a full-size Scaffold with an empty top bar and forwards every callback
 * unchanged to the body.
 */
@Composable
fun DeveloperMainScaffold(
    developerMainInfo: DeveloperMainState,
    openDeveloperInfo: () -> Unit,
    openCrashTest: () -> Unit,
    openHost: () -> Unit,
    openRemoteConfig: () -> Unit,
    openFeature: () -> Unit,
    showSheetPushSet: () -> Unit,
    dismissSheetBottomPushSet: () -> Unit,
    openPush: (title: String, message: String, messageDataSet: String, extension: String, actionText: String, icon: String, payloadPush: String) -> Unit,
    openDeepLink: (text: String) -> Unit,
    updateVisibleEventMessage: () -> Unit,
    test: () -> Unit,
) {
    // The Scaffold supplies its content padding here, and the body applies it before its own fixed
    // padding.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
    ) { paddingValues: PaddingValues ->
        DeveloperMainScreenLambda2(
            paddingValues,
            developerMainInfo,
            openDeveloperInfo,
            openCrashTest,
            openHost,
            openRemoteConfig,
            openFeature,
            showSheetPushSet,
            dismissSheetBottomPushSet,
            openPush,
            openDeepLink,
            updateVisibleEventMessage,
            test
        )
    }
}

/**
 * Reduced counterpart of DeveloperMainScaffold, with the same empty top bar and full-size
 * Scaffold.
 */
@Composable
fun DeveloperInfoScaffold(
    openDeveloperInfo: () -> Unit,
    isEnableShowEvent: Boolean,
    updateVisibleEventMessage: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {},
    ) { paddingValues: PaddingValues ->
        DeveloperMainSlotLambda(
            paddingValues,
            openDeveloperInfo,
            isEnableShowEvent,
            updateVisibleEventMessage
        )
    }
}

/**
 * It is called positionally, and many parameters share the type () -> Unit. Reordering them still
 * compiles but wires buttons to the wrong actions, so the order must match the call in
 * DeveloperMainScaffold.
 */
@Composable
private fun DeveloperMainScreenLambda2(
    paddingValues: PaddingValues,
    developerMainInfo: DeveloperMainState,
    openDeveloperInfo: () -> Unit,
    openCrashTest: () -> Unit,
    openHost: () -> Unit,
    openRemoteConfig: () -> Unit,
    openFeature: () -> Unit,
    showSheetPushSet: () -> Unit,
    dismissSheetBottomPushSet: () -> Unit,
    openPush: (title: String, message: String, messageDataSet: String, extension: String, actionText: String, icon: String, payloadPush: String) -> Unit,
    openDeepLink: (text: String) -> Unit,
    updateVisibleEventMessage: () -> Unit,
    test: () -> Unit
) {
    // Padding comes after verticalScroll, so it sits inside the scrolled content and scrolls with
    // it. The Scaffold insets apply first, then 16dp on the top and sides and 40dp at the bottom.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 40.dp
            ),
        contentAlignment = Alignment.TopCenter,
    ) {

        // spacedBy puts 10dp between every pair of children, including the host line and the
        // bottom sheet composable.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Under a vertical scroll the height is unbounded, so this box in effect only fills
            // the width. That lets the host text sit at the start edge while the column centres
            // the buttons.
            Box(
                modifier = Modifier.fillMaxSize(1f),
                contentAlignment = Alignment.TopCenter
            ) {
                // CenterStart on the child overrides the box's TopCenter alignment for this text
                // only.
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = "Current host: ${developerMainInfo.hostNameSelected}",
                    style = TextStyles.title,
                )
            }

            NormalButton(
                onClick = openDeveloperInfo,
                content = { Text(text = "Developer info", color = it) }
            )

            NormalButton(
                onClick = openCrashTest,
                content = { Text(text = "Crash test", color = it) }
            )

            NormalButton(
                onClick = openHost,
                content = { Text(text = "Host", color = it) }
            )

            NormalButton(
                onClick = openRemoteConfig,
                content = { Text(text = "Remote config", color = it) }
            )

            NormalButton(
                onClick = openFeature,
                content = { Text(text = "Feature", color = it) }
            )

            NormalButton(
                onClick = showSheetPushSet,
                content = { Text(text = "Push set", color = it) }
            )

            // Unlike the reduced layout, the toggle state here comes from the combined screen
            // state.
            EventMessageToggleButton(
                developerMainInfo.isEnableShowEvent,
                updateVisibleEventMessage
            )

            NormalButton(
                onClick = test,
                content = { Text(text = "Test", color = it) }
            )

            // remember keeps the typed text across recompositions only, so it resets when this
            // body leaves composition.
            val text = remember { mutableStateOf("") }
            // The Open button sends whatever text.value holds at click time, unchecked, so an
            // empty string can be passed to openDeepLink.
            LabeledTextInput(
                text = text.value,
                labelText = "Open deep link",
                hint = "Input deep link",
                trailingIcon = {
                    NormalButton(
                        onClick = { openDeepLink(text.value) },
                        content = { Text(text = "Open", color = it) }
                    )
                },
                onValueChange = {
                    text.value = it
                }
            )

            // The sheet shows or hides from isShowSheetPushSet in the state, not from local state.
            // The Push set button calls showSheetPushSet, and the sheet gets the dismiss callback
            // and the seven-string openPush callback.
            PushSetDeveloperBottomSheet(
                developerMainInfo.isShowSheetPushSet,
                dismissSheetBottomPushSet,
                openPush
            )
        }
    }
}

/**
 * Uses the same scroll, padding and spacing chain as the full body, but applies it to a single
 * Column without the outer Box.
 */
@Composable
fun DeveloperMainSlotLambda(
    padding: PaddingValues,
    openDeveloperInfo: () -> Unit,
    isEnableShowEvent: Boolean,
    updateVisibleEventMessage: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .verticalScroll(rememberScrollState())
            .padding(padding)
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 40.dp
            ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NormalButton(
            onClick = openDeveloperInfo,
            content = { Text(text = "Developer info", color = it) }
        )

        EventMessageToggleButton(
            isEnableShowEvent,
            updateVisibleEventMessage
        )
    }
}

/**
 * A NormalButton whose colours show the current on or off state. Clicking only calls the callback,
 * so the new state shows once the caller passes an updated enable.
 */
@Composable
fun EventMessageToggleButton(
    enable: Boolean,
    updateVisibleEventMessage: () -> Unit
) {
    val colors = MaterialTheme.colorScheme

    // Background and text colors swap depending on whether event messages are shown
    val backgroundColor = if(enable) colors.primary else colors.onPrimary
    // The text always takes the opposite colour of the pair. For example, enable = true gives a
    // primary background with onPrimary text, and false inverts both.
    val textColor = if(enable) colors.onPrimary else colors.primary
    // The content lambda ignores the colour NormalButton supplies and uses textColor, so the text
    // matches the explicit background.
    NormalButton(
        onClick = updateVisibleEventMessage,
        background = backgroundColor,
        content = {
            Text(
                text = "Show event message",
                style = TextStyles.caption,
                color = textColor
            )
        }
    )
}
