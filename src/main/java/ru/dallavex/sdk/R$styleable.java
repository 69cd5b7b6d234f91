/*
 * Exposes one static table of attribute resource ids.
 */
package ru.dallavex.sdk;

public abstract class R$styleable {
    /**
     * An attribute's position in this array is the index used to read it.
     */
    public static final int[] attrs = {2130968709, 2130968710, 2130969759, 2130969760, 2130969761, 2130970161};
}
