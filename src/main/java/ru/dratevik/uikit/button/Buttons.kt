/*
 * Defines two 40dp-tall Material 3 buttons that share one padding, the app's rounded shape and the
 * app's disabled colours. AppButton shows a 20sp text label in fixed app colours and adds
 * bugBounce, while ContentButton takes caller colours and a RowScope content slot.
 */
package ru.dratevik.uikit.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.effects.bugBounce

/**
 * Vertical padding is zero here, so the fixed 40dp height alone sets the vertical space inside
 * each button.
 */
val ButtonPadding = PaddingValues(horizontal = 20.dp)

/**
 * Основная кнопка приложения, только c баг-баунсом!
 */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true) {
    // onClick is handed both to Button and to bugBounce, which also gets enabled. The four colours
    // are positional: container, content, disabled container, disabled content.
    Button(
        onClick = { onClick() },
        modifier = modifier.height(40.dp).bugBounce(enabled = enabled, onClick = { onClick() }),
        enabled = enabled,
        contentPadding = ButtonPadding,
        shape = AppDefaults.roundedCornerShape,
        colors = ButtonDefaults.buttonColors(
            AppColors.buttonContainer,
            AppColors.buttonContent,
            AppColors.buttonDisabledContainer,
            AppColors.buttonDisabledContent,
        ),
    ) { Text(text = text, fontSize = 20.sp) }
}

/**
 * A 40dp rounded button in the caller's colours around the caller's content.
 */
@Composable
fun ContentButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.buttonContainer,
    contentColor: Color = AppColors.buttonContent,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // Unlike AppButton, no bugBounce is added. Disabled colours stay the app's even when the
    // caller overrides the enabled ones.
    Button(
        onClick = onClick,
        modifier = modifier.height(40.dp),
        enabled = enabled,
        contentPadding = ButtonPadding,
        shape = AppDefaults.roundedCornerShape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = contentColor,
            disabledContainerColor = AppColors.buttonDisabledContainer,
            disabledContentColor = AppColors.buttonDisabledContent,
        ),
        content = content,
    )
}
