/*
 * Shows the offline promo content in a modal bottom sheet with no drag handle and zero window
 * insets. onDismiss closes it on a scrim tap or swipe, and also when the content fires its
 * onClick.
 */
package ru.dratevik.app.filters.screen.main.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.launch

import ru.dratevik.uikit.colors.AppColors

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OfflinePromoBottomSheet(onDismiss: () -> Unit) {
    // skipPartiallyExpanded = false lets the sheet rest at a half-expanded height. The state and a
    // coroutine scope tied to this composition are passed to the content together with onDismiss.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        scrimColor = AppColors.shadowSoft,
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        OfflinePromoSheetContent(
            scope = scope,
            sheetState = sheetState,
            onClick = onDismiss,
        )
    }
}
