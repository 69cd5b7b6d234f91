/*
 * Toggles a boolean expanded state, then starts a coroutine that animates an Animatable for the
 * new state, and returns Unit so it can serve as a Kotlin no-argument function.
 */
package ru.dratevik.app.other.deliveryinfo.ui;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DeliveryInfoToggleAction implements Function0 {
    public final CoroutineScope scope;
    public final Animatable animatable;
    public final MutableState expandedState;

    public DeliveryInfoToggleAction(CoroutineScope scope, MutableState expandedState, Animatable animatable) {
        this.scope = scope;
        this.expandedState = expandedState;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        // Flipped before the launch, so the state already holds the new value when the animation
        // coroutine starts; a null value would fail on unboxing.
        this.expandedState.setValue(!((Boolean) this.expandedState.getValue()).booleanValue());
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeliveryInfoScreenDescriptionItemKt$DeliveryInfoScreenDescriptionItem$2$1$1(this.animatable, this.expandedState, null));
        return Unit.INSTANCE;
    }
}
