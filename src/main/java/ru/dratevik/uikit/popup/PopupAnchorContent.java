/*
 * A composable body that places popup content relative to an anchor. It remembers a
 * PopupPositionCalculator built from the anchor coordinates, the two offsets and the windowX,
 * visible and windowY states, and attaches it with onGloballyPositioned. Content then receives
 * that modifier, the popup size, the current windowY value and the visibility flag. The state
 * objects passed to the calculator are the same instances read when content is called.
 */
package ru.dratevik.uikit.popup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.unit.DpSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopupAnchorContent implements Function2 {
    public final ComposableLambda content;
    public final LayoutCoordinates anchorCoordinates;
    public final float offset;
    public final long offsetPx;
    public final long size;
    public final MutableIntState windowX;
    public final MutableState visible;
    public final MutableIntState windowY;

    public PopupAnchorContent(ComposableLambda content, LayoutCoordinates anchorCoordinates,
            float offset, long offsetPx, long size, MutableIntState windowX, MutableState visible,
            MutableIntState windowY) {
        this.content = content;
        this.anchorCoordinates = anchorCoordinates;
        this.offset = offset;
        this.offsetPx = offsetPx;
        this.size = size;
        this.windowX = windowX;
        this.visible = visible;
        this.windowY = windowY;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        Composer composerImpl = (Composer) composer;
        // The first argument is false only when the low two bits of changedFlags equal 2; for
        // example, 6 gives false and 7 gives true. Bit 0 is passed as the second argument. When
        // shouldExecute declines, the whole group is skipped.
        if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier modifier = Modifier.Companion;
            LayoutCoordinates layoutCoordinates = this.anchorCoordinates;
            boolean anchorChanged = composerImpl.changedInstance(layoutCoordinates);
            float offset = this.offset;
            boolean offsetChanged = anchorChanged | composerImpl.changed(offset);
            long offsetPx = this.offsetPx;
            // Non-short-circuit | makes every changed call run, so the composer records the anchor
            // and both offsets on each pass. With ||, an early true result would skip the later
            // checks.
            boolean changed = offsetChanged | composerImpl.changed(offsetPx);
            Object remembered = composerImpl.rememberedValue();
            MutableState mutableState = this.visible;
            MutableIntState mutableIntState = this.windowY;
            // Rebuild the positioning callback when the anchor or the offsets change
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // windowX is read straight from the field and is not one of the keys, so a new
                // state instance on its own does not rebuild the remembered callback.
                remembered = new PopupPositionCalculator(layoutCoordinates, offset, offsetPx, this.windowX, mutableState, mutableIntState);
                composerImpl.updateRememberedValue(remembered);
            }
            // The trailing 0 becomes content's own changed flags.
            this.content.invoke(OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) remembered), new DpSize(this.size), mutableIntState.getIntValue(), PopupWindowsKt.isVisible(mutableState), composerImpl, (Object) 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
