/*
 * No-argument callback whose three untyped slots and behaviour depend on kind. Kind 0 launches a
 * coroutine in the given scope that works on a LazyListState and an ImmutableList. Any other kind
 * handles a delivery-option click. It either forwards the option's selection action or sets a
 * MutableState flag when a min-price error text is present.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PharmacyPickupEffectLambda implements Function0 {
    public final int kind;
    public final Object item;
    public final Object data;
    public final Object map;

    /**
     * The slots mean different things by kind. For 0 they are scope, list state and list.
     * Otherwise they are delivery option, action callback and Boolean MutableState.
     */
    public PharmacyPickupEffectLambda(Object o, Object o2, Object o3, int kind) {
        this.kind = kind;
        this.item = o;
        this.data = o2;
        this.map = o3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.item;
                LazyListState lazyListState = (LazyListState) this.data;
                ImmutableList immutableList = (ImmutableList) this.map;
                // launch returns at once, and the coroutine runs later in the scope with default
                // start and no extra context. The returned Job is not kept.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$1$3$1$1(lazyListState, null, immutableList));
                return Unit.INSTANCE;
            }
            default: {
                PickupDeliveryOption option = (PickupDeliveryOption) this.item;
                Function1 function1 = (Function1) this.data;
                MutableState showError = (MutableState) this.map;
                String minPriceError = option.minPriceError;
                // A null or zero-length minPriceError lets the selection through to function1. Any
                // non-empty text instead sets the state to true and sends nothing.
                if (minPriceError == null || minPriceError.length() == 0) {
                    function1.invoke(option.selectedReceiveTypeAction);
                } else {
                    showError.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
