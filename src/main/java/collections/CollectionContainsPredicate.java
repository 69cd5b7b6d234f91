/*
 * Wraps a collection as a one-argument Kotlin function that reports whether its argument is in
 * that collection, returning the answer as a boxed Boolean. All three branches of the type switch
 * call contains on the same collection, so the result is the same for any type. Each branch first
 * reads a static int from a list class into a local, and that local does not affect the answer.
 */
package collections;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsPredicate implements Function1 {
    // Selects which of the case bodies below runs.
    public final int type;
    public final Collection context;

    public CollectionContainsPredicate(int type, Collection collection) {
        this.type = type;
        this.context = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean contains;
        // Types 0 and 1 have their own cases; any other value, negative ones included, goes to the
        // default case.
        switch (this.type) {
            case 0: {
                int listConstant = AbstractPersistentList.b;
                // Membership, and what counts as equal, is decided by the stored collection's own
                // contains method.
                contains = this.context.contains(obj);
                break;
            }
            case 1: {
                int builderConstant = PersistentVectorBuilder.i;
                contains = this.context.contains(obj);
                break;
            }
            default: {
                int externalBuilderConstant = kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.g;
                contains = this.context.contains(obj);
                break;
            }
        }
        // Function1 is raw here, so the primitive result is boxed to an Object before it is
        // returned.
        return Boolean.valueOf(contains);
    }
}
