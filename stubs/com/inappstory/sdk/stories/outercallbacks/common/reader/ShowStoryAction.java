// Stand-in for the InAppStory SDK (no registry serves it): with no story service behind it, it keeps
// its settings and callbacks and has no stories to show.
package com.inappstory.sdk.stories.outercallbacks.common.reader;

public enum ShowStoryAction { OPEN, LIST, SWIPE }
