/*
 * Builds a Compose splash screen from a SplashViewModel's state: a logo, a greeting, a heart
 * image, optional footer text and a blocking error sheet whose button closes the app task.
 * SplashScreen collects uiState, starts loading on every lifecycle start and cancels it on stop,
 * then passes the state and a close callback to Content. Content places the pieces in a
 * ConstraintLayout. About 1200 ms after it first composes, it flips one shared
 * MutableTransitionState so the header, greeting and footer fade in together while the heart
 * rises. ErrorSheet is shown only while the state holds an error.
 */
package ru.dratevik.app.start.splash.ui

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlinx.coroutines.delay
import androidx.lifecycle.compose.LifecycleStartEffect

import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.findActivity
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import ru.dratevik.uikit.dialog.BaseButtonSheetDialogContent
import ru.dratevik.app.start.splash.SplashViewModel
import ru.dratevik.uikit.colors.AppColors

@Composable
fun SplashScreen(
    model: SplashViewModel
) {
    // findActivity can give null. closeApp then does nothing, because of the safe call.
    val activity = LocalContext.current.findActivity()
    val uiState by model.uiState.collectAsState()
    // Keyed on activity and model, so the same lambda instance is kept across recompositions. The
    // Int argument is ignored here.
    val closeApp = remember(activity, model) { { _: Int -> activity?.finishAndRemoveTask(); Unit } }
    Content(uiState, closeApp)

    // The event is sent on every ON_START, not just the first one. Stopping cancels a pending
    // update check, which the next ON_START starts again.
    LifecycleStartEffect(true) {
        val updateCheck = model.startLoading()
        onStopOrDispose { updateCheck.cancel() }
    }
}

@Composable
private fun Content(
    state: SplashScreenState,
    closeApp: (Int) -> Unit
) {
    // One transition state is shared by the header, greeting and footer, so all their enter
    // animations start on the same frame. It starts false, so none of them is shown at first.
    val showText = remember { MutableTransitionState(false) }
    // This is the heart's target offset. It starts at zero, which is the centred position, and is
    // changed only once, by the delayed effect below.
    val summariesOffsetState = remember { mutableStateOf(IntOffset.Zero) }
    // Each time the target changes, the heart eases toward it over 400 ms instead of jumping.
    val animateSummariesOffset by animateIntOffsetAsState(
        targetValue = summariesOffsetState.value,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing
        ), label = "offset"
    )
    // Negative y moves content up. For example, at density 2.0 this gives -60 px.
    val mediumOffset = with(LocalDensity.current) { -30.dp.roundToPx() }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppColors.blue), content = {
            val (header, heart, input, errorMessage) = createRefs()

            FadingContainer(
                state = showText,
                modifier = Modifier.constrainAs(header) {
                // The logo header is pinned to the top and centred horizontally.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.padding(top = 20.dp))

            SlidingText(
                state = showText,
                modifier = Modifier
                    .constrainAs(input) {
                        // The greeting is anchored below the heart. The offset modifier then draws
                        // it 70 dp higher without changing its constraints.
                        top.linkTo(heart.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxSize(1f)
                    .offset { IntOffset(0, -70.dp.roundToPx()) },
                text = state.greetingText
            )

            SplashHeart(
                modifier = Modifier
                    .offset { animateSummariesOffset }
                    .constrainAs(heart) {
                        // The heart is centred in the parent. Its animated offset only moves where
                        // it is drawn, not its constrained bounds, so the greeting linked to
                        // heart.bottom does not follow the rise.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            AnimatedTitle(
                state = showText,
                modifier = Modifier
                    .constrainAs(errorMessage) {
                        // The footer text sits at the bottom, centred horizontally.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(bottom = 20.dp),
                text = state.callHot.orEmpty()
            )

            ErrorSheet(
                errorShared = state.errorShared,
                closeApp = { closeApp(it) }
            )
        })

    // Keyed on a constant, so recompositions never restart it. If Content leaves the composition
    // before 1200 ms pass, the coroutine is cancelled and nothing is revealed.
    LaunchedEffect(true) {
        delay(1200)
        showText.targetState = true
        summariesOffsetState.value = IntOffset(0, mediumOffset)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ErrorSheet(
    errorShared: SplashScreenState.ErrorShared?,
    closeApp: (Int) -> Unit
) {
    // Rejecting PartiallyExpanded in confirmValueChange keeps the sheet from settling half open,
    // even though skipPartiallyExpanded is false.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = {
            if (it == SheetValue.PartiallyExpanded) false
            else true
        }
    )
    // While errorShared is null, no sheet is composed at all.
    if (errorShared != null) {
        // onDismissRequest does nothing and there is no drag handle, so a dismiss gesture does not
        // change any state. The close button is the path that acts.
        ModalBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.surface,
            scrimColor = AppColors.shadowSoft,
            dragHandle = {}
        ) {
            // The body shows the numeric code. The button passes that code to closeApp, whose
            // SplashScreen version ignores it.
            BaseButtonSheetDialogContent(
                title = errorShared.message,
                body = errorShared.stateCode.toString(),
                rightText = stringResource(R.string.close),
                rightClick = {
                    closeApp(errorShared.stateCode)
                }
            )
        }
    }
}

@Composable
private fun AnimatedTitle(
    state: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    text: String
) {
    // Empty text, which includes a null callHot, skips AnimatedVisibility completely. If text
    // arrives after the shared state has already turned true, it appears without a fade.
    if (text.isNotEmpty()) {
        AnimatedVisibility(
            visibleState = state,
            modifier = modifier,
            enter = fadeIn(
                animationSpec = tween(400),
                initialAlpha = 0f
            )
        ) {
            Text(
                text = text,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun SplashHeart(modifier: Modifier) {
    // The drawable is wrapped in a drawable painter. If the drawable is animatable, the painter
    // runs its animation.
    val painter = rememberDrawablePainter(
        AppCompatResources.getDrawable(
            LocalContext.current,
            R.drawable.splash_heart_animation
        ))
    Image(
        modifier = modifier
            .width(120.dp)
            .height(120.dp),
        painter = painter,
        contentDescription = null,
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun SlidingText(
    state: MutableTransitionState<Boolean>,
    modifier: Modifier,
    text: String
) {
    // This is the same -30 dp as in Content, but used on the x axis. The greeting starts 30 dp
    // left of its final place and slides right while it fades in.
    val mediumOffset = with(LocalDensity.current) { -30.dp.roundToPx() }
    AnimatedVisibility(
        visibleState = state,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(400),
            initialAlpha = 0f,
        ) + slideInHorizontally(
            animationSpec = tween(400),
            initialOffsetX = { mediumOffset }
        )
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 24.sp,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun FadingContainer(
    state: MutableTransitionState<Boolean>,
    modifier: Modifier
) {
    // The logo only fades in, over 400 ms, with no slide. It uses the same shared state as the
    // other pieces.
    AnimatedVisibility(
        visibleState = state,
        modifier = modifier,
        enter = fadeIn(
            animationSpec = tween(400),
            initialAlpha = 0f
        ),
        content = {
            Image(
                painter = painterResource(R.drawable.splash_dratevik_logo),
                contentDescription = null
            )
        }
    )
}
