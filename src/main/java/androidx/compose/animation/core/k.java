/*
 * Maps one argument to a result chosen by kind. Most cases convert in both directions between
 * Compose value types (Float, Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize, Rect) and
 * animation vectors of one, two or four components. Other cases return a fixed result such as
 * Unit, true, NaN or half the input, run a given Function0, or pick a bring-into-view spec from
 * the Android context. Case 1 compares a seekable transition state's field f before and after an
 * observer call and updates its seeking state when f changed. Two-component values are packed into
 * one long, with the first component in the high 32 bits and the second in the low 32 bits.
 */
package androidx.compose.animation.core;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Several single-argument lambdas merged into one class; {@code kind} selects the body that runs.
 */
public final class k implements Function1 {
    /**
     * Fixed at construction and read on every invoke; values 0 to 28 pick a case, and every other
     * value, negative ones included, falls to the default case.
     */
    public final int kind;

    public k(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to the type the chosen case expects, so an argument of the wrong type throws
     * ClassCastException; a null obj throws NullPointerException in the cases that unbox it or
     * read from it.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Starts at 0 so case 17 keeps a zero height when the rounded height is negative; no other
        // case reads it.
        int height = 0;
        switch (this.kind) {
            case 0:
                {
                    AnimationScope animate = (AnimationScope) obj;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SeekableTransitionState seekableTransitionState = (SeekableTransitionState) obj;
                    k transitionLambda = TransitionKt.a;
                    // f is read before the observer call so that it can be compared with its value
                    // afterwards; only a change leads to any update below.
                    long previousDuration = seekableTransitionState.f;
                    ((SnapshotStateObserver) ((Lazy) TransitionKt.b).getValue()).e(seekableTransitionState, TransitionKt.a, seekableTransitionState.g);
                    long totalDuration = seekableTransitionState.f;
                    // When f is unchanged the case returns Unit without touching the seeking
                    // state.
                    if (previousDuration != totalDuration) {
                        SeekableTransitionState.SeekingAnimationState seekingAnimationState = seekableTransitionState.n;
                        // With no seeking state (n is null), p() is called only when the new f is
                        // non-zero; with one, the branch depends on how its field a compares with
                        // the new f.
                        if (seekingAnimationState != null) {
                            // For example, with a = 500 and a new f of 300, l() is called; with a
                            // = 200, g is set to 300 and h may be recomputed.
                            if (seekingAnimationState.a > totalDuration) {
                                seekableTransitionState.l();
                            } else {
                                seekingAnimationState.g = totalDuration;
                                // h is recomputed only when b is null; for example, if e.a(0)
                                // returns 0.25 and f is 400, h becomes MathKt.c applied to 0.75 ×
                                // 400.0 = 300.0.
                                if (seekingAnimationState.b == null) {
                                    // Remaining part of the duration, scaled by the unplayed fraction.
                                    seekingAnimationState.h = MathKt.c((1.0 - seekingAnimationState.e.a(0)) * seekableTransitionState.f);
                                }
                            }
                        } else if (totalDuration != 0L) {
                            seekableTransitionState.p();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 function = (Function0) obj;
                    k transitionLambda = TransitionKt.a;
                    // Runs the supplied Function0 at once and discards its result; a null argument
                    // throws NullPointerException.
                    function.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Unboxing a null Float throws NullPointerException; cases 3 to 7 wrap or
                    // unwrap a single float component.
                    float floatValue = (Float) obj;
                    return new AnimationVector1D(floatValue);
                }
            case 4:
                {
                    int intValue = ((Integer) obj).intValue();
                    return new AnimationVector1D(intValue);
                }
            case 5:
                {
                    AnimationVector1D vector = (AnimationVector1D) obj;
                    // The cast to int truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2;
                    // out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE, and NaN becomes
                    // 0.
                    return Integer.valueOf((int) vector.a);
                }
            case 6:
                {
                    // Copies the Dp's float a into the vector, and case 7 builds a Dp back from
                    // the same float, so the pair round-trips exactly.
                    float value = ((Dp) obj).a;
                    return new AnimationVector1D(value);
                }
            case 7:
                {
                    float value = ((AnimationVector1D) obj).a;
                    return new Dp(value);
                }
            case 8:
                {
                    DpOffset offset = (DpOffset) obj;
                    // The shift followed by the int cast takes the high half and the mask takes
                    // the low half; for example, 0x3F800000_40000000 unpacks to x = 1.0 and y =
                    // 2.0.
                    float x = Float.intBitsToFloat((int) (offset.a >> 32));
                    Dp.Companion companion = Dp.Companion;
                    float y = Float.intBitsToFloat((int) (4294967295L & offset.a));
                    return new AnimationVector2D(x, y);
                }
            case 9:
                {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    // Raw float bits are used, so -0.0 and NaN bit patterns survive a round trip
                    // through case 8.
                    float x = vector.a;
                    Dp.Companion companion = Dp.Companion;
                    float y = vector.b;
                    // x goes into the high 32 bits, y into the low 32 bits.
                    return new DpOffset((Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32));
                }
            case 10:
                {
                    // Size uses the same high/low packing as DpOffset; cases 10 to 13 are the Size
                    // and Offset counterparts of cases 8 and 9.
                    long packedValue = ((Size) obj).a;
                    return new AnimationVector2D(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (4294967295L & packedValue)));
                }
            case 11:
                {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    // The mask keeps the low half from sign-extending into the high half when b's
                    // bits are negative as an int, as they are for -1.0f (0xBF800000).
                    return new Size((Float.floatToRawIntBits(vector.b) & 4294967295L) | ((long) Float.floatToRawIntBits(vector.a) << 32));
                }
            case 12:
                {
                    long packedValue = ((Offset) obj).a;
                    return new AnimationVector2D(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (packedValue & 4294967295L)));
                }
            case 13:
                {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    return new Offset((Float.floatToRawIntBits(vector.b) & 4294967295L) | ((long) Float.floatToRawIntBits(vector.a) << 32));
                }
            case 14:
                {
                    long packedValue = ((IntOffset) obj).a_4;
                    // The arithmetic shift gives the signed high int, and the int cast of the low
                    // half restores its sign, so a packed (-3, 5) unpacks to components -3 and 5.
                    return new AnimationVector2D((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
                }
            case 15:
                {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    // Math.round on a float returns an int rounded half up, so 2.5 becomes 3 and
                    // -2.5 becomes -2.
                    return new IntOffset((Math.round(vector.b) & 4294967295L) | ((long) Math.round(vector.a) << 32));
                }
            case 16:
                {
                    long packedValue = ((IntSize) obj).a;
                    // Uses the same unpacking as case 14, applied to an IntSize.
                    return new AnimationVector2D((int) (packedValue >> 32), (int) (packedValue & 4294967295L));
                }
            case 17:
                {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    // Negative sizes are clamped to zero.
                    int width = Math.round(vector.a);
                    if (width < 0) {
                        width = 0;
                    }
                    // For example, (-0.7, 3.4) rounds to -1 and 3; the width is clamped to 0,
                    // giving an IntSize of 0 by 3.
                    int roundedHeight = Math.round(vector.b);
                    if (roundedHeight >= 0) {
                        height = roundedHeight;
                    }
                    // Both halves are non-negative at this point, so the mask only widens the
                    // height to long, while the width goes into the high 32 bits.
                    return new IntSize((4294967295L & height) | ((long) width << 32));
                }
            case 18:
                {
                    Rect rect = (Rect) obj;
                    // Passes the Rect fields in the order a_4, b, c, d, and case 19 reads them
                    // back in the same order, so the pair round-trips.
                    return new AnimationVector4D(rect.a_4, rect.b, rect.c, rect.d);
                }
            case 19:
                {
                    AnimationVector4D vector = (AnimationVector4D) obj;
                    return new Rect(vector.a_4, vector.b, vector.c, vector.d);
                }
            case 20:
                {
                    AnimationVector1D vector = (AnimationVector1D) obj;
                    return Float.valueOf(vector.a);
                }
            case 21:
                {
                    long packedValue = ((Offset) obj).a;
                    throw null;
                }
            case 22:
                {
                    float floatValue = (Float) obj;
                    AnchoredDraggableDefaults anchoredDraggableDefaults = AnchoredDraggableDefaults.INSTANCE;
                    // Returns half the input, so 10.0 gives 5.0 and NaN stays NaN.
                    return Float.valueOf(floatValue / 2.0f);
                }
            case 23:
                {
                    PointerInputChange change = (PointerInputChange) obj;
                    k anchoredDraggableLambda = AnchoredDraggableKt.a;
                    // Accepts every pointer change by returning true without reading it.
                    return Boolean.TRUE;
                }
            case 24:
                {
                    ((Integer) obj).getClass();
                    k anchoredDraggableLambda = AnchoredDraggableKt.a;
                    // getClass throws NullPointerException on a null Integer; any non-null input
                    // gives NaN.
                    return Float.NaN;
                }
            case 25:
                {
                    k anchoredDraggableLambda = AnchoredDraggableKt.a;
                    // Returns true for any argument, null included, since obj is never read.
                    return Boolean.TRUE;
                }
            case 26:
                {
                    int anchoredDraggableStateValue = AnchoredDraggableState.o;
                    // Also returns true for any argument; only a static field of
                    // AnchoredDraggableState is read.
                    return Boolean.TRUE;
                }
            case 27:
                {
                    CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) obj;
                    ComputedProvidableCompositionLocal computedProvidableCompositionLocal = BringIntoViewSpec_androidKt.a;
                    StaticProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.b_3;
                    // Casting the scope to PersistentCompositionLocalMap lets the Context be read
                    // straight from the map; a scope of another type throws ClassCastException.
                    PersistentCompositionLocalMap map = (PersistentCompositionLocalMap) scope;
                    // getClass throws NullPointerException on a null map before the Context lookup
                    // runs.
                    map.getClass();
                    Object bringIntoViewSpec;
                    // TV devices get their own bring-into-view spec.
                    if (!((Context) CompositionLocalMapKt.a(map, contextLocal)).getPackageManager()
                            .hasSystemFeature("android.software.leanback")) {
                        BringIntoViewSpec.a.getClass();
                        // Without the leanback feature the result is the companion's field c; with
                        // it, the result is BringIntoViewSpec_androidKt.b.
                        bringIntoViewSpec = BringIntoViewSpec.Companion.c;
                    } else {
                        bringIntoViewSpec = BringIntoViewSpec_androidKt.b;
                    }
                    return bringIntoViewSpec;
                }
            case 28:
                {
                    // Returns Unit for any offset, null included, because casting null succeeds
                    // and nothing is read from it.
                    Offset offset = (Offset) obj;
                    float dragGestureValue = DragGestureDetectorKt.a;
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 29 and above or for any negative kind, and it accepts every
                    // pointer change.
                    PointerInputChange change = (PointerInputChange) obj;
                    k draggableLambda = DraggableElement.i;
                    return Boolean.TRUE;
                }
        }
    }
}
