/*
 * Draws a horizontal track with two draggable thumbs and maps their positions to numbers in a
 * configured range. Each thumb position is kept as a fraction in normalizedMin and normalizedMax.
 * valueToPixel and pixelToNormalized convert between that fraction and a screen x inset by half a
 * thumb width, and normalizedToValue turns it into a number of numberType between rangeMin and
 * rangeMax. onTouchEvent picks the thumb under the finger, moves it through trackTouchEvent and
 * the clamping setters, and reports the selection to the listener on release, or on every move
 * when notifyWhileDragging is set.
 */
package ru.dratevik.app.common.android.ui.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.math.BigDecimal;

import ru.dratevik.app.R;

/**
 * T only affects the getters' unchecked casts; values are computed as doubles and narrowed by
 * numberType, so T must match numberType or the caller gets a ClassCastException on assignment.
 */
public class RangeSeekBar<T extends Number> extends AppCompatImageView {
    public static final int SELECTED_COLOR = Color.parseColor("#FF7126");
    public static final int TRACK_COLOR = Color.parseColor("#FBE6DA");

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Both bitmaps are rendered from the same drawable. Field initializers run in order, so these
     * must stay above the size fields that read thumbBitmap.
     */
    public final Bitmap thumbBitmap = createThumbBitmap(this.getContext());
    public final Bitmap thumbPressedBitmap = createThumbBitmap(this.getContext());
    /**
     * Half sizes centre the bitmap on a point and serve as the hit radius in onTouchEvent.
     */
    public final float thumbHalfWidth = 0.5f * thumbBitmap.getWidth();
    public final float thumbHalfHeight = 0.5f * thumbBitmap.getHeight();

    /**
     * Track thickness is 40% of half the thumb height: a 40 px tall thumb gives 0.4 * 20 = 8 px.
     */
    public final float trackHeight = 0.4f * thumbHalfHeight;

    /**
     * Inset at each end so a thumb at fraction 0 or 1 is drawn fully inside the view rather than
     * half clipped.
     */
    public final float thumbPadding = thumbHalfWidth;

    /**
     * Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap; returns null when
     * the resource resolves to nothing.
     */
    public static Bitmap createThumbBitmap(Context context) {
        Drawable ic_filter_circle = context.getDrawable(R.drawable.ic_filter_circle);
        if (ic_filter_circle != null) {
            Bitmap result = Bitmap.createBitmap(
                    ic_filter_circle.getIntrinsicWidth(),
                    ic_filter_circle.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(result);
            ic_filter_circle.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            ic_filter_circle.draw(canvas);
            return result;
        }
        return null;
    }

    /**
     * The setters clamp these to [0, 1] and keep normalizedMin <= normalizedMax; restoring saved
     * state writes them without clamping.
     */
    public double normalizedMin = 0;   // always within [0, 1]
    public double normalizedMax = 1;   // always within [0, 1]
    /**
     * Thumb held by the current touch, or null when none; drawing uses it to choose the pressed
     * bitmap.
     */
    public Thumb pressedThumb = null;
    public boolean notifyWhileDragging = false;
    public OnRangeSeekBarChangeListener listener;

    public float lastTouchX;
    /**
     * Id of the pointer whose x drives the thumb; reassigned on down, pointer-down and pointer-up
     * events.
     */
    public int activePointerId = 255;
    public boolean isDragging;

    /**
     * Numbers that fractions 0 and 1 map to, both in normalizedToValue and in the selected-value
     * setters.
     */
    public double rangeMin, rangeMax;
    public NumberType numberType;
    public Double absoluteMinValue, absoluteMaxValue;


    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Centres the bitmap horizontally on screenCoord and vertically on the view's midline.
     */
    public final void drawThumb(float screenCoord, boolean pressed, Canvas canvas) {
        canvas.drawBitmap(
                pressed ? thumbPressedBitmap : thumbBitmap, screenCoord - thumbHalfWidth,
                (float) getHeight() * 0.5f - thumbHalfHeight,
                paint
        );
    }

    /**
     * With width 400 and padding 20, fraction 0.5 gives 0.5 * 360 + 20 = 200.
     */
    public final float valueToPixel(double value) {
        return (float) (value * (getWidth() - 2 * thumbPadding) + thumbPadding);
    }

    /**
     * Interpolates linearly and narrows with a Java cast, which truncates toward zero. With range
     * 100..500, fraction 0.2537 gives 201.48, returned as 201 for INTEGER. numberType must be set
     * first, since a switch on null throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public final Number normalizedToValue(double normalized) {
        double v = rangeMin + normalized * (rangeMax - rangeMin);
        switch (numberType) {
            case LONG:
                return (long) v;
            case DOUBLE:
                return v;
            case INTEGER:
                return (int) v;
            case FLOAT:
                return (float) v;
            case SHORT:
                return (short) v;
            case BYTE:
                return (byte) v;
            case BIG_DECIMAL:
                return new BigDecimal(v);
        }
        // Unreachable while every NumberType constant has a case above; a new constant needs its
        // own case.
        throw new InstantiationError("can't convert " + this.numberType + " to a Number object");
    }

    /**
     * Inverse of valueToPixel, clamped to [0, 1]: with width 400 and padding 20, x = 110 gives 90
     * / 360 = 0.25, and x = 5 gives 0.
     */
    public final double pixelToNormalized(float screenCoord) {
        final float width_ = getWidth();
        if (width_ <= 2 * thumbPadding)
            // prevent division by zero, simply return 0.
            return 0d;

        // Divide by padded width.
        double result = (screenCoord - thumbPadding) / (width_ - 2 * thumbPadding);
        // Make sure the result is bounded within the padded width
        return Math.min(1d, Math.max(0d, result));
    }

    /**
     * The stored Double is cast unchecked, so the caller's assignment succeeds only when T is
     * Double.
     */
    @SuppressWarnings("unchecked")
    public T getAbsoluteMaxValue() {
        return (T) absoluteMaxValue;
    }

    @SuppressWarnings("unchecked")
    public T getAbsoluteMinValue() {
        return (T) absoluteMinValue;
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) normalizedToValue(normalizedMax);
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        return (T) normalizedToValue(normalizedMin);
    }

    /**
     * Goes through the clamping setters, so the held thumb stops at the other one instead of
     * crossing it; with no thumb held it changes nothing.
     */
    public final void trackTouchEvent(MotionEvent ev) {
        // Possible fail, if pointer is already up
        final int pointerIdx = ev.findPointerIndex(activePointerId);
        final float x = ev.getX(pointerIdx);
        if (Thumb.MIN.equals(pressedThumb)) {
            setNormalizedMinValue(pixelToNormalized(x));
        } else if (Thumb.MAX.equals(pressedThumb)) {
            setNormalizedMaxValue(pixelToNormalized(x));
        }
    }

    /**
     * Paints back to front: the full-width rounded track, the selected segment between the thumbs,
     * then both thumbs, MAX last so it covers MIN where they overlap.
     */
    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rect = new RectF(
                0,
                (0.5f * (float) getHeight() - 0.5f * trackHeight),
                getWidth(),
                (0.5f * (float) getHeight() + 0.5f * trackHeight)
        );
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TRACK_COLOR);
        paint.setAntiAlias(true);
        canvas.drawRoundRect(rect, trackHeight / 2f, trackHeight / 2f, paint);

        // draw selected range rect
        rect.left = valueToPixel(this.normalizedMin);
        // The selected segment reuses the track's top and bottom and changes only left and right.
        rect.right = valueToPixel(this.normalizedMax);
        paint.setColor(SELECTED_COLOR);
        canvas.drawRect(rect, paint);

        // draw thumb
        drawThumb(valueToPixel(normalizedMin), Thumb.MIN.equals(pressedThumb), canvas);
        drawThumb(valueToPixel(normalizedMax), Thumb.MAX.equals(pressedThumb), canvas);
    }

    /**
     * Width defaults to 200 px when unconstrained, otherwise it takes the offered size. Height is
     * the thumb height, reduced if the parent offers less.
     */
    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 200;
        if (View.MeasureSpec.UNSPECIFIED != View.MeasureSpec.getMode(widthMeasureSpec)) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
        }

        int height = thumbBitmap.getHeight();
        if (View.MeasureSpec.UNSPECIFIED != View.MeasureSpec.getMode(heightMeasureSpec)) {
            height = Math.min(height, View.MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Expects the Bundle written by onSaveInstanceState with keys SUPER, MIN and MAX; any other
     * Parcelable fails the cast.
     */
    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        final Bundle data = (Bundle) state;

        super.onRestoreInstanceState(data.getParcelable("SUPER"));
        this.normalizedMin = data.getDouble("MIN");
        this.normalizedMax = data.getDouble("MAX");
    }

    /**
     * Saves only the fractions, so after recreation the selected numbers are recomputed from
     * whatever rangeMin and rangeMax then hold.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER", super.onSaveInstanceState());
        bundle.putDouble("MIN", normalizedMin);
        bundle.putDouble("MAX", normalizedMax);
        return bundle;
    }

    /**
     * Returns false when disabled so the event passes on. Otherwise it consumes the gesture,
     * except for a down that misses both thumbs, which goes to the superclass.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        if (!this.isEnabled()) {
            return false;
        }

        int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                activePointerId = ev.getPointerId(ev.getPointerCount() - 1);
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                lastTouchX = ev.getX(pointerIndex);

                // find out which thumb is closest and where touched
                boolean nearMin = Math.abs(lastTouchX - valueToPixel(normalizedMin)) <= thumbHalfWidth;
                boolean nearMax = Math.abs(lastTouchX - valueToPixel(normalizedMax)) <= thumbHalfWidth;
                // A thumb counts as hit within half a thumb width of its centre. If both are hit,
                // a touch right of the middle takes MIN and one left of it takes MAX. Each thumb
                // is clamped against the other, so for thumbs stacked at the right end only MIN
                // can move, and at the left end only MAX can.
                if (nearMin && nearMax) {
                    pressedThumb = lastTouchX / (float) getWidth() > 0.5f ? Thumb.MIN : Thumb.MAX;
                } else if (nearMin) {
                    pressedThumb = Thumb.MIN;
                } else if (nearMax) {
                    pressedThumb = Thumb.MAX;
                } else {
                    pressedThumb = null;
                }
                if (pressedThumb == null) {
                    return super.onTouchEvent(ev);
                }

                // Dragging starts at once on touch-down, and the parent is stopped from
                // intercepting the later move events.
                setPressed(true);
                invalidate();
                isDragging = true;
                trackTouchEvent(ev);

                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // track the pointer that went down last
                final int bak = ev.getPointerCount() - 1;
                // The newest pointer takes over, so the thumb follows the second finger.
                lastTouchX = ev.getX(bak);
                activePointerId = ev.getPointerId(bak);
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Extract the index of the pointer that left
                // the touch sensor and switch to another pointer if it was the active one.
                final int pointerIndex_ = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                // If the departing pointer was the active one, one of the first two pointers takes
                // over: index 0 leaving hands over to index 1, any other index hands over to index
                // 0.
                final int pointerId = ev.getPointerId(pointerIndex_);
                if (pointerId == activePointerId) {
                    int index = pointerIndex_ == 0 ? 1 : 0;
                    lastTouchX = ev.getX(index);
                    activePointerId = ev.getPointerId(index);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    if (isDragging) {
                        trackTouchEvent(ev);
                    } else {
                        // Reached only when no drag is running yet; any nonzero x change starts
                        // one, so there is no touch-slop threshold here.
                        final int myIndex = ev.findPointerIndex(activePointerId);
                        final float currentX = ev.getX(myIndex);
                        final float dx = currentX - lastTouchX;
                        if (Math.abs(dx) > 0) {
                            setPressed(true);
                            invalidate();
                            isDragging = true;
                            trackTouchEvent(ev);

                            if (getParent() != null) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                    }

                    // Here the listener is notified on every
                    // move, but only if enabled.
                    if (notifyWhileDragging && listener != null) {
                        listener.updateRangeLabels(getSelectedMinValue(), getSelectedMaxValue());
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                // A final track puts the thumb at the lift-off point; in the else branch
                // isDragging is set only for the span of trackTouchEvent.
                if (isDragging) {
                    trackTouchEvent(ev);
                    isDragging = false;
                    setPressed(false);
                } else {
                    // Touch up when we never crossed the touch slop threshold should
                    // be interpreted as a tap-seek to that location.
                    isDragging = true;
                    trackTouchEvent(ev);
                    isDragging = false;
                }
                pressedThumb = null;
                invalidate();
                // The selection is reported on every release, even when no thumb moved.
                if (listener != null) {
                    listener.updateRangeLabels(getSelectedMinValue(), getSelectedMaxValue());
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Cancel keeps the positions reached so far and sends no listener update;
                // pressedThumb stays set until the next down.
                if (isDragging) {
                    isDragging = false;
                    setPressed(false);
                }
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Raises the value to at least normalizedMin, then clamps it into [0, 1]: with min 0.3, a
     * request of 0.2 yields 0.3 and 1.4 yields 1.
     */
    public void setNormalizedMaxValue(double value) {
        normalizedMax = Math.max(0, Math.min(1, Math.max(value, normalizedMin)));
        invalidate();
    }

    /**
     * Mirror of the max setter: with max 0.6, a request of 0.9 yields 0.6 and -0.2 yields 0.
     */
    public void setNormalizedMinValue(double value) {
        normalizedMin = Math.max(0, Math.min(1, Math.min(value, normalizedMax)));
        invalidate();
    }

    public void setNotifyWhileDragging(boolean flag) {
        notifyWhileDragging = flag;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    /**
     * With range 100..500, a value of 300 gives 200 / 400 = 0.5. A zero-width range puts max at 1
     * and min at 0.
     */
    public void setSelectedMaxValue(T value) {
        if (0 == (rangeMax - rangeMin)) { // prevent division by zero
            setNormalizedMaxValue(1d);
        } else {
            setNormalizedMaxValue((value.doubleValue() - rangeMin) / (rangeMax - rangeMin));
        }
    }

    /**
     * Values outside the range are clamped by the setter: 50 in 100..500 gives -0.125, stored as
     * 0.
     */
    public void setSelectedMinValue(T value) {
        if (0 == (rangeMax - rangeMin)) { // prevent division by zero
            setNormalizedMinValue(0d);
        } else {
            setNormalizedMinValue((value.doubleValue() - rangeMin) / (rangeMax - rangeMin));
        }
    }

    public enum Thumb {
        MIN, MAX
    }

    public enum NumberType {
        LONG, DOUBLE, INTEGER, FLOAT, SHORT, BYTE, BIG_DECIMAL;
    }

    /**
     * Receives the selected min and max after each release and, when notifyWhileDragging is set,
     * on every move.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void updateRangeLabels(T minValue, T maxValue);
    }

}
