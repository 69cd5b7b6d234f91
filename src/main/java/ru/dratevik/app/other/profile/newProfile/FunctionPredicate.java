/*
 * Adapts a Kotlin Function1 that returns a Boolean to java.util.function.Predicate. Both switch
 * branches invoke the same function, so kind does not change the result.
 */
package ru.dratevik.app.other.profile.newProfile;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                // The unboxing throws a NullPointerException if the function returns null, and the
                // cast throws a ClassCastException if it returns a non-Boolean.
                return ((Boolean) this.function.invoke(value)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(value)).booleanValue();
        }
    }
}
