/*
 * Renders one of two bottom-dialog bodies, chosen by kind, which the secondary constructors fix
 * from the order of their arguments. Kind 0 shows a multiline input bound to state. Its edits go
 * through a remembered StateUpdateCallback of kind 0, which writes state and reports to onChange.
 * Kind 1 shows a delete confirmation whose buttons pass true or false to onChange.
 */
package app.norlenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.MultilineTextInput
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.dialog.BaseButtonSheetDialogContent
import ru.dratevik.uikit.textview.TextStyles

/**
 * kind 0: контент диалога причины отмены (поле + предупреждение о минимальной
 * длине); kind 1: содержимое диалога удаления товара (заголовок/текст/кнопки).
 */
class DialogSectionContent private constructor(
    private val kind: Int,
    private val onChange: (Any?) -> Unit,
    private val state: MutableState<Any?>,
) : @Composable (Any?) -> Unit {
    /**
     * Argument order selects the branch: passing state first gives kind 0, the comment input.
     */
    constructor(state: MutableState<Any?>, onChange: (Any?) -> Unit) : this(0, onChange, state)

    /**
     * Passing onChange first gives kind 1, the delete confirmation.
     */
    constructor(onChange: (Any?) -> Unit, state: MutableState<Any?>) : this(1, onChange, state)

    @Composable
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // State must hold a String here, because any other value makes this cast throw.
                val comment = state.value as String
                // Keying on onChange and state keeps the same callback instance across
                // recompositions until one of them changes, so the input is not handed a new
                // lambda each time.
                val callbackOnCommentValue = remember(onChange, state) {
                    StateUpdateCallback(0, state, onChange)
                }

                MultilineTextInput(
                    modifier = Modifier.height(106.dp),
                    text = comment,
                    label = stringResource(R.string.cancellation_reasons_dialog_other_text_hint),
                    onValueChange = callbackOnCommentValue,
                )

                // The warning shows only for a comment of 1 to 4 characters: "abc" (3) shows it,
                // while an empty comment or "abcde" (5) hides it.
                if (comment.isNotEmpty() && comment.length < 5) {
                    Text(
                        text = stringResource(
                            R.string.cancellation_reasons_minimum_comment_length
                        ),
                        style = TextStyles.caption,
                        color = AppColors.red,
                        modifier = Modifier.padding(
                            start = 16.dp, top = 4.dp,
                            end = 16.dp,
                        ),
                    )
                }
            }

            else -> BaseButtonSheetDialogContent(
                title = stringResource(R.string.dialog_delete_product_title),
                body = stringResource(R.string.dialog_delete_product_message),
                rightText = stringResource(R.string.removed),
                leftText = stringResource(R.string.cancel),
                // The confirm and cancel buttons report true and false; both callbacks are keyed
                // on onChange alone.
                rightClick = remember(onChange) { { onChange(true) } },
                leftClick = remember(onChange) { { onChange(false) } },
            )
        }
    }
}
