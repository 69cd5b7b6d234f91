/*
 * Shows remote config values as a scrollable list: a header with a unique id that is copied when
 * its title is tapped, then one card per key with its value printed as indented JSON.
 * RemoteConfigScreen collects the state flow from the view models and passes it, with the copy
 * action, to the public Content. The public Content wraps the private Content in a Scaffold with a
 * title bar. The private Content applies the Scaffold padding and lays out the list, and
 * ConfigItemCard with prettify renders each entry.
 */
package ru.dratevik.app.developer.ui.screen.configinfo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import ru.dratevik.app.R
import ru.dratevik.app.developer.DeveloperMainViewModels

@Composable
internal fun RemoteConfigScreen(
    viewModels: DeveloperMainViewModels,
) {
    // Until the flow first emits, the screen shows an empty id and no config entries, so only the
    // header is drawn.
    val state = viewModels.remoteConfigFlow.collectAsState(initial = RemoteConfigState("", emptyList())).value

    Content(
        state = state,
        copyText = viewModels::copyText
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun Content(
    state: RemoteConfigState,
    copyText: (String) -> Unit
) {
    // The padding the Scaffold passes in keeps the list clear of the top bar. The inner call
    // reaches the private overload because its named arguments values and copyToClipboard match
    // only that one.
    Scaffold(
        topBar = {
                 TopAppBar(
                     title = {
                             Text(text = stringResource(id = R.string.remote_screen_title))
                     }
                 )
        }
    ) { padding ->
        Content(
            values = padding,
            state = state,
            copyToClipboard = copyText
        )
    }
}

@Composable
private fun Content(
    values: PaddingValues,
    state: RemoteConfigState,
    copyToClipboard: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 10.dp
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = 10.dp
        )
    ) {
        // The header is a single list item, so it scrolls away with the entries instead of staying
        // fixed above them.
        item {
            Column {
                Text(
                    text = stringResource(id = R.string.remote_screen_title),
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(20.dp))
                // Only the title text is clickable, not the id text below it. A tap passes
                // state.varioqubId to the copy callback, even while it is still the empty initial
                // value.
                Text(
                    modifier = Modifier.clickable {
                        copyToClipboard(state.varioqubId)
                    },
                    text = stringResource(id = R.string.remote_screen_unique_id_title),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = state.varioqubId,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(20.dp))
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
        // Entries appear in list order with no key given, so rows are tracked by position.
        items(
            state.configItems
        ) {
            ConfigItemCard(pair = it)
        }
    }
}

@Composable
internal fun ConfigItemCard(
    pair: Pair<String, JsonElement?>
) {
    val (k, v) = pair
    // Only the container colour is replaced, with the theme surface colour; the elevation stays at
    // the card default.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(),
        colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Column(
            modifier = Modifier.padding(10.dp)
        ) {
            Text(
                text = k,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(5.dp))
            // For example, an object value with one field prints over three lines with the field
            // indented, a string value keeps its quotes, and both a JsonNull and a missing value
            // show null.
            Text(
                text = v.prettify(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.secondary
            )
        }
    }
}

/**
 * One configured Json instance is shared by every prettify call instead of being built for each
 * card.
 */
private val prettyJson = Json { prettyPrint = true }

/**
 * A missing value reads "null"; any other is printed as indented JSON.
 */
internal fun JsonElement?.prettify(): String =
    this?.let { prettyJson.encodeToString(JsonElement.serializer(), it) } ?: "null"
