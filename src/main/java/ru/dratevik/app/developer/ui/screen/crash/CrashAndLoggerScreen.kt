/*
 * Developer screen offering three debug actions: logging a sample exception, exporting logs to a
 * file the user picks, and sending a typed custom error message. CrashAndLoggerScreen passes view
 * model method references down as callbacks, the scaffold adds a top bar and its insets, and the
 * content draws the buttons and input that call them.
 */
package ru.dratevik.app.developer.ui.screen.crash

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.textinput.LabeledTextInput

@Composable
private fun CrashAndLoggerContent(
    values: PaddingValues,
    saveLogToFile: (Uri) -> Unit,
    logCrashlyticsException: (Exception) -> Unit,
    clickCustomError: (String) -> Unit,
) {
    // The CreateDocument launcher gives a null uri when the user cancels the picker, and in that
    // case saveLogToFile is not called.
    val createFile = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CreateDocument(),
        onResult = { uri -> uri?.let { saveLogToFile(uri) } },
    )
    // The scaffold insets are applied first and then the extra 16 by 10 dp margin on top of them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(values)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A new exception is built on each click and handed to the callback. It is not thrown
        // here.
        NormalButton(
            onClick = { logCrashlyticsException(DebugCrashlyticsException("\uD83E\uDDEB Sample Crashlytics Non Fetal Exception")) }
        ) {
            Text("Log Non Fetal Crashlytics exception", color = it, maxLines = 1)
        }

        // The suggested name adds the current millisecond time, so a time of 123 gives
        // "file123.txt". The user can still change it in the picker.
        NormalButton(
            onClick = { createFile.launch("file${System.currentTimeMillis()}.txt") }
        ) {
            Text("Move logs to file", color = it, maxLines = 1)
        }

        // This is held with remember, not rememberSaveable, so it survives recomposition but not a
        // configuration change. An untouched field sends an empty string.
        var customErrorName by remember { mutableStateOf("") }
        LabeledTextInput(
            text = customErrorName,
            labelText = "CustomErrorMessage",
            hint = "Input error message",
            trailingIcon = {
                // Sends the typed message as a custom error
                NormalButton(onClick = { clickCustomError(customErrorName) }) {
                    Text("Send custom error message", color = it, textAlign = TextAlign.Center)
                }
            },
            onValueChange = { customErrorName = it },
        )
    }
}

/**
 * Takes plain lambdas, so it depends on no view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CrashAndLoggerScaffold(
    saveLogToFile: (Uri) -> Unit,
    logCrashlyticsException: (Exception) -> Unit,
    clickCustomError: (String) -> Unit,
) = Scaffold(
    topBar = { TopAppBar(title = { Text("Crash and Logger") }) }
) { values ->
    CrashAndLoggerContent(values, saveLogToFile, logCrashlyticsException, clickCustomError)
}

@Composable
internal fun CrashAndLoggerScreen(
    viewModels: DeveloperMainViewModels
) {
    // Each method reference is bound to the given viewModels instance.
    CrashAndLoggerScaffold(
        saveLogToFile = viewModels::saveLogToFile,
        logCrashlyticsException = viewModels::logCrashlyticsException,
        clickCustomError = viewModels::clickCustomError
    )
}
