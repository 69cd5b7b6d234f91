/*
 * Five attribute resource-id arrays. A consumer reads each styled value by its position in the
 * matching array, so entry order must match the indices it uses.
 */
package androidx.core;

public abstract class R$styleable {
    public static final int[] a = {16843173, 16843551, 16844359, 2130968627, 2130969424};
    public static final int[] b = {2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969280, 2130969290, 2130969291, 2130969292, 2130970261};
    public static final int[] d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] e = {16843173, 16844052};
}
