/*
 * Builds the developer navigation graph and forwards text input to the shared view models, with
 * kind choosing the branch. Branch 0 gives NavGraphBuilderKt.a a route name and a composable
 * lambda for each destination. Six of these wrap a DeveloperScreenLambda whose kind matches the
 * screen, and all of them share the same models. The other branches take a String and send it into
 * models, so a non-String argument throws.
 */
package app.developer.compose

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavGraphBuilderKt
import kotlin.jvm.functions.Function1
import ru.dratevik.app.developer.DeveloperMainViewModels
import ru.dratevik.app.developer.navigation.`ComposableSingletons$DeveloperNavHostKt`

class DeveloperNavGraphLambda(
    val models: DeveloperMainViewModels,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind other than 0, 1 and 2 lands on onTextConfirmed.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val builder = p1 as NavGraphBuilder
            // Route names pair with DeveloperScreenLambda kinds in order: MainDeveloper 0,
            // DeveloperInfoScreen 1, CrashAndLoggerScreen 2, HostScreen 3, RemoteConfigVarioqub 4,
            // FeatureScreen 5. Each wrapper gets true and its own int key.
            NavGraphBuilderKt.a(
                builder,
                "MainDeveloper",
                ComposableLambdaImpl(DeveloperScreenLambda(0, models), true, 1311839359),
            )
            NavGraphBuilderKt.a(
                builder,
                "DeveloperInfoScreen",
                ComposableLambdaImpl(DeveloperScreenLambda(1, models), true, -1776433866),
            )
            NavGraphBuilderKt.a(
                builder,
                "CrashAndLoggerScreen",
                ComposableLambdaImpl(DeveloperScreenLambda(2, models), true, -266412041),
            )
            NavGraphBuilderKt.a(
                builder,
                "HostScreen",
                ComposableLambdaImpl(DeveloperScreenLambda(3, models), true, 1243609784),
            )
            NavGraphBuilderKt.a(
                builder,
                "RemoteConfigVarioqub",
                ComposableLambdaImpl(DeveloperScreenLambda(4, models), true, -1541335687),
            )
            NavGraphBuilderKt.a(
                builder,
                "FeatureScreen",
                ComposableLambdaImpl(DeveloperScreenLambda(5, models), true, -31313862),
            )
            // The Test route reuses a shared singleton lambda instead of a new wrapper over
            // models.
            NavGraphBuilderKt.a(
                builder,
                "Test",
                `ComposableSingletons$DeveloperNavHostKt`.navHostPlaceholderLambda,
            )
            Unit
        }
        1 -> {
            val text = p1 as String
            val flow = models.inputText
            // Replace the current value with the new text atomically
            do {
                // The loop ends only when compareAndSet succeeds. If another writer changes the
                // value between the read and the swap, it retries, so this call's text is in place
                // once it returns.
                val value = flow.value
            } while (!flow.compareAndSet(value, text))
            Unit
        }
        2 -> {
            val text = p1 as String
            // Kind 2 sends the text to onTextEntered, while the else branch below sends the same
            // kind of input to onTextConfirmed.
            models.onTextEntered(text)
            Unit
        }
        else -> {
            val text = p1 as String
            models.onTextConfirmed(text)
            Unit
        }
    }
}
