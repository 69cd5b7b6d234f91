/*
 * Renders a developer screen that lists identifiers and tokens from the view models, lets each one
 * be copied, and edits the user agent. DeveloperInfoScreen collects the view models' flow into
 * state, starting from a placeholder whose strings are all empty. It passes that state, with the
 * copy and update callbacks, through DeveloperInfoScaffold into Content, which builds one InfoRow
 * per value. The user agent field keeps a local draft that is sent only from the done button and
 * is replaced whenever the state's user agent changes.
 */
package ru.dratevik.app.developer.ui.screen.developerinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dratevik.app.common.android.lib.service.ServiceType
import ru.dratevik.app.common.model.constants.Constants
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.uikit.textinput.LabeledTextInput
import ru.dratevik.uikit.textview.CopyButton
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun DeveloperInfoScreen(viewModels: DeveloperMainViewModels) {
    // Until the flow emits, every row shows the missing caption, because every placeholder string
    // is empty.
    val initialInfoState by viewModels.initialInfoFlow.collectAsState(
        initial = DeveloperInfoState(
            agentId = "", serviceType = ServiceType.Gms, fcmToken = "", deviceUuid = "",
            varioqubId = "", accessToken = "", refreshToken = "", userAgent = ""
        )
    )

    DeveloperInfoScaffold(
        state = initialInfoState,
        copyText = viewModels::copyText,
        updateUserAgent = viewModels::updateUserAgent
    )
}

@Composable
fun DeveloperInfoScaffold(
    state: DeveloperInfoState,
    copyText: (String) -> Unit,
    updateUserAgent: (String) -> Unit
) {
    Scaffold(
        topBar = {}
    ) { paddingValues ->
        Content(paddingValues, state, copyText, updateUserAgent)
    }
}

@Composable
fun Content(
    paddingValues: PaddingValues,
    state: DeveloperInfoState,
    copyText: (String) -> Unit,
    updateUserAgent: (String) -> Unit
) {
    // Modifier order matters here: the horizontal padding sits outside the scroll, while the
    // scaffold insets are applied inside it and so scroll with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        InfoRow("AgentId:", state.agentId) { copyText(state.agentId) }
        // The label includes the service type's enum name, so the Gms placeholder gives
        // "DeviceToken Gms: ".
        InfoRow(
            label = "DeviceToken ${state.serviceType.name}: ",
            body = state.fcmToken,
            onClick = { copyText(state.fcmToken) }
        )
        InfoRow("DeviceUUID:", state.deviceUuid) { copyText(state.deviceUuid) }
        InfoRow("Varioqub ID:", state.varioqubId) { copyText(state.varioqubId) }
        InfoRow("Access token:", state.accessToken) { copyText(state.accessToken) }
        InfoRow("Refresh token:", state.refreshToken) { copyText(state.refreshToken) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The draft survives recomposition but not a configuration change, since it uses
            // remember rather than rememberSaveable.
            var value by remember { mutableStateOf("") }
            LabeledTextInput(
                text = value,
                labelText = "User Agent For OkHttpClient",
                hint = "Input User Agent",
                trailingIcon = {
                    // Applies the entered user agent
                    IconButton(
                        onClick = { updateUserAgent(value) },
                        enabled = value != state.userAgent
                    ) {
                        // The button is disabled while the draft equals the applied user agent.
                        // With the placeholder, both are empty until the user types.
                        Icon(Icons.Filled.Done, contentDescription = null)
                    }
                },
                onValueChange = { value = it }
            )
            Text("Пример: ${Constants.userAgent}", style = TextStyles.caption)

            // Resets the input to the current user agent whenever it changes
            LaunchedEffect(state.userAgent) {
                // This runs on first composition and on each change of state.userAgent, and it
                // overwrites any unapplied typing.
                value = state.userAgent
            }
        }
    }
}

@Composable
fun InfoRow(label: String, body: String, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = label, style = TextStyles.caption)
        // An empty value gets a caption instead of a copy button, so there is nothing to click and
        // copyText is never called with an empty string.
        if (body.isNotEmpty())
            CopyButton(
                modifier = Modifier.clickable(onClick = onClick),
                content = { it(body) }
            )
        else
            Text("Отсутствует", style = TextStyles.caption)
    }
}
