/*
 * Attribute resource-id arrays. A consumer reads each styled value by its position in the matching
 * array, so order matters and an index past the end throws.
 */
package androidx.navigation.common;

public abstract class R$styleable {
    public static final int[] a = {16842960, 2130969086, 2130969175, 2130969186, 2130969434, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969827};
    public static final int[] b = {16842755, 16843245, 2130968639, 2130969719};
    public static final int[] c = {16844014, 2130968578, 2130969642, 2130970263};
    public static final int[] d = {2130970002};
    public static final int[] e = {16842753, 16842960, 2130969851};
}
