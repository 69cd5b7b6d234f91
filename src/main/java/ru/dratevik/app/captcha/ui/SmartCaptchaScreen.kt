/*
 * Shows a captcha flow whose step follows the state exposed by SmartCaptchaViewModel: a first step
 * that hosts a web captcha in a WebView, an error step and a success step. SmartCaptchaScreen
 * collects that state and passes the view-model methods down as callbacks to SmartCaptchaContent,
 * which picks the step composable. In the first step, a JavaScript bridge named NativeClient
 * delivers a token from the page, and the Continue button hands that token to checkToken. The
 * error step offers either returning to the app or calling sendError with the IP address, and the
 * success step offers returning.
 */
package ru.dratevik.app.captcha.ui

import android.content.ClipData
import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withAnnotation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.captcha.SmartCaptchaViewModel
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.image.ResourceImage
import ru.dratevik.uikit.textview.TextStyles

/**
 * Draws a full-size blue backdrop with the logo pinned to the top and an illustration at the
 * bottom-left, then draws the current step over it. Only the vertical padding from the scaffold is
 * applied, so horizontal insets are ignored. The error and success steps are centred, while the
 * first step is placed 80 dp from the top to leave room for the WebView below it.
 */
@Composable
fun SmartCaptchaContent(
    paddingValues: PaddingValues,
    state: SmartCaptchaState,
    onFirstStepResult: (String) -> Unit,
    onSuccessReturn: () -> Unit,
    onErrorReturn: () -> Unit,
    onCaptchaResult: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            )
            .fillMaxSize()
            .background(color = AppColors.blue)
    ) {
        Image(
            painter = painterResource(R.drawable.dratevik_logo),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.TopCenter)
        )
        ResourceImage(
            resource = R.drawable.captcha_id_man,
            modifier = Modifier
                .width(360.dp)
                .height(270.dp)
                .align(Alignment.BottomStart)
        )
        // The first step receives state.key, which FirstStepContent formats into the url_captcha
        // string resource, so it is not a complete URL by itself.
        when (state) {
            is SmartCaptchaState.ErrorStep -> ErrorStepContent(
                step = state,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                onReturn = { onErrorReturn() },
                onCaptchaResult = { onCaptchaResult(it) }
            )

            is SmartCaptchaState.FirstStep -> FirstStepContent(
                url = state.key,
                modifier = Modifier
                    .padding(top = 80.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.TopCenter),
                onCaptchaResult = { onFirstStepResult(it) }
            )

            is SmartCaptchaState.SuccessStep -> SuccessStepContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                onReturn = { onSuccessReturn() }
            )
        }
    }
}

/**
 * Shows the failure message with the e-mail and the IP address embedded as tappable inline
 * elements, plus buttons to return to the app or to report the IP address through onCaptchaResult.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun ErrorStepContent(
    step: SmartCaptchaState.ErrorStep,
    modifier: Modifier,
    onReturn: () -> Unit,
    onCaptchaResult: (String) -> Unit,
) {
    // setClipEntry is a suspend call, so each clipboard write is launched in this scope, which is
    // tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    val clipboardManager = LocalClipboard.current
    // The text is built in this order: the first resource string, the e-mail placeholder, the
    // second resource string, then the IP placeholder. Each inline content id must match a key in
    // inlineContent below, or its placeholder is left unfilled.
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.repeat_five_seconds))
        withAnnotation(tag = "emailContent", annotation = "emailContent") {
            appendInlineContent(id = "email", alternateText = step.email)
        }

        append(stringResource(R.string.and_tell_your_ip_address))
        withAnnotation(tag = "ipContent", annotation = "emailContent") {
            appendInlineContent(id = "ipAddress", alternateText = step.ipAddress)
        }
    }
    // Tapping the e-mail or the IP address copies it to the clipboard
    val inlineContent = mapOf(
        "email" to InlineTextContent(
            Placeholder(
                width = (step.email.length * 8.5).sp,
                height = 26.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            )
        ) {
            // The placeholder reserves 8.5 sp per character, so a 20-character e-mail gets 170 sp.
            // Its 26 sp height matches the lineHeight of the paragraph.
            Text(
                text = step.email,
                modifier = Modifier.clickable {
                    coroutineScope.launch {
                        // The e-mail serves as both the clip label and the copied plain text.
                        clipboardManager.setClipEntry(ClipEntry(ClipData.newPlainText(step.email, step.email)))
                    }
                },
                color = AppColors.white,
                style = TextStyles.header,
            )
        },
        "ipAddress" to InlineTextContent(
            Placeholder(
                width = (step.ipAddress.length * 8.5).sp,
                height = 26.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
            )
        ) {
            // The IP address uses the same sizing as the e-mail, so a 13-character address gets
            // 110.5 sp.
            Text(
                text = step.ipAddress,
                modifier = Modifier.clickable {
                    coroutineScope.launch {
                        clipboardManager.setClipEntry(
                            ClipEntry(ClipData.newPlainText(step.ipAddress, step.ipAddress))
                        )
                    }
                },
                color = AppColors.white,
                style = TextStyles.header,
            )
        },
    )
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.captcha_error),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.check_error),
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.white,
            style = TextStyles.bodyText,
        )
        // lineHeight is fixed at 26 sp so that lines holding the 26 sp placeholders are as tall as
        // plain lines.
        Text(
            text = annotatedString,
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.white,
            textAlign = TextAlign.Center,
            inlineContent = inlineContent,
            style = TextStyles.header.copy(lineHeight = 26.sp),
        )
        // onReturn is mapped to returnApp by SmartCaptchaScreen.
        TextButton(
            text = stringResource(R.string.try_again),
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            onClick = { onReturn() }
        )
        // Passes the IP address to onCaptchaResult, which SmartCaptchaScreen routes to sendError.
        TextButton(
            text = stringResource(R.string.write_support),
            backgroundColor = Color.White,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            onClick = { onCaptchaResult(step.ipAddress) }
        )
    }
}

/**
 * Hosts the web captcha: a WebView loads the formatted captcha URL, the page reports a token
 * through the JavaScript bridge, and Continue passes that token to onCaptchaResult. The Update
 * button reloads the page and disables Continue until a new token arrives.
 */
@Composable
fun FirstStepContent(
    url: String,
    modifier: Modifier,
    onCaptchaResult: (String) -> Unit,
) {
    // These start empty and false, so Continue stays disabled until the bridge delivers a token.
    // They survive recomposition but reset if this step leaves the composition.
    var captchaToken by remember { mutableStateOf("") }
    var isWebViewLoaded by remember { mutableStateOf(false) }
    val captchaUrl = stringResource(R.string.url_captcha, url)
    // The bridge object is built again on each recomposition rather than remembered. Its callback
    // writes into the remembered state above, so every instance updates the same token and flag.
    val yandexCaptchaJsInterface = YandexCaptchaJsInterface { token ->
        captchaToken = token
        isWebViewLoaded = true
    }
    // Set from the update callback of AndroidView; the effects at the bottom react when it changes
    // from null to the created view.
    var webView by remember { mutableStateOf<WebView?>(null) }

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.captcha_warning),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.security_check),
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.white,
            style = TextStyles.bodyText,
        )
        // fillMaxHeight(0.5f) gives the captcha half of the height that the column offers.
        Box(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
                .fillMaxHeight(0.5f)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.white),
        ) {
            // update runs right after factory creates the WebView and publishes that instance into
            // the webView state.
            AndroidView(
                factory = { context ->
                    WebView(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.white),
                update = {
                    webView = it
                }
            )
        }
        Row(
            modifier = Modifier.padding(top = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Clears the ready flag before reloading, so Continue cannot resend the previous token
            // until the page reports a new one. While webView is still null, the reload does
            // nothing.
            TextButton(
                text = stringResource(R.string.onboarding_update),
                backgroundColor = Color.White,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                    onClick = {
                    isWebViewLoaded = false
                    webView?.loadUrl(captchaUrl)
                }
            )
            // Enabled only after the bridge callback has run, so the empty initial token is never
            // sent.
            TextButton(
                text = stringResource(R.string.continue_button),
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                enabled = isWebViewLoaded,
                onClick = { onCaptchaResult(captchaToken) }
            )
        }
    }

    // Loads the captcha page as soon as the WebView is attached
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current null first and then each new distinct value. The
        // null-safe calls skip that first emission and set up the view once it exists.
        snapshotFlow { webView }.collect {
            // JavaScript is enabled and the bridge registered before loadUrl, because an interface
            // added to a WebView only becomes visible to scripts on the next page load.
            it?.settings?.javaScriptEnabled = true
            it?.addJavascriptInterface(yandexCaptchaJsInterface, "NativeClient")
            it?.loadUrl(captchaUrl)
        }
    }
    // Keyed on webView, so it restarts once the view exists. On every start it re-enables
    // JavaScript and re-registers NativeClient, and on stop or disposal it removes the bridge and
    // turns JavaScript off. Both the removal and the re-adding reach page scripts only after a
    // page load, such as the one the Update button triggers.
    LifecycleStartEffect(webView) {
        webView?.settings?.javaScriptEnabled = true
        webView?.addJavascriptInterface(yandexCaptchaJsInterface, "NativeClient")
        onStopOrDispose {
            webView?.removeJavascriptInterface("NativeClient")
            webView?.settings?.javaScriptEnabled = false
        }
    }
}

/**
 * A static confirmation step whose single action is the return button, which SmartCaptchaScreen
 * maps to returnApp.
 */
@Composable
fun SuccessStepContent(
    modifier: Modifier,
    onReturn: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.captcha_success),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.check_success),
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.white,
            style = TextStyles.bodyText,
        )
        Text(
            text = stringResource(R.string.access_restored_info),
            modifier = Modifier.padding(top = 16.dp),
            color = AppColors.white,
            textAlign = TextAlign.Center,
            style = TextStyles.header,
        )
        Text(
            text = stringResource(R.string.return_app_three_seconds),
            modifier = Modifier.padding(top = 24.dp),
            color = AppColors.white,
            textAlign = TextAlign.Center,
            style = TextStyles.caption,
        )
        TextButton(
            text = stringResource(R.string.return_app),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            onClick = { onReturn() }
        )
    }
}

/**
 * Gets the view model from Hilt, collects its state and wires the view-model actions into
 * SmartCaptchaContent.
 */
@Composable
fun SmartCaptchaScreen(
    model: SmartCaptchaViewModel = hiltViewModel()
) {
    val state by model.state.collectAsState()
    // With zero content insets and no bars supplied, the scaffold reports zero paddingValues.
    Scaffold(
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->
        SmartCaptchaContent(
            state = state,
            paddingValues = paddingValues,
            onErrorReturn = model::returnApp,
            onSuccessReturn = model::returnApp,
            onFirstStepResult = model::checkToken,
            onCaptchaResult = model::sendError
        )
    }
    // startShow runs on every lifecycle start, including returns from the background, and nothing
    // is undone on stop.
    LifecycleStartEffect(Unit) {
        model.startShow()
        onStopOrDispose { }
    }
}
