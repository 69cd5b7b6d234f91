/*
 * Builds the dispose handler for one of two disposable effects tied to the same Transition. Kind 0
 * returns an instance of the onDispose class named after rememberTransition, and any other kind
 * returns the one named after updateTransition; each instance wraps the stored transition.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

/**
 * Disposable effects of a transition; {@code kind} selects which dispose handler is created.
 */
public final class p implements Function1 {
    public final int kind;
    /**
     * Handed unchanged to whichever handler is built; the constructor does not check it, so a null
     * value is stored as it is.
     */
    public final Transition transition;

    public p(Transition transition, int kind) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    Transition transition = this.transition;
                    k transitionLambda = TransitionKt.a;
                    return new TransitionKt$rememberTransition$lambda$13$lambda$12$$inlined$onDispose$1(transition);
                }
            default:
                {
                    DisposableEffectScope scope = (DisposableEffectScope) obj;
                    Transition transition = this.transition;
                    k transitionLambda = TransitionKt.a;
                    return new TransitionKt$updateTransition$lambda$3$lambda$2$$inlined$onDispose$1(transition);
                }
        }
    }
}
