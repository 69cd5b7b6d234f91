// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk;

import android.graphics.Typeface;

/** How the story list looks. */
public final class AppearanceManager {
    private static final AppearanceManager COMMON = new AppearanceManager();

    private int listItemHeight;
    private int listItemMargin;
    private int listItemRadius;
    private int listItemTitleSize;
    private int listItemBorderColor;
    private Integer listOpenedItemBorderColor;
    private Typeface customFont;

    public static AppearanceManager getCommonInstance() { return COMMON; }

    public AppearanceManager csListItemHeight(int height) { listItemHeight = height; return this; }

    public AppearanceManager csListItemMargin(int margin) { listItemMargin = margin; return this; }

    public AppearanceManager csListItemRadius(int radius) { listItemRadius = radius; return this; }

    public AppearanceManager csListItemTitleSize(int size) { listItemTitleSize = size; return this; }

    public AppearanceManager csListItemBorderColor(int color) { listItemBorderColor = color; return this; }

    public AppearanceManager csListOpenedItemBorderColor(Integer color) { listOpenedItemBorderColor = color; return this; }

    public AppearanceManager csCustomFont(Typeface font) { customFont = font; return this; }
}
