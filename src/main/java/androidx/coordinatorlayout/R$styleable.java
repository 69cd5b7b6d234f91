/*
 * Attribute resource-id arrays whose positions serve as indices when reading styled attributes.
 */
package androidx.coordinatorlayout;

public abstract class R$styleable {
    public static final int[] a = {2130969423, 2130970021};
    public static final int[] b = {16842931, 2130969440, 2130969441, 2130969442, 2130969491, 2130969504, 2130969519};
}
