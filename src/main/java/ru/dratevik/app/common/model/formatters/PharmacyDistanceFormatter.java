/*
 * Two variants build the same distance text from a kilometre value. One resolves resources through
 * an Android Context; the other uses a StringProvider, which must be a StringProviderBase or the
 * cast throws ClassCastException.
 */
package ru.dratevik.app.common.model.formatters;

import android.content.Context;

import java.util.Locale;

import ru.dratevik.app.R;
import ru.dratevik.app.common.android.framework.stringres.StringProvider;
import ru.dratevik.app.common.android.framework.stringres.StringProviderBase;

public abstract class PharmacyDistanceFormatter {

    /**
     * Distances under one kilometre are shown in metres, the rest in whole kilometres.
     */
    public static String formatDistance(float distanceInKM, Context context) {
        if (distanceInKM < 1f) {
            // Example: 0.4567 km becomes 456.7 and rounds to 457 m; 0.9996 km rounds to 1000 but
            // is still shown with the metre string.
            int distanceInM = Math.round(distanceInKM * 1000f);
            return context.getString(
                    R.string.pharmacy_details_distance_m,
                    String.valueOf(distanceInM)
            );
        } else {
            return context.getString(
                    R.string.pharmacy_details_distance_km,
                    String.format(new Locale("ru", "RU"), "%.0f", distanceInKM)
            );
        }
    }

    public static String formatDistanceWithProvider(float distanceInKM, StringProvider stringProvider) {
        // Same threshold and rounding as formatDistance; only the resource lookup differs.
        if (distanceInKM < 1f) {
            int distanceInM = Math.round(distanceInKM * 1000f);
            return ((StringProviderBase) stringProvider).getFormattedString(
                    R.string.pharmacy_details_distance_m,
                    new Object[]{String.valueOf(distanceInM)}
            );
        } else {
            return ((StringProviderBase) stringProvider).getFormattedString(
                    R.string.pharmacy_details_distance_km,
                    new Object[]{String.format(new Locale("ru", "RU"), "%.0f", distanceInKM)}
            );
        }
    }
}
