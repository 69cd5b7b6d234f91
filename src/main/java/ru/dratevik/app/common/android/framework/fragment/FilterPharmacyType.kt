package ru.dratevik.app.common.android.framework.fragment

/**
 * Pharmacy filter kinds. Callers read the ordinal (the filter titles are chosen by it), so the
 * order of the entries must stay as it is. code is the filter id the server and the links use;
 * label is the text shown for the kinds without a title of their own.
 */
enum class FilterPharmacyType(val code: String) {
    DRATEVIK("dratevik"),
    BOOKING("booking"),
    DOUBLE_POINTS("doublePoints"),
    FAVORITE("favorite"),
    ALL_AVAILABLE("available"),
    NON_CASH("nonCash"),
    OPEN24("open24"),
    OPTIC("optic"),
    SOCIAL("social"),
    ONLINE_PAY("onlinePayPickup");

    val label: String
        get() = code
}
