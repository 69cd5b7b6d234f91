/*
 * Implements four callback interfaces in one class, with kind choosing the behavior inside each.
 * The single apply method serves both Function and Transformer, because both declare a
 * one-argument apply. For kind 0, apply maps WorkSpec.WorkInfoPojo items to WorkInfo; otherwise it
 * calls i() on a PerfMetric. create returns the Firebase Installations component for kind 1 and
 * the Firebase Performance component for any other kind. onSchedule ignores its exception.
 */
package firebase.adapters;

import androidx.arch.core.util.Function;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MultiModeAdapter implements Function, ComponentFactory, TransportScheduleCallback, Transformer {
    public final int kind;

    public MultiModeAdapter(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object o) {
        switch (this.kind) {
            case 0:
                List list = (List) o;
                WorkSpec.Companion companion = WorkSpec.Companion;
                // A null input list gives a null result, not an empty list, while an empty input
                // gives an empty ArrayList.
                ArrayList result = null;
                if (list != null) {
                    Iterable iterable = list;
                    // The result is sized from the list's own size, since a List is always a
                    // Collection.
                    result = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        result.add(((WorkSpec.WorkInfoPojo) iterator.next()).toWorkInfo());
                    }
                }
                return result;
            default:
                return ((PerfMetric) o).i();
        }
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        // Here kind 1 is the special case, so kind 0, the list mapper in apply, reaches
        // FirebasePerfRegistrar instead.
        switch (this.kind) {
            case 1:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                return FirebasePerfRegistrar.a(container);
        }
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }
}
