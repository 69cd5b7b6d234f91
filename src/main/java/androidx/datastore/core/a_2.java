/*
 * Undoes a registration when disposed, with selector a choosing the kind. 0 detaches a
 * String-keyed Function1 listener from the shared MulticastFileObserver registry. Any other value
 * removes a Runnable through the removeCallbacks of the HandlerContext's b_3 field.
 */
package androidx.datastore.core;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class a_2 implements DisposableHandle {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void a() {
        switch (this.a) {
            case 0:
                String str = (String) this.b;
                Function1 function1 = (Function1) this.c;
                // The registry map is shared, so the lookup, removal and stopWatching all happen
                // under the MulticastFileObserver.c lock. An unknown key is simply skipped.
                synchronized (MulticastFileObserver.c) {
                    MulticastFileObserver.b.getClass();
                    LinkedHashMap observers = MulticastFileObserver.d;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) observers.get(str);
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(function1);
                        // Once the last listener is gone, the entry is dropped and watching stops,
                        // so no observer stays registered for a key with no listeners.
                        if (multicastFileObserver.a.isEmpty()) {
                            observers.remove(str);
                            multicastFileObserver.stopWatching();
                        }
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            default:
                ((HandlerContext) this.b).b_3.removeCallbacks((Runnable) this.c);
                return;
        }
    }
}
