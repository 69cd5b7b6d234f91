/*
 * Turns one incoming UI value into a write to state and a call to onChange, with kind choosing how
 * the value is read and what is reported. Some kinds forward the raw value, while others wrap it
 * in a screen action.
 */
package app.norlenix

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import ru.dratevik.app.common.android.framework.fragment.dialog.cancellationreasons.ui.CancellationReasonsDialogAction
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.ui.common.ErrorPharmacyType
import ru.dratevik.app.purchase.pickup.common.PickupAction

/**
 * 0 = комментарий причины отмены (не длиннее 255 символов),
 * 1, 3, 6 = строковое значение, 2 = результат распознавания речи,
 * 4 = тип ошибки аптеки, 5 = поисковый запрос аптек,
 * 7 = запрос поиска пунктов самовывоза.
 */
class StateUpdateCallback(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val onChange: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Each branch casts value to the type its kind expects, so a mismatched argument throws
        // ClassCastException. Every kind above 6 takes the else branch.
        when (kind) {
            0 -> {
                val text = value as String
                // Text over 255 characters is dropped whole: state keeps its old value and
                // onChange is not called, so a 256-character paste changes nothing.
                if (text.length <= 255) {
                    state.value = text
                    onChange(CancellationReasonsDialogAction.OnChangeCommentAction(text))
                }
            }

            1 -> {
                val text = value as String
                state.value = text
                onChange(text)
            }

            2 -> {
                // The key is the speech recognizer's results extra, and only the first candidate
                // is used. A missing intent, a missing extra or an empty list leaves state and
                // onChange untouched.
                val spokenText = (value as ActivityResult).data?.getStringArrayListExtra(
                    "android.speech.extra.RESULTS"
                )?.firstOrNull()
                if (spokenText != null) {
                    state.value = spokenText
                    onChange(spokenText)
                }
            }

            3 -> {
                val typedText = value as String
                state.value = typedText
                onChange(typedText)
            }

            4 -> {
                val type = value as ErrorPharmacyType
                // State is set to false, not to the type, so the type travels only inside the
                // action.
                state.value = false
                onChange(MyPharmaciesAction.SendErrorPharmacyTypeAction(type))
            }

            5 -> {
                val newQuery = value as TextFieldValue
                // The whole TextFieldValue is kept so that cursor and selection survive, while the
                // action carries only its text.
                state.value = newQuery
                onChange(MyPharmaciesAction.ValueChangeQuerySearchAction(newQuery.text))
            }

            6 -> {
                val city = value as String
                state.value = city
                onChange(city)
            }

            else -> {
                val query = value as String
                state.value = query
                onChange(PickupAction.QueryChangeAction(query))
            }
        }
    }
}
