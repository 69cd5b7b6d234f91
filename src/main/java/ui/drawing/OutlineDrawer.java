/*
 * Draws a bullet shape onto an Android Canvas when invoked. It asks the span's shape for an
 * Outline at the captured size, using a layout direction taken from sign. It then paints that
 * outline with the captured Paint, starting at offsetX and centered vertically on offsetY. Generic
 * outlines, and rounded rectangles that RoundRectKt.b rejects, are drawn as paths inside save,
 * translate and restore. Other rounded rectangles and plain rectangles are drawn directly from
 * coordinates computed here.
 */
package ui.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import util.ToStringHelper;

public final class OutlineDrawer implements Function0 {
    public final Canvas canvas;
    public final Paint paint;
    public final int sign;
    public final long size;
    public final CustomBulletSpan span;
    public final int offsetX;
    public final float offsetY;

    public OutlineDrawer(CustomBulletSpan customBulletSpan, long j, int i, Canvas canvas, Paint paint, int i2, float f) {
        this.span = customBulletSpan;
        this.size = j;
        this.sign = i;
        this.canvas = canvas;
        this.paint = paint;
        this.offsetX = i2;
        this.offsetY = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.span;
        // A positive sign selects Ltr, and zero or a negative sign selects Rtl.
        Outline outline = customBulletSpan.a.a(this.size, this.sign > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, customBulletSpan.f);
        float left = this.offsetX;
        boolean z = outline instanceof Outline.Generic;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float centerY = this.offsetY;
        if (z) {
            // save and restore bracket the translate so that later drawing on this canvas is not
            // shifted.
            canvas.save();
            Outline.Generic generic = (Outline.Generic) outline;
            Rect bounds = generic.a();
            // Moves the origin so that the bounds' height, d minus b, is centered on offsetY. With
            // a height of 10 and offsetY of 20, the origin moves to y 15.
            canvas.translate(left, centerY - ((bounds.d - bounds.b) / 2.0f));
            Path path = generic.a;
            // drawPath needs the platform path held in an AndroidPath. Any other Path
            // implementation throws UnsupportedOperationException.
            if (!(path instanceof AndroidPath)) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            canvas.drawPath(((AndroidPath) path).a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            if (RoundRectKt.b(roundRect)) {
                // The float packed in the upper 32 bits of roundRect.e is used for both the x and
                // y radius.
                float cornerRadius = Float.intBitsToFloat((int) (roundRect.e >> 32));
                // The right edge is left plus b() times sign, so a negative sign extends the shape
                // leftward. With b() of 8, sign -1 and left 30, the right edge is 22. Top and
                // bottom sit half of a() above and below offsetY.
                canvas.drawRoundRect(left, centerY - (roundRect.a() / 2.0f), (roundRect.b() * this.sign) + left, (roundRect.a() / 2.0f) + centerY, cornerRadius, cornerRadius, paint);
            } else {
                AndroidPath androidPath = AndroidPath_androidKt.a();
                Path.b(androidPath, roundRect);
                canvas.save();
                // The path is drawn with its top at offsetY minus half of a(), which centers it
                // like the direct drawRoundRect branch.
                canvas.translate(left, centerY - (roundRect.a() / 2.0f));
                canvas.drawPath(androidPath.a, paint);
                canvas.restore();
            }
        } else {
            if (!(outline instanceof Outline.Rectangle)) {
                // Any outline other than the three handled types throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            Rect rect = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0f;
            // The right edge comes from signedSpanEnd using c, a_4, sign and left. The vertical
            // extent is centered on offsetY: a height of 12 gives 6 above and 6 below.
            canvas.drawRect(left, centerY - halfHeight, ToStringHelper.signedSpanEnd(rect.c, rect.a_4, this.sign, left), halfHeight + centerY, paint);
        }
        return Unit.INSTANCE;
    }
}
