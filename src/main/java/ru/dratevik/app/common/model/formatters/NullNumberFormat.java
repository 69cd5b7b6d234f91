/*
 * A NumberFormat that does no work: both format methods return null instead of a buffer, and parse
 * returns null. Callers get null back instead of text or numbers.
 */
package ru.dratevik.app.common.model.formatters;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;

class NullNumberFormat extends NumberFormat {

    public NullNumberFormat() {}

    @Override
    public final StringBuffer format(long number, StringBuffer toAppendTo, FieldPosition pos) {
        return null;
    }

    @Override
    public final StringBuffer format(double number, StringBuffer toAppendTo, FieldPosition pos) {
        return null;
    }

    @Override
    public final Number parse(String source, ParsePosition parsePosition) {
        // The parse position is left untouched, so NumberFormat.parse(String) sees index 0 and
        // throws ParseException.
        return null;
    }
}
