/*
 * Shows a grid of hosts and passes the name of a tapped host to the view model. HostScreen
 * collects hostItemsFlow into state and hands the list through HostScaffold to HostList, which
 * places one HostItemCard per item. A tap calls saveHost with that item's name. No card keeps a
 * selection of its own, so the highlight changes only when the flow emits a list with different
 * isChecked values.
 */
package ru.dratevik.app.developer.ui.screen.host

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.uikit.effects.clickable
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.toolbar.TopBar

@Composable
fun HostList(
    values: PaddingValues,
    list: List<HostScreenItem>,
    onClickHost: (String) -> Unit,
) {
    LazyVerticalGrid(
        modifier = Modifier.padding(values),
        columns = GridCells.Adaptive(128.dp),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(list) {
            HostItemCard(it, onClickHost)
        }
    }
}

@Composable
fun HostScreen(viewModels: DeveloperMainViewModels) {
    // Starts from an empty list, so the grid shows no cards until the flow's first emission.
    val hostList by viewModels.hostItemsFlow.collectAsState(persistentListOf())

    HostScaffold(
        hostItems = hostList,
        onClickHost = viewModels::saveHost,
    )
}

@Composable
fun HostScaffold(hostItems: ImmutableList<HostScreenItem>, onClickHost: (String) -> Unit) {
    Scaffold(
        topBar = { TopBar(title = "Host", backNavigationEnabled = true) },
    ) { padding ->
        HostList(padding, hostItems, onClickHost)
    }
}

@Composable
fun HostItemCard(
    data: HostScreenItem,
    onClickHost: (String) -> Unit
) {
    // A checked card uses primaryContainer as its background, and its text is drawn in the surface
    // color.
    val containerColor = if (data.isChecked) {
        MaterialTheme.colorScheme.primaryContainer
    } else {
        MaterialTheme.colorScheme.surface
    }
    val contentColor = if (data.isChecked) {
        MaterialTheme.colorScheme.surface
    } else {
        // Unspecified lets the Text take the Card's default content color for unchecked items.
        Color.Unspecified
    }
    Card(
        modifier = Modifier.clickable {
            onClickHost(data.name)
        },
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Text(
            modifier = Modifier
                .padding(5.dp)
                .align(Alignment.CenterHorizontally),
            text = data.name,
            style = TextStyles.caption,
            color = contentColor
        )
    }
}
