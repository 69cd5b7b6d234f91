/*
 * Renders the update screen from an UpdateScreenState that the view model publishes.
 * OnboardingUpdateScreen collects the model's screenState and hands it, with two click callbacks,
 * to Content. Content lays out an image, a title, a subtitle and two full-width buttons. Content
 * keeps no state of its own, so tests can drive it with a fixed state and find each element by its
 * test tag.
 */
package ru.dratevik.app.start.update.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import ru.dratevik.app.start.update.OnboardingUpdateViewModel
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun OnboardingUpdateScreen(
    model: OnboardingUpdateViewModel = hiltViewModel(),
) {
    // Each new screenState value triggers a recomposition. The delegate unwraps the State, so
    // Content receives a plain UpdateScreenState.
    val state by model.screenState.collectAsState()
    // Method references are passed instead of the model, so Content does not depend on the view
    // model type.
    Content(
        state = state,
        actionClick = model::actionCLick,
        otherActionClick = model::otherActionCLick
    )
}

@Composable
internal fun Content(
    state: UpdateScreenState,
    actionClick: () -> Unit,
    otherActionClick: () -> Unit,
) {
    // The padding is applied twice, so the bottom inset is 32dp while the other sides are 16dp.
    // Start alignment applies to every child that does not set its own align.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.blue)
            .padding(16.dp)
            .padding(bottom = 16.dp)
            .testTag("OnboardingUpdateScreen:MAIN"),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // The image box is 70% of the available width and 50% of the available height, and the
        // 30dp bottom padding sits inside that box. With 800dp available, the box is 400dp tall,
        // the image gets 370dp and a 30dp gap stays below it. Crop fills the box and clips any
        // overflow, and the null contentDescription marks the image as decorative.
        Image(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .fillMaxHeight(0.5f)
                .padding(bottom = 30.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("OnboardingUpdateScreen:IMAGE"),
            painter = rememberDrawablePainter(
                drawable = AppCompatResources
                    .getDrawable(LocalContext.current, state.imageRes)
            ),
            contentDescription = null,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )

        // The title and subtitle span the full width and center their text, unlike the column's
        // Start alignment.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OnboardingUpdateScreen:TITLE"),
            text = state.title,
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = TextStyles.textSize24SemiBold
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OnboardingUpdateScreen:SUB_TITLE"),
            text = state.subTitle,
            color = MaterialTheme.colorScheme.onPrimary,
            textAlign = TextAlign.Center,
            style = TextStyles.textSize14Regular
        )

        // The weighted spacer takes all the height left after the other children are measured,
        // which pins both buttons to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The primary button keeps NormalButton's default background.
        NormalButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("OnboardingUpdateScreen:ACTION_BUTTON"),
            onClick = { actionClick() },
        ) {
            Text(
                modifier = Modifier.testTag("OnboardingUpdateScreen:ACTION_BUTTON_TITLE"),
                text = state.actionText,
                color = MaterialTheme.colorScheme.onPrimary,
                style = TextStyles.textSize16Bold
            )
        }

        // The secondary, outlined variant has a transparent fill and a 2dp white border, and sits
        // 16dp below the primary button.
        NormalButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .testTag("OnboardingUpdateScreen:OTHER_ACTION_BUTTON"),
            background = Color.Transparent,
            border = BorderStroke(2.dp, AppColors.white),
            onClick = { otherActionClick() },
        ) {
            Text(
                modifier = Modifier.testTag("OnboardingUpdateScreen:OTHER_ACTION_BUTTON_TITLE"),
                text = state.otherActionText,
                color = MaterialTheme.colorScheme.onPrimary,
                style = TextStyles.textSize16Bold
            )
        }
    }
}
