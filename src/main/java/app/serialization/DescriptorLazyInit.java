/*
 * Supplies values for a PluginGeneratedSerialDescriptor, with kind choosing one of three
 * initializers. Kinds 0 and 1 branch on whether the descriptor's field b holds a
 * GeneratedSerializer. Kind 2 reads the Lazy stored in field j.
 */
package app.serialization;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DescriptorLazyInit implements Function0 {
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public DescriptorLazyInit(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                // With no serializer, the static PluginHelperInterfacesKt.a is returned and d() is
                // not called.
                return generatedSerializer != null ? generatedSerializer.d() : PluginHelperInterfacesKt.a;
            case 1:
                // A new empty list is passed when a serializer is present, and null otherwise.
                return Platform_commonKt.b(this.descriptor.b != null ? new ArrayList(0) : null);
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                // The Lazy's value is cast to SerialDescriptor[], so j must yield that array type
                // or a ClassCastException follows.
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) ((Lazy) pluginGeneratedSerialDescriptor.j).getValue());
        }
    }
}
