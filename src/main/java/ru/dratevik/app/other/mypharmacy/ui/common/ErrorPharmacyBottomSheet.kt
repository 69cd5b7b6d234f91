/*
 * Shows a bottom sheet where the user reports a wrong detail about a pharmacy.
 * ErrorPharmacyBottomSheet hosts ErrorPharmacyContent in a ModalBottomSheet. Four rows pass their
 * own string resource id to clickType. The fifth row builds a send intent filled with the
 * pharmacy's name, address and id, then opens an app chooser. The sheet wraps both callbacks so
 * each tap starts hiding the sheet before control returns to the caller, and no state is kept
 * between taps.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * Draws five full-width tappable rows with a 1dp divider between each pair. Each of the first four
 * rows passes the same resource id it uses as its label to clickType, so the caller gets a value
 * it can resolve back to the shown text; for example, tapping the first row calls
 * clickType(R.string.pharmacy_details_error_wrong_address). onSent is called only from the last
 * row, and only after the chooser started without an exception.
 */
@Composable
fun ErrorPharmacyContent(
    state: ErrorPharmacyState,
    onSent: () -> Unit,
    clickType: (Int) -> Unit
) {
    // The context is read during composition because the click lambdas run later, outside
    // composition, where CompositionLocals cannot be read; startActivity and the Toast both use
    // it.
    val context = LocalContext.current
    // Suppresses the lint warning for the upper-case local name so the style keeps the same name
    // as the constant it mirrors.
    @Suppress("LocalVariableName")
    val TEXT_STYLE_B6 = TextStyles.body

    // The e-mail strings are resolved here because stringResource is composable and cannot be
    // called inside the clickable lambda.
    val emailSubject = stringResource(R.string.pharmacy_details_sending_error_email)
    // The message format receives name, address and id in that order, so the placeholders in the
    // resource must follow the same order.
    val emailText = stringResource(
        R.string.pharmacy_details_sending_error_message,
        state.name,
        state.address,
        state.id
    )
    // The chooser title reuses the label of the last row.
    val emailChooser = stringResource(R.string.pharmacy_details_other_error)

    // spacedBy(8dp) puts space between every child, dividers included, so each divider sits 8dp
    // below the row above it and 8dp above the row below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With indication set to null, a tap shows no ripple, and each row remembers its own
            // interaction source across recompositions.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Passes the resource id to clickType, not the resolved text.
                        clickType(R.string.pharmacy_details_error_wrong_address)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is aligned to the row's bottom so that it lines up with the text below
                // it, which is shifted down by 1.8dp.
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(24.dp)
                        .align(Alignment.Bottom),
                    painter = painterResource(R.drawable.ic_crossed),
                    contentDescription = null
                )
                // weight(1f) gives the label all the width left after the icon, so a long
                // translation wraps instead of pushing the icon out of the row.
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                    text = stringResource(R.string.pharmacy_details_error_wrong_address),
                    color = Color.Black,
                    style = TEXT_STYLE_B6
                )
            }
        }
        // A 1dp line in the dim scrim colour divides rows; it is drawn as a filled Spacer, not as
        // a separate divider component.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Same pattern as the address row, with the phone number label id.
                        clickType(R.string.pharmacy_details_error_wrong_phone_number)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(24.dp)
                        .align(Alignment.Bottom),
                    painter = painterResource(R.drawable.ic_phone_off_new),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                    text = stringResource(R.string.pharmacy_details_error_wrong_phone_number),
                    color = Color.Black,
                    style = TEXT_STYLE_B6
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Same pattern, with the working hours label id.
                        clickType(R.string.pharmacy_details_error_wrong_working_hours)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(24.dp)
                        .align(Alignment.Bottom),
                    painter = painterResource(R.drawable.ic_timer_off_new),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                    text = stringResource(R.string.pharmacy_details_error_wrong_working_hours),
                    color = Color.Black,
                    style = TEXT_STYLE_B6
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Same pattern, with the pharmacy name label id.
                        clickType(R.string.pharmacy_details_error_wrong_pharmacy_name)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(24.dp)
                        .align(Alignment.Bottom),
                    painter = painterResource(R.drawable.ic_store_off_new),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                    text = stringResource(R.string.pharmacy_details_error_wrong_pharmacy_name),
                    color = Color.Black,
                    style = TEXT_STYLE_B6
                )
            }
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(AppColors.scrimDim)
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The intent is built on every tap, so it always carries the state from
                        // the latest composition.
                        val emailIntent = Intent(Intent.ACTION_SEND)
                        emailIntent.data = Uri.parse("mailto: feedback@pharmacy.example")
                        // The message/rfc822 MIME type limits the chooser to apps that declare
                        // they handle e-mail messages.
                        emailIntent.type = "message/rfc822"
                        // EXTRA_EMAIL must be a String array, even when there is only one
                        // recipient.
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@pharmacy.example"))
                        emailIntent.putExtra(Intent.EXTRA_TEXT, emailText)
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)
                        // Wrapping the intent in createChooser makes the picker appear on every
                        // tap instead of opening a remembered default app.
                        try {
                            context.startActivity(
                                Intent.createChooser(
                                    emailIntent,
                                    emailChooser
                                )
                            )
                            // Called only after startActivity returns without throwing, so the
                            // sheet closes only when the chooser actually opened.
                            onSent()
                        } catch (ex: ActivityNotFoundException) {
                            // If no activity can take the intent, a short toast is shown and
                            // onSent is skipped, so the sheet stays open for another choice.
                            Toast.makeText(
                                context,
                                "There is no email client installed.",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Unlike the other rows, this row's icon and label do not map to a clickType id;
                // it sends the e-mail itself.
                Image(
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(24.dp)
                        .align(Alignment.Bottom),
                    painter = painterResource(R.drawable.ic_create_new),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .weight(1f)
                        .offset(y = 1.8.dp)
                        .padding(start = 6.dp),
                    text = stringResource(R.string.pharmacy_details_other_error),
                    color = Color.Black,
                    style = TEXT_STYLE_B6
                )
            }
        }
    }
}

/**
 * Wraps ErrorPharmacyContent in a modal sheet and puts sheet hiding in front of both of its
 * callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorPharmacyBottomSheet(
    state: ErrorPharmacyState,
    onDismissRequest: () -> Unit,
    clickType: (Int) -> Unit
) {
    // The scope belongs to this composition, so a pending hide animation is cancelled if the sheet
    // leaves the composition first.
    val scope = rememberCoroutineScope()
    // Keeping the partially expanded state allows the sheet to rest at half height before it is
    // fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // The empty dragHandle lambda removes the default handle, and the zero insets let the content
    // reach the sheet edges, so the Column's 16dp padding is the only spacing. In both wrappers,
    // hide() is launched and then the caller's callback runs at once without waiting for the
    // animation to finish; for example, tapping the phone row starts the hide and calls clickType
    // with the phone label id in the same frame. The clickType wrapper does not call
    // onDismissRequest, so the caller decides what happens to the sheet after a category is
    // picked.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState,
        containerColor = AppColors.white,
        scrimColor = AppColors.shadowSoft,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            ErrorPharmacyContent(
                state = state,
                onSent = {
                    // Close the sheet once the e-mail chooser has been opened
                    scope.launch { sheetState.hide() }
                    onDismissRequest()
                },
                clickType = {
                    scope.launch { sheetState.hide() }
                    clickType(it)
                }
            )
        }
    )
}
