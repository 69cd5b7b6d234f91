/*
 * Draws the address list screen from the state of AddressListViewModel and sends every user
 * gesture back to it as an AddressListAction through onAction. AddressListScreen collects the view
 * model's state and passes slices of it down: the item list goes to Content, and the next-step
 * flag goes to ConfirmButton in the Scaffold's bottom bar. Content lays out one AddressItem card
 * per entry and then a trailing AddAddressButton. The composables keep no state beyond remembered
 * interaction sources, so what is shown always follows the latest collected state.
 */
package ru.dratevik.app.purchase.address.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.purchase.address.list.AddressListViewModel
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.checkbox.CheckBoxText
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.toolbar.TopBar
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun AddressListScreen(model: AddressListViewModel) {
    // collectAsState turns the view model's state stream into Compose state, so each new value
    // recomposes the parts that read state.value.
    val state = model.state.collectAsState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = stringResource(R.string.action_my_addresses),
                backNavigationEnabled = true
            )
        },
        bottomBar = {
            ConfirmButton(state.value.isEnableNextStep) {
                // The bottom bar only forwards NextStepAction, and its enabled flag is read from
                // the same collected state as the list.
                model.onAction(it)
            }
        }
    ) { paddingValues ->
        val screenState = state.value

        // paddingValues holds the space taken by the top bar and bottom bar; Content must apply it
        // or cards would sit under them.
        Content(screenState.items, paddingValues) {
            model.onAction(it)
        }
    }
}

/**
 * Shows the address cards followed by the add button, and routes each card's actions and the add
 * action through one onAction callback.
 */
@Composable
fun Content(
    list: ImmutableList<AddressItemState>,
    values: PaddingValues,
    onAction: (AddressListAction) -> Unit
) {
    // Only the Scaffold's top and bottom insets are applied as outer padding. The 16 dp
    // contentPadding adds an inner margin around the items, and spacedBy adds a 16 dp gap between
    // rows.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = values.calculateTopPadding(),
                bottom = values.calculateBottomPadding()
            ),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each key gives its item a stable identity, so remembered state inside AddressItem
        // follows the address when the list changes. LazyColumn rejects duplicate keys, so every
        // item.key must be unique within the list.
        items(
            items = list,
            key = { item -> item.key }
        ) { state ->
            AddressItem(
                state = state,
                modifier = Modifier
            ) { action ->
                onAction(action)
            }
        }

        // The add button is a separate lazy item after all addresses, so it appears even when the
        // list is empty.
        item {
            AddAddressButton(Modifier, onAction)
        }
    }
}

/**
 * Draws one address card. A tap on the card or its checkbox sends state.selectedAction, and a tap
 * on the pencil icon sends state.editAction.
 */
@Composable
fun AddressItem(
    state: AddressItemState,
    modifier: Modifier,
    onAction: (AddressListAction) -> Unit
) {
    // A null indication is passed to clickable with this source, so tapping the card shows no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Modifier order matters here. The shadow and border are drawn outside the clip, and clickable
    // comes after padding, so only the area inside the 16 dp inset reacts to taps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = state.topPadding,
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                width = state.extraSpacing,
                color = when(state.isLastOrder) {
                    // The border turns orange when state.isLastOrder is true and stays white
                    // otherwise. Its width comes from state.extraSpacing.
                    true -> AppColors.orange
                    else -> AppColors.white
                },
                shape = RoundedCornerShape(
                    12.dp,
                )
            )
            .clip(
                RoundedCornerShape(
                    12.dp,
                )
            )
            .background(AppColors.white)
            .padding(16.dp)
            .clickable(interactionSource, null) {
                onAction(
                    state.selectedAction
                )
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The green banner depends on state.isChecked, while the checkbox and border depend on
        // state.isLastOrder, so each can be shown without the other.
        if (state.isChecked) {
            Text(
                text = stringResource(R.string.last_pharm_order),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            20.dp,
                        )
                    )
                    .background(AppColors.green),
                color = AppColors.white,
                style = TextStyles.body,
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the checkbox and title fill the row width left after the pencil
            // icon. The callback ignores the new checked value and always sends selectedAction, so
            // the view model decides the result.
            CheckBoxText(
                modifier = Modifier.weight(1f),
                checked = state.isLastOrder,
                onCheckedChange = {
                    onAction(
                        state.selectedAction
                    )
                },
                setIconRes = R.drawable.address_checked_new,
                offsetIconRes = R.drawable.isg_checkbox_disabled
            ) {
                Text(
                    text = state.title,
                    style = TextStyles.body,
                    textAlign = TextAlign.Start
                )
            }

            // This second source is separate from the card's own source, so pressing the icon does
            // not share interaction state with the card.
            val interactionSource = remember { MutableInteractionSource() }
            // Tint is Unspecified, so the vector keeps its own colours. Because the icon has its
            // own clickable, its taps send editAction instead of the card's selectedAction.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.pencil_new),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .clickable(interactionSource, null) {
                    onAction(
                        state.editAction
                    )
                },
                tint = Color.Unspecified
            )

        }
    }
}

/**
 * Draws the orange-bordered card that asks for a new address. Like the address cards, it has no
 * ripple and its tappable area lies inside the padding.
 */
@Composable
fun AddAddressButton(modifier: Modifier, onAction: (AddressListAction) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.fillMaxWidth()
            .border(2.dp, AppColors.orange, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.white)
            .padding(16.dp)
            .clickable(interactionSource, null) {
                onAction(
                    AddressListAction.AddNewAddressAction
                )
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier.align(Alignment.End),
            imageVector = ImageVector.vectorResource(R.drawable.ic_add_address),
            contentDescription = null,
            tint = AppColors.orange
        )
        // includeFontPadding is turned off so the label's height does not include extra platform
        // font padding under the icon.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.add_address),
            color = AppColors.orange,
            textAlign = TextAlign.Center,
            style = TextStyles.button.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

/**
 * Draws the bottom bar. enabled comes from state.isEnableNextStep, so the button can only send
 * NextStepAction while the view model allows the next step.
 */
@Composable
fun ConfirmButton(enabled: Boolean, onAction: (AddressListAction) -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .shadow(elevation = 10.dp, shape = RoundedCornerShape(0.dp))
            .background(AppColors.paleOrange),
        contentAlignment = Alignment.TopCenter
    ) {
        TextButton(
            text = stringResource(R.string.confirm),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            onClick = {
                onAction(
                    AddressListAction.NextStepAction
                )
            },
            enabled = enabled
        )
    }
}
