package ru.dratevik.app.other.profile.newProfile;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 to a Java Predicate.
 */
public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int i, Function1 function1) {
        this.kind = i;
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Both kinds behave the same. The function must return a non-null Boolean, or the cast or
        // unboxing throws.
        switch (this.kind) {
            case 0:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(obj)).booleanValue();
        }
    }
}
