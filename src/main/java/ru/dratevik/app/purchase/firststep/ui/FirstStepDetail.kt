package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.detail.DetailContent
import ru.dratevik.uikit.detail.DetailState
import ru.dratevik.uikit.model.ViewHolderAction

@Composable
fun FirstStepDetail(
    state: DetailState?,
    modifier: Modifier,
    handleAction: (ViewHolderAction) -> Unit,
) {
    val verticalArrangement = Arrangement.spacedBy(16.dp)
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // The promo-code warning appears only once data is loaded. A null or non-Data state
        // renders just DetailContent, a null state as its skeleton.
        if (state is DetailState.Data) {
            PromoCodeWarning(Modifier.testTag("BasketFirstStepDetailsTag:PROMO_WARNING"))
        }

        DetailContent(state ?: DetailState.Skeleton(), Modifier) { handleAction(it) }
    }
}
