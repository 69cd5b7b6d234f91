/*
 * Adapts a Kotlin one-argument function to java.util.function.Predicate, so it can be used where
 * Java streams or collections expect a predicate.
 */
package ru.dratevik.app.productsearch.separatesearch;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final int type;
    public final Function1 function;

    public FilterPredicate(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean test(Object t) {
        // The function must return a non-null Boolean; a null result throws NullPointerException
        // on unboxing, and any other type throws ClassCastException.
        return ((Boolean) this.function.invoke(t)).booleanValue();
    }
}
