/*
 * Groups attribute resource ids into static int arrays, one for each styleable name. An
 * attribute's position in its array is its read index.
 */
package ru.dratevik.app;

public abstract class R$styleable {
    public static final int[] HorizontalItemDividerDecoration = {2130969980, 2130969981, 2130969982, 2130969983};
    public static final int[] Icon = {2130970326};
    public static final int[] Label = {2130970325};
    public static final int[] Separator = {2130970321, 2130970322, 2130970323, 2130970324};
    public static final int[] View = {2130969357, 2130969383, 2130970083};
}
