/*
 * Renders a searchable list of feature cards, each with On, Off and remote-config options.
 * FeaturesScreen collects the view model's screen state and writes typed queries into its query
 * state flow. FeaturesContent puts the search bar in the scaffold's top bar and the list in its
 * body. Typed text goes from SearchBar to onQueryChange, and the resulting state comes back
 * through featuresScreenFlow. Choosing an option calls selectType on the FeatureUI itself rather
 * than going through a screen-level callback.
 */
package ru.dratevik.app.developer.ui.screen.features

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update

import ru.dratevik.app.R
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeatureEnableType
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.textinput.StyledTextInput
import ru.dratevik.uikit.toolbar.TopBar

@Composable
internal fun FeaturesScreen(
    viewModel: DeveloperMainViewModels
) {
    // collectAsState recomposes this screen each time featuresScreenFlow emits, and .value reads
    // the latest snapshot for this composition.
    val state = viewModel.featuresScreenFlow.collectAsState().value
    // update discards the previous query and stores the latest text as the whole new value.
    FeaturesContent(
        featuresScreenState = state,
        onQueryChange = { query -> viewModel.featureQueryState.update { query } }
    )
}

@Composable
internal fun FeaturesContent(
    featuresScreenState: FeaturesScreenState,
    onQueryChange: (String) -> Unit,
) {
    Scaffold(
        topBar = { SearchBar(featuresScreenState.query, onQueryChange) },
        content = { FeatureList(it, featuresScreenState.features) }
    )
}

@Composable
private fun SearchBar(query: String, onQueryChange: (String) -> Unit) {
    // The local text is seeded from query only on first composition, because remember has no keys.
    // Later query values from state do not overwrite it, so the field keeps showing exactly what
    // the user typed.
    var search by remember { mutableStateOf(query) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Column {
        TopBar(title = "Developer features", backNavigationEnabled = true)
        // Every edit updates the local text and pushes it upstream at once. The Done key only
        // hides the keyboard and clears focus, leaving the query unchanged.
        StyledTextInput(
            text = search,
            onValueChange = {
                search = it
                onQueryChange(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 16.dp),
            helperText = "Find features",
            trailingIcon = {
                if (search.isNotEmpty()) {
                    // The clear button exists only while the text is non-empty. Clicking it resets
                    // both the local text and the upstream query so the two stay in step.
                    IconButton(onClick = {
                        search = ""
                        onQueryChange("")
                    }) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
            },
            keyboardActions = KeyboardActions(
                onDone = { keyboardController?.hide(); focusManager.clearFocus() }
            ),
            singleLine = true,
            maxLines = 1,
        )
    }
}

@Composable
private fun FeatureList(
    values: PaddingValues,
    features: List<FeatureUI>,
) {
    // Top padding comes from the scaffold so the first card starts below the search bar. The
    // scaffold's bottom inset is not used; a fixed 10dp is applied instead.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = values.calculateTopPadding(),
            end = 16.dp,
            bottom = 10.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Feature names act as item keys, and a lazy list requires every key to be unique, so
        // names must not repeat within one list.
        items(
            items = features,
            key = { it.name },
        ) {
            FeatureCard(feature = it)
        }
    }
}

@Composable
internal fun FeatureCard(feature: FeatureUI) {
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(Modifier.padding(all = 10.dp)) {
            Text(
                text = feature.name,
            )
            Spacer(Modifier.height(8.dp))
            FeatureRow(feature)
        }
    }
}

@Composable
internal fun FeatureRow(feature: FeatureUI) {
    // Exactly one box is checked, the one matching enableType. Tapping any box, even the checked
    // one, calls selectType with that option, and the new checked value is never read.
    val enableType = feature.enableType
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        CheckBoxText(
            checked = enableType == AbAndFeatureEnableType.On,
            onCheckedChange = { feature.selectType(AbAndFeatureEnableType.On) },
            setIconRes = R.drawable.ic_chebox_set_blue,
        ) {
            Text(text = "On")
        }
        CheckBoxText(
            checked = enableType == AbAndFeatureEnableType.Off,
            onCheckedChange = { feature.selectType(AbAndFeatureEnableType.Off) },
            setIconRes = R.drawable.ic_chebox_set_blue,
        ) {
            Text(text = "Off")
        }
        // Only the remote-config option takes its alpha and text color from the feature. Its label
        // also appends displayName.
        CheckBoxText(
            modifier = Modifier.alpha(feature.alpha),
            checked = enableType == AbAndFeatureEnableType.Rc,
            onCheckedChange = { feature.selectType(AbAndFeatureEnableType.Rc) },
            setIconRes = R.drawable.ic_chebox_set_blue,
        ) {
            Text(text = "By remote config ${feature.displayName}", color = feature.textColor)
        }
    }
}
