/*
 * Pharmacy types, each paired with a lowercase string that toString returns. For example, NON_CASH
 * prints as non-cash instead of its constant name.
 */
package ru.dratevik.app.common.model.enums;

public enum PharmType {
    OPEN24("open24"),
    SOCIAL("social"),
    OPTIC("optic"),
    CASH("cash"),
    NON_CASH("non-cash"),
    BOOKING("booking");

    public final String value;

    PharmType(String string) {
        this.value = string;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
