/*
 * Search criteria whose toString gives the lowercase value, such as name for NAME, instead of the
 * constant name.
 */
package ru.dratevik.app.common.model.enums;

public enum SearchCriterionType {
    NAME("name"),
    MNN("mnn"),
    PRODUCER("producer");

    public final String value;

    SearchCriterionType(String string) {
        this.value = string;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
