/*
 * Builds the screen body from the padding passed in, using the pharmacy list Content for kind 0
 * and the search Content for any other kind. It records in the change bits whether the padding
 * differs from the last composition and skips the body when nothing changed. Otherwise it wraps
 * onAction in a remembered ActionForwardingLambda before calling the chosen Content.
 */
package ru.dratevik.app.other.mypharmacy.ui.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import ru.dratevik.app.favorit.personalproducts.ui.ActionForwardingLambda
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.seach.Content as SearchContent

class PaddingContentLambda(
    val state: MyPharmaciesState,
    val onAction: (Any?) -> Unit,
    val kind: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, `$changed`: Int) {
        // Track whether the padding changed and skip the body when nothing did
        var dirty = `$changed`
        // Zero in these two bits means the caller did not know; the composer is then asked, which
        // sets 4 when the padding changed and 2 when it is the same.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // The body runs unless the masked value equals 18: dirty 18 skips, while dirty 20 (padding
        // changed) masks to 16 and runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            when (kind) {
                0 -> {
                    // The wrapper is rebuilt only when onAction changed or nothing is stored yet,
                    // so recompositions otherwise reuse the same instance.
                    val invalid = composer.changed(onAction)
                    var rememberedOnAction = composer.rememberedValue()
                    if (invalid || rememberedOnAction === Composer.Empty) {
                        rememberedOnAction = ActionForwardingLambda(5, onAction)
                        composer.updateRememberedValue(rememberedOnAction)
                    }
                    // The padding bits move up three places, so a changed flag of 4 is passed on
                    // as 32.
                    Content(paddingValues, rememberedOnAction as (Any?) -> Unit, state, composer, (dirty shl 3) and 0x70)
                }

                else -> {
                    val invalid = composer.changed(onAction)
                    var rememberedOnAction = composer.rememberedValue()
                    if (invalid || rememberedOnAction === Composer.Empty) {
                        rememberedOnAction = ActionForwardingLambda(16, onAction)
                        composer.updateRememberedValue(rememberedOnAction)
                    }
                    SearchContent(paddingValues, rememberedOnAction as (Any?) -> Unit, state, composer, dirty and 0xe)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
